/*
 * Exposes the single button of the button layout, and a static inflate that creates it with the
 * default binding component without attaching it to the given parent.
 */
package com.sellerix.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sellerix.dashboard.DashboardIds.LayoutIds;

public abstract class ButtonBinding extends ViewDataBinding {
    public final MaterialButton button;

    protected ButtonBinding(Object _bindingComponent, View _root,
        MaterialButton button) {
        super(_bindingComponent, _root, 0);
        this.button = button;
    }
    public static ButtonBinding inflate(LayoutInflater inflater,
            ViewGroup root) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // The false argument leaves adding the returned view to root to the caller.
        return (ButtonBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.button, root, false, component);
    }
}
