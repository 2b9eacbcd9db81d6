/*
 * Exposes a SwipeRefreshLayout and a RecyclerView for the swipe refresh layout and inflates that
 * layout through the data binding library, while SwipeRefreshBindingImpl locates both views. The
 * binding sets nothing on them, so refresh listeners and adapters are up to the caller.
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

public abstract class SwipeRefreshBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    /**
     * The parameter order is list, then refresh layout, the opposite of their slots 2 and 1 in the
     * subclass.
     */
    protected SwipeRefreshBinding(Object bindingComponent, View root, RecyclerView recyclerView,
                                  SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, 0);

        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Root is returned unattached, so the caller adds it; parent only shapes the layout
     * parameters.
     */
    public static SwipeRefreshBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        return (SwipeRefreshBinding) ViewDataBinding.inflateInternal(inflater, DashboardIds.LayoutIds.swipe_refresh,
                parent, false, bindingComponent);
    }
}
