/*
 * Abstract binding for the empty_state layout; it exposes no view fields and offers only a static
 * inflate that returns the binding for the inflated root.
 */
package com.sellerix.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellerix.dashboard.DashboardIds;

public abstract class EmptyStateBinding extends ViewDataBinding {

    protected EmptyStateBinding(Object bindingComponent, View view) {
        // Registers zero observed fields, so nothing here can trigger a rebind.
        super(bindingComponent, view, 0);
    }

    public static EmptyStateBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passing false for attachToParent means viewGroup only supplies layout parameters, and
        // the caller must add the root itself.
        return (EmptyStateBinding) ViewDataBinding.inflateInternal(layoutInflater, DashboardIds.LayoutIds.empty_state, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
