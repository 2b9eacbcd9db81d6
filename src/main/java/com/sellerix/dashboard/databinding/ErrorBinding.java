/*
 * Holds the single ErrorView of the error layout and inflates that layout through the data binding
 * library, leaving ErrorBindingImpl to locate the view and track rebinds.
 */
package com.sellerix.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellerix.commonui.view.ErrorView;
import com.sellerix.dashboard.DashboardIds;

public abstract class ErrorBinding extends ViewDataBinding {

    public final ErrorView errorView;

    protected ErrorBinding(Object bindingComponent, View root, ErrorView errorView) {
        super(bindingComponent, root, 0);

        this.errorView = errorView;
    }

    /**
     * Inflates without attaching to parent, so the caller adds root itself. The cast relies on the
     * library returning the binding type registered for this layout id.
     */
    public static ErrorBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        return (ErrorBinding) ViewDataBinding.inflateInternal(inflater, DashboardIds.LayoutIds.error,
                parent, false, bindingComponent);
    }
}
