/*
 * Concrete form_field binding that finds eight id-bearing views plus the root, fills
 * FormFieldBinding's fields from them and tracks pending rebinds. mapBindings fills a 9-slot
 * array; the private constructor casts the slots into the superclass and keeps the root
 * ConstraintLayout in mRootView. mDirtyFlags, guarded by this object's lock, is the only mutable
 * state, and executeBindings only resets it.
 */
package com.sellerix.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sellerix.commonui.widget.IconView;
import com.sellerix.commonui.widget.MKEditText;
import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.dashboard.DashboardIds;

public final class FormFieldBindingImpl extends FormFieldBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mRootView;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Uses slots 1 to 8. titleText later reads the fieldTitle slot (5) and clearIcon reads the
        // iconView slot (4), so field names need not match id names.
        sViewsWithIds.put(DashboardIds.IdResources.endGuideline, 1);
        sViewsWithIds.put(DashboardIds.IdResources.startGuideline, 2);
        sViewsWithIds.put(DashboardIds.IdResources.hintText, 3);
        sViewsWithIds.put(DashboardIds.IdResources.iconView, 4);
        sViewsWithIds.put(DashboardIds.IdResources.fieldTitle, 5);
        sViewsWithIds.put(DashboardIds.IdResources.inputField, 6);
        sViewsWithIds.put(DashboardIds.IdResources.confirmButton, 7);
        sViewsWithIds.put(DashboardIds.IdResources.cancelButton, 8);
    }

    public FormFieldBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 9 covers the eight id slots plus slot 0 for the root.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private FormFieldBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // The order follows FormFieldBinding's parameters: confirmButton slot 7, startGuideline
        // slot 2, inputField slot 6, clearIcon slot 4, cancelButton slot 8, titleText slot 5,
        // endGuideline slot 1 and hintText slot 3.
        super(dataBindingComponent, view, (MaterialButton) views[7], (Guideline) views[2], (MKEditText) views[6], (IconView) views[4], (MaterialButton) views[8], (MKTextView) views[5], (Guideline) views[1], (MKTextView) views[3]);
        this.mDirtyFlags = -1;
        this.mRootView = (ConstraintLayout) views[0];
        // Clears the root's plain tag before this binding is attached to the view.
        this.mRootView.setTag(null);
        setRootTag(view);
        // Runs after all fields are set, so the first scheduled rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the constructor's -1; any nonzero value means a rebind is pending.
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
            // No expressions are bound, so resetting the flag completes the rebind.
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
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }
}
