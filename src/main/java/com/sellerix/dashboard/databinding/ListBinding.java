/*
 * Exposes the RecyclerView of the list layout and inflates that layout through the data binding
 * library; ListBindingImpl supplies the view, which in that subclass is the layout's root itself.
 */
package com.sellerix.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sellerix.dashboard.DashboardIds;

public abstract class ListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    protected ListBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);

        this.recyclerView = recyclerView;
    }

    /**
     * attachToParent is false, so the caller adds root to a hierarchy; parent only supplies layout
     * parameters.
     */
    public static ListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        return (ListBinding) ViewDataBinding.inflateInternal(inflater, DashboardIds.LayoutIds.list,
                parent, false, bindingComponent);
    }
}
