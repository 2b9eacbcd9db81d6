/*
 * Concrete binding for a header layout with a toolbar, an image, an icon, title and subtitle
 * texts, summary and footer sections and two buttons. It supplies the nineteen id-bearing views to
 * the ToolbarBinding constructor. mapBindings fills a 20-slot array with the root ConstraintLayout
 * at slot 0, which this class keeps privately in mRootView instead of passing it up.
 * Pending-rebind state lives in mDirtyFlags under this object's lock: invalidateAll sets it and
 * executeBindings clears it without writing any view content.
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
import com.sellerix.commonui.widget.MkToolbar;
import com.sellerix.dashboard.DashboardIds;

public final class DashboardTopBindingImpl extends ToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    /**
     * The root view from slot 0. It has no entry in sViewsWithIds and no field in the superclass,
     * so only this class holds it.
     */
    private final ConstraintLayout mRootView;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a distinct slot from 1 to 19; these numbers index the array that the
        // private constructor reads.
        sViewsWithIds.put(DashboardIds.IdResources.headerImage, 1);
        sViewsWithIds.put(DashboardIds.IdResources.headerIcon, 2);
        sViewsWithIds.put(DashboardIds.IdResources.toolbar, 3);
        sViewsWithIds.put(DashboardIds.IdResources.topButton, 4);
        sViewsWithIds.put(DashboardIds.IdResources.headerTitle, 5);
        sViewsWithIds.put(DashboardIds.IdResources.headerSubtitle, 6);
        sViewsWithIds.put(DashboardIds.IdResources.detailText, 7);
        sViewsWithIds.put(DashboardIds.IdResources.detailValue, 8);
        sViewsWithIds.put(DashboardIds.IdResources.summaryLayout, 9);
        sViewsWithIds.put(DashboardIds.IdResources.summaryText, 10);
        sViewsWithIds.put(DashboardIds.IdResources.summaryImage, 11);
        sViewsWithIds.put(DashboardIds.IdResources.summaryValue, 12);
        sViewsWithIds.put(DashboardIds.IdResources.headerLabel, 13);
        sViewsWithIds.put(DashboardIds.IdResources.secondaryLabel, 14);
        sViewsWithIds.put(DashboardIds.IdResources.secondaryValue, 15);
        sViewsWithIds.put(DashboardIds.IdResources.footerLayout, 16);
        sViewsWithIds.put(DashboardIds.IdResources.footerTitle, 17);
        sViewsWithIds.put(DashboardIds.IdResources.footerSubtitle, 18);
        sViewsWithIds.put(DashboardIds.IdResources.bottomButton, 19);
    }

    public DashboardTopBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 20 is one past the highest slot (19), leaving slot 0 for the root.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 20, sIncludes, sViewsWithIds));
    }

    private DashboardTopBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // The arguments follow ToolbarBinding's parameter order, not slot order: headerLabel at
        // slot 13 comes first and the toolbar at slot 3 is fourteenth. Every slot from 1 to 19 is
        // passed exactly once.
        super(dataBindingComponent, view, (MKTextView) views[13], (MaterialButton) views[4], (MKTextView) views[10], (ConstraintLayout) views[9], (AppCompatImageView) views[11], (MKTextView) views[12], (MKTextView) views[7], (MKTextView) views[8], (AppCompatImageView) views[1], (MKTextView) views[14], (AppCompatImageView) views[2], (MKTextView) views[15], (MaterialButton) views[19], (MkToolbar) views[3], (MKTextView) views[5], (MKTextView) views[17], (ConstraintLayout) views[16], (MKTextView) views[18], (MKTextView) views[6]);
        this.mDirtyFlags = -1;
        this.mRootView = (ConstraintLayout) views[0];
        // Clears the root's plain tag; setRootTag then ties this binding to the inflated view.
        this.mRootView.setTag(null);
        setRootTag(view);
        // Runs after mRootView and the superclass fields are set, since it schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 marks a pending rebind, and hasPendingBindings reports true until executeBindings
            // sets the flag back to zero.
            this.mDirtyFlags = 1;
        }
        // The rebind is scheduled outside the synchronized block.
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
            // Only the pending flag changes; the layout has no expressions to apply.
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
        // No fields are observed, so this returns false and never triggers a rebind.
        return false;
    }
}
