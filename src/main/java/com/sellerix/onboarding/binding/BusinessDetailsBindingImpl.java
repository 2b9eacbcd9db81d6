/*
 * Concrete binding for the business-details layout: a static table maps five view ids to slots in
 * an array that mapBindings fills from the inflated view tree, and the private constructor casts
 * those slots into the superclass fields. A single dirty flag tracks whether a rebind is pending;
 * invalidateAll raises it and executeBindings clears it, since the layout has no variables or
 * expressions to evaluate.
 */
package com.sellerix.onboarding.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sellerix.commonui.view.ErrorView;
import com.sellerix.onboarding.BindingIds;
import com.sellerix.onboarding.view.BusinessDetailsViewEditText;

public final class BusinessDetailsBindingImpl extends BusinessDetailsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, which is non-zero, so hasPendingBindings reports true even before the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;

    // View id -> index in the bindings array
    static {
        // Slot 0 is reserved for the root view, so ids start at 1; the highest slot, 5, is why the
        // array size passed to mapBindings is 6.
        sViewsWithIds.put(BindingIds.ViewIds.errorView, 1);
        sViewsWithIds.put(BindingIds.ViewIds.nameInput, 2);
        sViewsWithIds.put(BindingIds.ViewIds.emailInput, 3);
        sViewsWithIds.put(BindingIds.ViewIds.panInput, 4);
        sViewsWithIds.put(BindingIds.ViewIds.submitButton, 5);
    }

    public BusinessDetailsBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private BusinessDetailsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are picked by the ids registered above and ordered to match the superclass
        // parameters, not slot order: nameInput takes slot 2, submitButton slot 5 and errorView
        // slot 1.
        super(bindingComponent, view, (BusinessDetailsViewEditText) bindings[2], (BusinessDetailsViewEditText) bindings[3],
                (MaterialButton) bindings[5], (ErrorView) bindings[1], (BusinessDetailsViewEditText) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag mapBindings relied on to find the root, now that the view is
        // resolved.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so the data-binding library can later look it up
        // from that view.
        setRootTag(view);
        // Raises the dirty flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to evaluate, clearing the flag is the whole binding pass.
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
            // The flag is set under the lock, while requestRebind runs after the lock is released.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true for every id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }
}
