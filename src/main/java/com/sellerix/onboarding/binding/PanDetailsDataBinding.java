/*
 * Concrete PanDetailsBinding: mapBindings fills a 10-slot array, with the root LinearLayout at
 * slot 0 and nine keyed views in slots 1 to 9, and the private constructor casts and reorders them
 * into the base class fields. After that only mDirtyFlags changes: invalidateAll sets it to 1,
 * executeBindings resets it to 0, and hasPendingBindings tests it, each under the instance lock.
 */
package com.sellerix.onboarding.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellerix.onboarding.BindingIds;

public final class PanDetailsDataBinding extends PanDetailsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Example: business_name_input maps to slot 1, cast to BusinessDetailsViewEditText and stored
     * as businessNameInput; submit_button maps to slot 9 and becomes submitButton.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final LinearLayout mRoot;
    /**
     * All bits set until the constructor's invalidateAll writes 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(BindingIds.ViewIds.business_name_input, 1);
        sViewsWithIds.put(BindingIds.ViewIds.pan_title, 2);
        sViewsWithIds.put(BindingIds.ViewIds.pan_front_capture, 3);
        sViewsWithIds.put(BindingIds.ViewIds.pan_group, 4);
        sViewsWithIds.put(BindingIds.ViewIds.business_group, 5);
        sViewsWithIds.put(BindingIds.ViewIds.business_title, 6);
        sViewsWithIds.put(BindingIds.ViewIds.pan_back_capture, 7);
        sViewsWithIds.put(BindingIds.ViewIds.pan_selfie_capture, 8);
        sViewsWithIds.put(BindingIds.ViewIds.submit_button, 9);
    }

    public PanDetailsDataBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root plus the nine entries of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PanDetailsDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 9, 4, 2, 3, 1, 5, 6, 7, 8 to match the base constructor's
        // parameters; a mismatched widget type under any id fails here with ClassCastException.
        super(bindingComponent, root, (com.google.android.material.button.MaterialButton) bindings[9], (androidx.constraintlayout.widget.Group) bindings[4], (com.sellerix.commonui.widget.MKTextView) bindings[2], (com.sellerix.onboarding.view.PanCaptureView) bindings[3], (com.sellerix.onboarding.view.BusinessDetailsViewEditText) bindings[1], (androidx.constraintlayout.widget.Group) bindings[5], (com.sellerix.commonui.widget.MKTextView) bindings[6], (com.sellerix.onboarding.view.PanCaptureView) bindings[7], (com.sellerix.onboarding.view.PanCaptureView) bindings[8]);
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared after mapping, before setRootTag attaches this binding
        // to it.
        this.mRoot.setTag(null);
        setRootTag(root);
        // Requests the first rebind and leaves hasPendingBindings true until it runs.
        invalidateAll();
    }

    /**
     * Invalidates all binding expressions.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set under the same lock used by the other flag methods.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true if the bindings have been invalidated and not updated to the latest value.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Example: after construction the flag is 1 and this returns true; after
            // executeBindings it is 0 and this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This layout has no binding expressions; only the dirty flags are cleared.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, the rebind only clears the flag.
            mDirtyFlags = 0;
        }
    }

    /**
     * Any id is accepted and the value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so no rebind is triggered.
        return false;
    }
}
