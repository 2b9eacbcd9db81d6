/*
 * Concrete PanCaptureBinding that maps its layout once and then tracks only a dirty flag.
 * mapBindings fills a 9-slot array, with the root ConstraintLayout at slot 0 and the eight keyed
 * views at the slots sViewsWithIds gives them; the private constructor reorders and casts those
 * slots into the base class fields. invalidateAll sets mDirtyFlags to 1, executeBindings clears
 * it, and hasPendingBindings reads it, all under the instance lock.
 */
package com.sellerix.onboarding.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellerix.onboarding.BindingIds;

public final class PanCaptureDataBinding extends PanCaptureBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Example: submit_button maps to slot 8, and that slot is passed as confirmButton, so the
     * confirm field is found by the submit_button id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final ConstraintLayout mRoot;
    /**
     * Every bit set initially; replaced with 1 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(BindingIds.ViewIds.capture_pan_title, 1);
        sViewsWithIds.put(BindingIds.ViewIds.capture_pan_front, 2);
        sViewsWithIds.put(BindingIds.ViewIds.capture_pan_group, 3);
        sViewsWithIds.put(BindingIds.ViewIds.capture_business_group, 4);
        sViewsWithIds.put(BindingIds.ViewIds.capture_business_title, 5);
        sViewsWithIds.put(BindingIds.ViewIds.capture_pan_back, 6);
        sViewsWithIds.put(BindingIds.ViewIds.capture_pan_selfie, 7);
        sViewsWithIds.put(BindingIds.ViewIds.submit_button, 8);
    }

    public PanCaptureDataBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: root at 0 plus slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PanCaptureDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: 8, 3, 1, 2, 4, 5, 6, 7; capture_pan_group in
        // slot 3 becomes panGroup. A view of the wrong type under any id throws ClassCastException
        // here.
        super(bindingComponent, root, (com.google.android.material.button.MaterialButton) bindings[8], (androidx.constraintlayout.widget.Group) bindings[3], (com.sellerix.commonui.widget.MKTextView) bindings[1], (com.sellerix.onboarding.view.PanCaptureView) bindings[2], (androidx.constraintlayout.widget.Group) bindings[4], (com.sellerix.commonui.widget.MKTextView) bindings[5], (com.sellerix.onboarding.view.PanCaptureView) bindings[6], (com.sellerix.onboarding.view.PanCaptureView) bindings[7]);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // After mapping, the root's plain tag is cleared and the binding is then attached to root
        // by setRootTag.
        this.mRoot.setTag(null);
        setRootTag(root);
        // The binding is dirty from construction onward until executeBindings runs.
        invalidateAll();
    }

    /**
     * Invalidates all binding expressions.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Written under the instance lock that the other two flag methods also use.
            mDirtyFlags = 0x1L;
        }
        // Called once the lock is released; the scheduled pass ends by clearing the flag in
        // executeBindings.
        requestRebind();
    }

    /**
     * Returns true if the bindings have been invalidated and not updated to the latest value.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Example: returns true with the flag at 1 after construction, false with 0 after
            // executeBindings.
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
            // No expressions exist, so resetting the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }

    /**
     * Stores nothing and returns true whatever the id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so the result is always false.
        return false;
    }
}
