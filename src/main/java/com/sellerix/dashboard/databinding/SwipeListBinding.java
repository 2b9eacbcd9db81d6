/*
 * Exposes the SwipeRefreshLayout and the RecyclerView of the swipe list layout and inflates that
 * layout through the data binding library; SwipeListBindingImpl finds both views. Callers wire
 * refresh listeners and adapters themselves, since the binding sets nothing on them.
 */
package com.sellerix.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellerix.dashboard.DashboardIds;

public abstract class SwipeListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    /**
     * Takes the list before the refresh layout, the reverse of their slot order in the subclass.
     */
    protected SwipeListBinding(Object bindingComponent, View root, RecyclerView recyclerView,
                               SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, 0);

        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Root is returned unattached to parent, so the caller must add it.
     */
    public static SwipeListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        return (SwipeListBinding) ViewDataBinding.inflateInternal(inflater, DashboardIds.LayoutIds.swipe_list,
                parent, false, bindingComponent);
    }
}
