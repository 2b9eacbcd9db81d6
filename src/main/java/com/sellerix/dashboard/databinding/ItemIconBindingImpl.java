/*
 * Concrete item_icon binding that maps nine ids to slots and casts the slots of a 10-slot
 * mapBindings result into ItemIconBinding's fields. The root ConstraintLayout is kept in
 * mRootView. mDirtyFlags, under this object's lock, tracks pending rebinds: invalidateAll sets it
 * and schedules a rebind, and executeBindings clears it and writes nothing to views.
 */
package com.sellerix.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sellerix.commonui.widget.IconView;
import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.dashboard.DashboardIds;

public final class ItemIconBindingImpl extends ItemIconBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mRootView;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // primaryIcon later reads the iconView slot (3), labelText the fieldTitle slot (8),
        // valueText the hintText slot (7) and actionButton the iconActionButton slot (9).
        sViewsWithIds.put(DashboardIds.IdResources.endGuideline, 1);
        sViewsWithIds.put(DashboardIds.IdResources.startGuideline, 2);
        sViewsWithIds.put(DashboardIds.IdResources.iconView, 3);
        sViewsWithIds.put(DashboardIds.IdResources.secondaryIcon, 4);
        sViewsWithIds.put(DashboardIds.IdResources.leftIcon, 5);
        sViewsWithIds.put(DashboardIds.IdResources.rightIcon, 6);
        sViewsWithIds.put(DashboardIds.IdResources.hintText, 7);
        sViewsWithIds.put(DashboardIds.IdResources.fieldTitle, 8);
        sViewsWithIds.put(DashboardIds.IdResources.iconActionButton, 9);
    }

    public ItemIconBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 10 is one past the highest slot, 9.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private ItemIconBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // Each of slots 1 to 9 is read exactly once; slot 0, the root, is handled separately
        // below.
        super(dataBindingComponent, view, (MaterialButton) views[9], (AppCompatImageView) views[5], (AppCompatImageView) views[6], (Guideline) views[2], (IconView) views[3], (MKTextView) views[8], (Guideline) views[1], (IconView) views[4], (MKTextView) views[7]);
        this.mDirtyFlags = -1;
        this.mRootView = (ConstraintLayout) views[0];
        // Clears the root's plain tag before setRootTag attaches this binding.
        this.mRootView.setTag(null);
        setRootTag(view);
        // Called after every field is set, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means a rebind is pending.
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
            // Only the flag changes, since no expressions are bound.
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
