/*
 * Concrete ToolbarProgressBinding that maps its layout at construction and afterwards keeps only a
 * dirty flag. mapBindings fills a 4-slot array, the root LinearLayout at slot 0 and the toolbar,
 * progress bar and container at slots 1 to 3; the private constructor casts them and passes them
 * to the base class. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * the instance lock.
 */
package com.sellerix.onboarding.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellerix.onboarding.BindingIds;

public final class ToolbarProgressDataBinding extends ToolbarProgressBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * toolbar maps to slot 1, progress_bar to slot 2 and container to slot 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final LinearLayout mRoot;
    /**
     * Every bit set at first; the constructor's invalidateAll reduces it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(BindingIds.ViewIds.toolbar, 1);
        sViewsWithIds.put(BindingIds.ViewIds.progress_bar, 2);
        sViewsWithIds.put(BindingIds.ViewIds.container, 3);
    }

    public ToolbarProgressDataBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root and three keyed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ToolbarProgressDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The container in slot 3 comes first, matching the base constructor; a view of the wrong
        // type in any slot throws ClassCastException.
        super(bindingComponent, root, (android.widget.FrameLayout) bindings[3], (com.sellerix.commonui.widget.MkToolbar) bindings[1], (android.widget.ProgressBar) bindings[2]);
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared after mapping, then setRootTag attaches this binding to
        // it.
        this.mRoot.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so the first rebind is requested immediately.
        invalidateAll();
    }

    /**
     * Invalidates all binding expressions.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; the scheduled pass ends in executeBindings.
        requestRebind();
    }

    /**
     * Returns true if the bindings have been invalidated and not updated to the latest value.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any nonzero flag, such as the 1 from invalidateAll, counts as pending.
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
            // Clearing the flag is the whole rebind, since there are no expressions.
            mDirtyFlags = 0;
        }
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
        // No observed fields, so the result is false.
        return false;
    }
}
