/*
 * Binds the business card layout to the twelve view fields of ButtonCardBinding. mapBindings
 * collects the root into slot 0 of a thirteen-slot array and the twelve ids listed in the static
 * block into slots 1 to 12. The private constructor hands them to the superclass in its parameter
 * order rather than in slot order. With no variables, binding work reduces to setting and clearing
 * dirtyFlags under the instance lock.
 */
package com.sellerix.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.dashboard.DashboardIds;

public final class BusinessCardLayoutBinding extends ButtonCardBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    static{
        // These slot numbers must match the indices read in the private constructor; renumbering
        // one side alone would cast the wrong view.
        viewsWithIds.put(DashboardIds.IdResources.bottomGuideline, 1);
        viewsWithIds.put(DashboardIds.IdResources.endGuideline, 2);
        viewsWithIds.put(DashboardIds.IdResources.startGuideline, 3);
        viewsWithIds.put(DashboardIds.IdResources.secondaryText, 4);
        viewsWithIds.put(DashboardIds.IdResources.container, 5);
        viewsWithIds.put(DashboardIds.IdResources.titleText, 6);
        viewsWithIds.put(DashboardIds.IdResources.labelText, 7);
        viewsWithIds.put(DashboardIds.IdResources.amountText, 8);
        viewsWithIds.put(DashboardIds.IdResources.subtitleText, 9);
        viewsWithIds.put(DashboardIds.IdResources.iconImage, 10);
        viewsWithIds.put(DashboardIds.IdResources.closeIcon, 11);
        viewsWithIds.put(DashboardIds.IdResources.button, 12);
    }

    public BusinessCardLayoutBinding(DataBindingComponent bindingComponent, View view) {
        // The size 13 covers the twelve registered ids plus the root.
        this(bindingComponent, view, mapBindings(bindingComponent
                , view, 13, includedLayouts, viewsWithIds));
    }
    private BusinessCardLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow ButtonCardBinding's parameter order. For example, the secondaryText
        // view in slot 4 is passed where footerText is expected, and the start, end and bottom
        // guidelines come from slots 3, 2 and 1.
        super(bindingComponent, view, (MaterialButton) bindings[12]
                , (MKTextView) bindings[6]
                , (MKTextView) bindings[9]
                , (ConstraintLayout) bindings[5]
                , (MKTextView) bindings[8]
                , (Guideline) bindings[3]
                , (ImageView) bindings[10]
                , (MKTextView) bindings[7]
                , (AppCompatImageView) bindings[11]
                , (Guideline) bindings[2]
                , (MKTextView) bindings[4]
                , (Guideline) bindings[1]);
        // The root is a separate ConstraintLayout from container (slot 5) and is held only here.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag registers this binding on the root after its tag is cleared, then
        // invalidateAll schedules the first pass.
        this.setRootTag(view);
        this.invalidateAll();


    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true for the initial -1 and after invalidateAll; it is false only after
            // executeBindings.
            return dirtyFlags != 0;
        }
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
