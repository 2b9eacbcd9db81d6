/*
 * Binds the history error row layout, exposes its single ErrorView, and inflates the layout
 * through the data binding library.
 */
package com.sellerix.imps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellerix.commonui.view.ErrorView;
import com.sellerix.imps.R;

public abstract class ErrorBinding extends ViewDataBinding {

    public final ErrorView errorView;

    protected ErrorBinding(Object _bindingComponent, View _root, ErrorView errorView) {
        // Zero observed fields, because this layout has no variables to watch for changes.
        super(_bindingComponent, _root, 0);
        this.errorView = errorView;
    }

    public static ErrorBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // The parent supplies layout parameters only, and the new view is not attached to it. The
        // cast holds as long as this layout maps to an ErrorBinding subclass.
        return (ErrorBinding) inflateInternal(inflater, R.layout.item_imps_history_error_view, root, false, DataBindingUtil.getDefaultComponent());
    }

    public static ErrorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ErrorBinding) inflateInternal(inflater, R.layout.item_imps_history_error_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
