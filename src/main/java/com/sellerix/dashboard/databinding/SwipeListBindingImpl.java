/*
 * Locates the views of the swipe list layout and runs the dirty flag cycle with nothing to bind.
 * mapBindings fills a three-slot array: the root LinearLayout at 0, refresh_layout at 1 and
 * swipe_list_recycler at 2. The private constructor casts them into fields, attaches the binding
 * to root and calls invalidateAll, after which executeBindings only clears the flag.
 */
package com.sellerix.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellerix.dashboard.DashboardIds;

public final class SwipeListBindingImpl extends SwipeListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // These slot numbers decide which array element each constructor cast reads; the root
        // needs no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(DashboardIds.IdResources.refresh_layout, 1);
        sViewsWithIds.put(DashboardIds.IdResources.swipe_list_recycler, 2);
    }

    private long dirtyFlags = -1L;

    // views
    private final LinearLayout rootLayout;

    public SwipeListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 3 is the root slot plus two id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SwipeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes first because the superclass constructor takes the list before the refresh
        // layout; swapping the two would make the casts fail.
        super(bindingComponent, root, (RecyclerView) bindings[2],
                (SwipeRefreshLayout) bindings[1]);

        // Its plain tag is cleared, and setRootTag then ties the binding to root.
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
