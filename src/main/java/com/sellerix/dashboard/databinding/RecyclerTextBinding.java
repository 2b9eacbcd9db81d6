/*
 * Exposes the list and empty-state text views of the recycler layout through the protected
 * constructor, plus a static inflate that builds the layout with the default binding component
 * without attaching it to root.
 */
package com.sellerix.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.dashboard.DashboardIds.LayoutIds;

public abstract class RecyclerTextBinding extends ViewDataBinding {
    public final RecyclerView list;
    public final MKTextView emptyText;

    protected RecyclerTextBinding(Object _bindingComponent, View _root,
        RecyclerView list, MKTextView emptyText) {
        super(_bindingComponent, _root, 0);
        this.list = list;
        this.emptyText = emptyText;
    }
    public static RecyclerTextBinding inflate(LayoutInflater inflater,
            ViewGroup root) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // With false, the caller decides when to add the returned view to root.
        return (RecyclerTextBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.recyclerText, root, false, component);
    }
}
