/*
 * Concrete ImageHeaderBinding: mapBindings fills a 5-slot array from the inflated tree, and the
 * private constructor passes the root in slot 0 to the base class as contentLayout instead of
 * keeping a separate root field. Slots 1 to 4 come from sViewsWithIds, and the view under
 * header_title becomes titleText. After construction, calls only move mDirtyFlags between 1 and 0
 * under the instance lock.
 */
package com.sellerix.onboarding.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellerix.onboarding.BindingIds;

public final class ImageHeaderDataBinding extends ImageHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(BindingIds.ViewIds.background_view, 1);
        sViewsWithIds.put(BindingIds.ViewIds.start_icon, 2);
        sViewsWithIds.put(BindingIds.ViewIds.end_icon, 3);
        // Slot 4 is the one cast to MKTextView and stored as titleText, so the title is found by
        // header_title.
        sViewsWithIds.put(BindingIds.ViewIds.header_title, 4);
    }

    public ImageHeaderDataBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and the four keyed views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ImageHeaderDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root ConstraintLayout, is handed over as contentLayout, so contentLayout and
        // root are the same view.
        super(bindingComponent, root, (android.view.View) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.appcompat.widget.AppCompatImageView) bindings[3], (com.sellerix.commonui.widget.MKTextView) bindings[4]);
        // The root's tag is cleared through contentLayout because this class has no field of its
        // own for the root.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Starts the binding dirty so a first rebind is requested.
        invalidateAll();
    }

    /**
     * Invalidates all binding expressions.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the bindings as pending.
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
            // True from construction until executeBindings runs.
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
            // The only work a rebind does here is resetting the flag.
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns true for every id and keeps no value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change is reported.
        return false;
    }
}
