/*
 * Concrete binding for the recycler layout: the id table puts recyclerEmptyText in slot 1 and
 * recyclerList in slot 2, and mapBindings fills a three-slot array. The constructor hands slot 2
 * to list and slot 1 to emptyText while keeping the FrameLayout root at slot 0. No variables
 * exist, so executeBindings only clears the dirty flag.
 */
package com.sellerix.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.dashboard.DashboardIds.IdResources;

public final class RecyclerTextBindingImpl extends RecyclerTextBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.recyclerEmptyText, 1);
        sViewsWithIds.put(IdResources.recyclerList, 2);
    }
    private long mDirtyFlags = -1L;
    // views
    private final FrameLayout mRoot;

    public RecyclerTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecyclerTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order of list then emptyText, which is the reverse of the
        // slot order, so slot 2 comes first.
        super(bindingComponent, root
            , (RecyclerView) bindings[2]
            , (MKTextView) bindings[1]
            );
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero flag, including the initial -1, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return true;
    }

    /**
     * Returns false since the binding observes no fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
