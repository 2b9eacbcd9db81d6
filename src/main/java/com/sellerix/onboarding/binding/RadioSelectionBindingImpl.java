/*
 * Concrete binding for the radio-selection layout: mapBindings fills an eight-slot array from the
 * view tree using the id table, the private constructor casts those slots into the superclass
 * fields, and the root LinearLayout is kept here. With no variables or observables,
 * executeBindings only clears the dirty flag that invalidateAll sets, and hasPendingBindings
 * reports whether that flag is non-zero.
 */
package com.sellerix.onboarding.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellerix.commonui.widget.IconView;
import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.onboarding.BindingIds;

public final class RadioSelectionBindingImpl extends RadioSelectionBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The initial -1 is non-zero, so a pass is pending from creation.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;

    // View id -> index in the bindings array
    static {
        sViewsWithIds.put(BindingIds.ViewIds.headerText, 1);
        sViewsWithIds.put(BindingIds.ViewIds.optionGroup, 2);
        sViewsWithIds.put(BindingIds.ViewIds.container, 3);
        sViewsWithIds.put(BindingIds.ViewIds.subtitleText, 4);
        sViewsWithIds.put(BindingIds.ViewIds.titleText, 5);
        sViewsWithIds.put(BindingIds.ViewIds.descriptionText, 6);
        // Seven ids in slots 1 to 7, with the root in slot 0, give the array size 8 passed below.
        sViewsWithIds.put(BindingIds.ViewIds.infoIcon, 7);
    }

    public RadioSelectionBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings resolves each registered id in the inflated tree to its slot.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private RadioSelectionBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Fields are filled by position: titleText takes slot 5 and optionGroup slot 2, while
        // firstOptionText, secondOptionText and thirdOptionText take slots 1, 6 and 4, the views
        // registered as headerText, descriptionText and subtitleText.
        super(bindingComponent, view, (MKTextView) bindings[5], (RadioGroup) bindings[2], (MKTextView) bindings[1],
                (MKTextView) bindings[6], (MKTextView) bindings[4], (ConstraintLayout) bindings[3], (IconView) bindings[7]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view for later lookup.
        setRootTag(view);
        // Raises the flag and schedules the first pass.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Nothing to evaluate, so clearing the flag completes the pass.
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Set under the lock; requestRebind is called after it is released.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables exist, so this never asks for a rebind.
        return false;
    }
}
