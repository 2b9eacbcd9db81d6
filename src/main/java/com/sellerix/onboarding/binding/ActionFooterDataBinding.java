/*
 * Concrete ActionButtonsBinding that locates the views of its layout at construction and fills the
 * eight public view fields of that base class. mapBindings builds a 9-slot array: slot 0 holds the
 * root ConstraintLayout and slots 1 to 8 hold the views keyed in sViewsWithIds. After construction
 * the only live state is mDirtyFlags, which invalidateAll sets and executeBindings clears, each
 * under the instance lock.
 */
package com.sellerix.onboarding.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellerix.onboarding.BindingIds;

public final class ActionFooterDataBinding extends ActionButtonsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Pairs each view id with a slot; primary_button goes to slot 7 and secondary_button to slot
     * 8, which become primaryButton and secondaryButton in the base class.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final ConstraintLayout mRoot;
    /**
     * All bits set at first; invalidateAll in the constructor replaces this with 1 before the
     * object is used.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(BindingIds.ViewIds.bottom_guide, 1);
        sViewsWithIds.put(BindingIds.ViewIds.top_guide, 2);
        sViewsWithIds.put(BindingIds.ViewIds.middle_guide, 3);
        sViewsWithIds.put(BindingIds.ViewIds.subtitle_text, 4);
        sViewsWithIds.put(BindingIds.ViewIds.icon_view, 5);
        sViewsWithIds.put(BindingIds.ViewIds.title_text, 6);
        sViewsWithIds.put(BindingIds.ViewIds.primary_button, 7);
        sViewsWithIds.put(BindingIds.ViewIds.secondary_button, 8);
    }

    public ActionFooterDataBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at index 0 and the eight keyed views at 1 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActionFooterDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order: 7, 8, 2, 5,
        // 3, 1, 6, 4, so title_text in slot 6 lands in titleText.
        super(bindingComponent, root, (com.google.android.material.button.MaterialButton) bindings[7], (com.google.android.material.button.MaterialButton) bindings[8], (androidx.constraintlayout.widget.Guideline) bindings[2], (com.sellerix.commonui.widget.IconView) bindings[5], (androidx.constraintlayout.widget.Guideline) bindings[3], (androidx.constraintlayout.widget.Guideline) bindings[1], (com.sellerix.commonui.widget.MKTextView) bindings[6], (com.sellerix.commonui.widget.MKTextView) bindings[4]);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared after mapping, then setRootTag ties this binding to the
        // root view.
        this.mRoot.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty from the start, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    /**
     * Invalidates all binding expressions.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is written under the instance lock, shared with hasPendingBindings and
            // executeBindings.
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
            // Returns true for any nonzero flag value, including the 1 that invalidateAll writes.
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
            // With no expressions to apply, the whole rebind is clearing the flag back to 0.
            mDirtyFlags = 0;
        }
    }

    /**
     * Ignores the value for every variableId and still returns true.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this reports no change.
        return false;
    }
}
