/*
 * Concrete binding for the loading row. mapBindings fills a two-slot array, with the root
 * FrameLayout in slot 0 and the progress bar, registered as slot 1. The constructor then passes
 * the bar to the parent and schedules a first rebind. executeBindings only clears the dirty flag,
 * because nothing is bound.
 */
package com.sellerix.imps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellerix.commonui.widget.DotProgressBar;
import com.sellerix.imps.R;

public final class ProgressBindingImpl extends ProgressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Stays -1 until the first executeBindings, so hasPendingBindings reports true right after
     * construction.
     */
    private long mDirtyFlags = -1L;

    private final FrameLayout frameLayout;

    static {
        sViewsWithIds.put(R.id.progress_bar, 1);
    }

    public ProgressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 2 is the root slot plus the single registered id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (DotProgressBar) bindings[1]);
        this.frameLayout = (FrameLayout) bindings[0];
        // Clears the root's plain tag, and setRootTag then records this binding on the root view.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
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
