/*
 * Concrete header binding that maps four ids to slots and fills ItemHeaderBinding from a 5-slot
 * array built by mapBindings. The root ConstraintLayout is kept privately in mRootView.
 * mDirtyFlags, under this object's lock, records pending rebinds; executeBindings clears it
 * without touching any view.
 */
package com.sellerix.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sellerix.commonui.widget.MKTextView;

public final class ItemHeaderBindingImpl extends ItemHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mRootView;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 match the indexes read in the private constructor: actionButton slot 4,
        // iconView slot 1, titleText slot 3 and subtitleText slot 2.
        sViewsWithIds.put(com.sellerix.dashboard.DashboardIds.IdResources.itemImage, 1);
        sViewsWithIds.put(com.sellerix.dashboard.DashboardIds.IdResources.itemSubtitle, 2);
        sViewsWithIds.put(com.sellerix.dashboard.DashboardIds.IdResources.itemTitle, 3);
        sViewsWithIds.put(com.sellerix.dashboard.DashboardIds.IdResources.itemActionButton, 4);
    }

    public ItemHeaderBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 5 covers the four id slots plus the root at slot 0.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ItemHeaderBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        super(dataBindingComponent, view, (MaterialButton) views[4], (AppCompatImageView) views[1], (MKTextView) views[3], (MKTextView) views[2]);
        this.mDirtyFlags = -1;
        this.mRootView = (ConstraintLayout) views[0];
        // Clears the root's plain tag; setRootTag then ties this binding to the inflated view.
        this.mRootView.setTag(null);
        setRootTag(view);
        // Runs last, so the first rebind request sees every field set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A nonzero value marks a pending rebind.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so this only resets the flag.
            this.mDirtyFlags = 0;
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
