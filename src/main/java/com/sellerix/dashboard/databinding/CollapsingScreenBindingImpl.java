/*
 * Concrete binding for a layout with a collapsing action bar root, a scroll view, an edit field, a
 * submit button and a RecyclerView list with a header. It passes each located view to the
 * DashboardLayoutBinding constructor in a fixed order. The public constructor collects the views
 * into a 12-slot array through mapBindings, and the private constructor casts them. mDirtyFlags,
 * guarded by this object's lock, records whether a rebind is pending; executeBindings only clears
 * it, since no values are bound.
 */
package com.sellerix.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sellerix.commonui.widget.IconView;
import com.sellerix.commonui.widget.MKCollapsingActionBarLayout;
import com.sellerix.commonui.widget.MKEditText;
import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.dashboard.DashboardIds;

public final class CollapsingScreenBindingImpl extends DashboardLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Ids take slots 1 to 11 and slot 0 is the root, which is why the array size below is 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(DashboardIds.IdResources.scrollView, 1);
        sViewsWithIds.put(DashboardIds.IdResources.endGuideline, 2);
        sViewsWithIds.put(DashboardIds.IdResources.startGuideline, 3);
        sViewsWithIds.put(DashboardIds.IdResources.separatorView, 4);
        sViewsWithIds.put(DashboardIds.IdResources.editField, 5);
        sViewsWithIds.put(DashboardIds.IdResources.submitButton, 6);
        sViewsWithIds.put(DashboardIds.IdResources.bottomSpace, 7);
        sViewsWithIds.put(DashboardIds.IdResources.listHeaderLayout, 8);
        sViewsWithIds.put(DashboardIds.IdResources.listHeaderText, 9);
        sViewsWithIds.put(DashboardIds.IdResources.listIcon, 10);
        sViewsWithIds.put(DashboardIds.IdResources.recyclerView, 11);
    }

    public CollapsingScreenBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The size passed here must be at least one more than the highest slot in sViewsWithIds,
        // or mapBindings has nowhere to store that view.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private CollapsingScreenBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // The arguments follow DashboardLayoutBinding's parameter order, not slot order:
        // submitButton from slot 6 comes first and the root from slot 0 is eighth. Reordering
        // either side without the other would cast the wrong view.
        super(dataBindingComponent, view, (MaterialButton) views[6], (NestedScrollView) views[1], (Guideline) views[3], (IconView) views[10], (ConstraintLayout) views[8], (MKTextView) views[9], (RecyclerView) views[11], (MKCollapsingActionBarLayout) views[0], (Space) views[7], (MKEditText) views[5], (Guideline) views[2], (View) views[4]);
        this.mDirtyFlags = -1;
        // collapsingToolbar is the root from slot 0; its plain tag is cleared before the binding
        // is attached to the view.
        this.collapsingToolbar.setTag(null);
        setRootTag(view);
        // Called after all fields are set, so the first scheduled rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the constructor's -1 with 1; any nonzero value means a rebind is pending.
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
            // Nothing is bound to views, so clearing the flag is the whole rebind.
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
        // Nothing is observed, so a change never asks for a rebind.
        return false;
    }
}
