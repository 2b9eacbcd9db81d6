/*
 * Concrete binding for the barrier card layout. A static table gives each view id a slot,
 * mapBindings fills a nine-slot array from the inflated tree, and the private constructor passes
 * slots 1 to 8 to the parent's fields while keeping slot 0 as the root. The layout has no
 * variables or observed fields, so rebinding only clears a dirty flag.
 */
package com.sellerix.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.dashboard.DashboardIds.IdResources;

public final class BarrierCardBindingImpl extends BarrierCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; for example, primaryText goes to slot
     * 5, which the constructor passes as header, and secondaryText goes to slot 2, which becomes
     * value.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.barrierCardContent, 1);
        sViewsWithIds.put(IdResources.secondaryText, 2);
        sViewsWithIds.put(IdResources.barrierCardAmount, 3);
        sViewsWithIds.put(IdResources.barrierCardBarrier, 4);
        sViewsWithIds.put(IdResources.primaryText, 5);
        sViewsWithIds.put(IdResources.barrierCardLabel, 6);
        sViewsWithIds.put(IdResources.barrierCardArrow, 7);
        sViewsWithIds.put(IdResources.barrierCardSeparator, 8);
    }
    /**
     * Any nonzero value means a rebind is pending; it starts at -1, is set to 1 by invalidateAll
     * in the constructor, and is cleared to 0 by executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    private final RelativeLayout mRoot;

    public BarrierCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BarrierCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MKTextView) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (MKTextView) bindings[3]
            , (View) bindings[8]
            , (AppCompatImageView) bindings[7]
            , (MKTextView) bindings[6]
            , (MKTextView) bindings[2]
            , (Barrier) bindings[4]
            );
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        // Stores this binding as the root view's tag so it can be looked up from the view later.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
