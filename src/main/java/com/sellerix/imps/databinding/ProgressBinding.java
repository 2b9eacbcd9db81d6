/*
 * Binds the history list's loading row, exposes its DotProgressBar, and inflates the layout
 * through the data binding library.
 */
package com.sellerix.imps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellerix.commonui.widget.DotProgressBar;
import com.sellerix.imps.R;

public abstract class ProgressBinding extends ViewDataBinding {

    public final DotProgressBar progressBar;

    protected ProgressBinding(Object _bindingComponent, View _root, DotProgressBar progressBar) {
        // Zero observed fields, because the row binds no variables.
        super(_bindingComponent, _root, 0);
        this.progressBar = progressBar;
    }

    public static ProgressBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // The parent is used for layout parameters only, and the view is not attached to it. The
        // cast assumes this layout maps to a ProgressBinding subclass.
        return (ProgressBinding) inflateInternal(inflater, R.layout.single_loading_item_imps_history, root, false, DataBindingUtil.getDefaultComponent());
    }

    public static ProgressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ProgressBinding) inflateInternal(inflater, R.layout.single_loading_item_imps_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
