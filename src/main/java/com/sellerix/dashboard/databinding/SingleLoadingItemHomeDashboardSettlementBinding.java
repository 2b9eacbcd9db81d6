/*
 * Binds a loading item layout that is just a root FrameLayout, with no id-mapped children and no
 * variables. Given a null id map and a size of one, mapBindings fills only slot 0 with the root.
 * The binding keeps the root privately so it can clear its tag, and dirtyFlags, guarded by the
 * instance lock, records whether a rebind is pending.
 */
package com.sellerix.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SingleLoadingItemHomeDashboardSettlementBinding extends EmptyStateBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Null because no child view is looked up by id.
     */
    private static final SparseIntArray viewsWithIds = null;
    private final FrameLayout rootFrame;
    private long dirtyFlags = -1;
    public SingleLoadingItemHomeDashboardSettlementBinding(DataBindingComponent bindingComponent, View view) {
        // The size 1 holds only the root.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, includedLayouts, viewsWithIds));
    }
    private SingleLoadingItemHomeDashboardSettlementBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass takes no view arguments, so the root is stored in this class instead.
        super(bindingComponent, view);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks the layout dirty, then requests a rebind after leaving the lock.
            dirtyFlags = 1;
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
            // The pass has nothing to apply and only resets the flag.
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
