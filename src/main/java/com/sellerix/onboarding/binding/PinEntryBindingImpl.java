/*
 * Concrete binding for the PIN-entry layout: mapBindings fills a three-slot array from the view
 * tree using two registered ids, the constructor casts those slots into the superclass fields and
 * keeps the root LinearLayout, and a dirty flag tracks pending rebinds between invalidateAll and
 * executeBindings.
 */
package com.sellerix.onboarding.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sellerix.commonui.widget.MKEditText;
import com.sellerix.onboarding.BindingIds;

public final class PinEntryBindingImpl extends PinEntryBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, non-zero, so a pass counts as pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;

    // View id -> index in the bindings array
    static {
        sViewsWithIds.put(BindingIds.ViewIds.pinInput, 1);
        // Slots 1 and 2 plus the root in slot 0 give the array size 3 used below.
        sViewsWithIds.put(BindingIds.ViewIds.submitButton, 2);
    }

    public PinEntryBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private PinEntryBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // submitButton takes slot 2 and pinInput slot 1, matching the superclass parameter order
        // rather than slot order.
        super(bindingComponent, view, (MaterialButton) bindings[2], (MKEditText) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the tag mapBindings used to locate the root.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view for later lookup.
        setRootTag(view);
        // Raises the flag and schedules the first pass.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate, so the pass only clears the flag.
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
            // Flag set under the lock; requestRebind runs after it is released.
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
        // No observable fields, so no change requests a rebind.
        return false;
    }
}
