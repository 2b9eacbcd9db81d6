/*
 * Wraps the mk_progress_bar layout, exposing its dot progress bar, and inflates it without a
 * parent through the default binding component.
 */
package com.sellerix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellerix.commonui.R;
import com.sellerix.commonui.widget.DotProgressBar;

public abstract class ProgressBinding extends ViewDataBinding {

    public final DotProgressBar progressBar;

    protected ProgressBinding(Object dataBindingComponent, View root_, DotProgressBar progressBar) {
        super(dataBindingComponent, root_, 0);
        this.progressBar = progressBar;
    }

    /**
     * Passes a null parent and false for attaching, so the caller must add getRoot() to a view
     * hierarchy itself.
     */
    public static ProgressBinding inflate(LayoutInflater layoutInflater) {
        DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
        return (ProgressBinding) inflateInternal(layoutInflater, R.layout.mk_progress_bar, null, false, dataBindingComponent);
    }
}
