/*
 * Concrete binding for card_action that locates views by id, fills the abstract class's fields and
 * tracks whether a rebind is pending. The static block gives each view id a slot number. The
 * public constructor runs mapBindings over the inflated tree into a 16-slot array and hands it to
 * the private constructor, which casts each slot into a superclass field. mDirtyFlags is the only
 * mutable state and is guarded by this object's lock: invalidateAll sets it, hasPendingBindings
 * tests it and executeBindings clears it. No view content is ever written.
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

public final class CardActionBindingImpl extends CardActionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending; it is written and read only inside synchronized(this).
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Slot 0 is reserved for the root view, so ids take slots 1 to 15; the array size of 16 in
        // the constructor must stay one more than the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(DashboardIds.IdResources.hintText, 1);
        sViewsWithIds.put(DashboardIds.IdResources.iconView, 2);
        sViewsWithIds.put(DashboardIds.IdResources.endGuideline, 3);
        sViewsWithIds.put(DashboardIds.IdResources.startGuideline, 4);
        sViewsWithIds.put(DashboardIds.IdResources.contentLayout, 5);
        sViewsWithIds.put(DashboardIds.IdResources.valueText, 6);
        sViewsWithIds.put(DashboardIds.IdResources.captionText, 7);
        sViewsWithIds.put(DashboardIds.IdResources.labelText, 8);
        sViewsWithIds.put(DashboardIds.IdResources.leadingIcon, 9);
        sViewsWithIds.put(DashboardIds.IdResources.trailingIcon, 10);
        sViewsWithIds.put(DashboardIds.IdResources.badgeText, 11);
        sViewsWithIds.put(DashboardIds.IdResources.titleText, 12);
        sViewsWithIds.put(DashboardIds.IdResources.subtitleText, 13);
        sViewsWithIds.put(DashboardIds.IdResources.primaryButton, 14);
        sViewsWithIds.put(DashboardIds.IdResources.secondaryButton, 15);
    }

    public CardActionBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree and returns an Object array indexed by the slots from
        // sViewsWithIds, with the root in slot 0.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    private CardActionBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // Slot numbers must match the static table. For example, titleText reads slot 12, which
        // the table gives to the titleText id, and the two guidelines come from slots 4 and 3. A
        // mismatched slot would bind the wrong view or fail the cast.
        super(dataBindingComponent, view, (MaterialButton) views[14], (Guideline) views[4], (IconView) views[2], (AppCompatImageView) views[9], (MKTextView) views[12], (MKTextView) views[13], (ConstraintLayout) views[5], (MKTextView) views[6], (MKTextView) views[7], (ConstraintLayout) views[0], (AppCompatImageView) views[10], (MKTextView) views[11], (MaterialButton) views[15], (Guideline) views[3], (MKTextView) views[8], (MKTextView) views[1]);
        // All bits are set until invalidateAll narrows the value to 1 a few lines below.
        this.mDirtyFlags = -1;
        // footerLayout holds slot 0, the root view; its plain tag is cleared before setRootTag
        // attaches this binding to it.
        this.footerLayout.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(view);
        // Runs after every field is assigned, so the first scheduled rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending, because hasPendingBindings only tests against
            // zero.
            this.mDirtyFlags = 1;
        }
        // requestRebind is called after leaving the synchronized block, so this object's monitor
        // is not held while scheduling.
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
            // Only clears the pending state; the layout binds no expressions, so no view changes
            // here.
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
        // No fields are observed (the constructor passes a count of zero), so a change never
        // requests a rebind.
        return false;
    }
}
