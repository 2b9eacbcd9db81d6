/*
 * Binding for a layout that exposes no views beyond its root; inflate creates it from the empty
 * layout id with the default component and leaves it unattached to root.
 */
package com.sellerix.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellerix.dashboard.DashboardIds.LayoutIds;

public abstract class EmptyBinding extends ViewDataBinding {

    protected EmptyBinding(Object _bindingComponent, View _root
        ) {
        // Zero observable fields are tracked.
        super(_bindingComponent, _root, 0);
    }
    public static EmptyBinding inflate(LayoutInflater inflater,
            ViewGroup root) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (EmptyBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.empty, root, false, component);
    }
}
