/*
 * Finds every view of its layout once, at construction, and afterwards keeps only a dirty flag,
 * because the layout has no binding expressions or variables. The public constructor calls
 * mapBindings, which fills an 11-slot array with the root in slot 0 and each keyed view in the
 * slot sViewsWithIds assigns it. The private constructor casts those slots to widget types and
 * passes them to the superclass. invalidateAll, hasPendingBindings and executeBindings all share
 * mDirtyFlags under the instance lock.
 */
package com.sellerix.onboarding.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellerix.onboarding.BindingIds;

public final class ActionButtonsDataBinding extends ActionButtonsBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array; for example submit_button goes to slot 10,
     * which the private constructor casts to MaterialButton. Slot 0 is kept for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final ConstraintLayout mRoot;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 1, and
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(BindingIds.ViewIds.bottom_guide, 1);
        sViewsWithIds.put(BindingIds.ViewIds.top_guide, 2);
        sViewsWithIds.put(BindingIds.ViewIds.middle_guide, 3);
        sViewsWithIds.put(BindingIds.ViewIds.subtitle_text, 4);
        sViewsWithIds.put(BindingIds.ViewIds.icon_view, 5);
        sViewsWithIds.put(BindingIds.ViewIds.description_text, 6);
        sViewsWithIds.put(BindingIds.ViewIds.note_text, 7);
        sViewsWithIds.put(BindingIds.ViewIds.illustration_image, 8);
        sViewsWithIds.put(BindingIds.ViewIds.hint_text, 9);
        sViewsWithIds.put(BindingIds.ViewIds.submit_button, 10);
    }

    public ActionButtonsDataBinding(DataBindingComponent bindingComponent, View root) {
        // 11 slots cover the root at 0 plus slots 1 to 10 from sViewsWithIds; a slot number of 11
        // or more would not fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActionButtonsDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget at that slot; if a layout change puts another view type
        // under one of these ids, construction fails with ClassCastException.
        super(bindingComponent, root, (com.google.android.material.button.MaterialButton) bindings[10], (com.sellerix.commonui.widget.MKTextView) bindings[6], (com.sellerix.commonui.widget.MKTextView) bindings[7], (androidx.constraintlayout.widget.Guideline) bindings[2], (com.sellerix.commonui.widget.IconView) bindings[5], (android.widget.ImageView) bindings[8], (androidx.constraintlayout.widget.Guideline) bindings[3], (androidx.constraintlayout.widget.Guideline) bindings[1], (com.sellerix.commonui.widget.MKTextView) bindings[9], (com.sellerix.commonui.widget.MKTextView) bindings[4]);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once mapBindings has read the tree, the root's plain tag is cleared, and setRootTag then
        // attaches this binding to the root view.
        this.mRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first rebind is requested as soon as the object exists.
        invalidateAll();
    }

    /**
     * Invalidates all binding expressions.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there is nothing finer to track; any nonzero value makes
            // hasPendingBindings report true.
            mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released; the rebind it schedules leads to executeBindings, which
        // clears the flag.
        requestRebind();
    }

    /**
     * Returns true if the bindings have been invalidated and not updated to the latest value.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Example: straight after construction the flags hold 1, so this returns true; after
            // executeBindings they hold 0 and it returns false.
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
            // Clearing under the same lock that invalidateAll uses means a later invalidation sets
            // the flag again rather than being overwritten mid-update.
            mDirtyFlags = 0;
        }
    }

    /**
     * Accepts any variableId and value but stores nothing, so the views are never changed by this
     * call.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return true;
    }

    /**
     * No observable fields are registered, so no field change can request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
