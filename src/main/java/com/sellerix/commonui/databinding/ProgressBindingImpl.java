/*
 * Builds a progress binding from an inflated tree. The static table puts R.id.progress_bar in slot
 * 1, and the private constructor casts it for the base class and keeps the LinearLayout root.
 * dirtyFlags marks a pending rebind that executeBindings clears.
 */
package com.sellerix.commonui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellerix.commonui.R;
import com.sellerix.commonui.widget.DotProgressBar;

public final class ProgressBindingImpl extends ProgressBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        viewsWithIds.put(R.id.progress_bar, 1);
    }

    public ProgressBindingImpl(DataBindingComponent bindingComponent, View root_) {
        // Two slots: the root at 0 and the progress bar at 1.
        this(bindingComponent, root_, mapBindings(bindingComponent, root_, 2, sIncludes, viewsWithIds));
    }

    private ProgressBindingImpl(DataBindingComponent bindingComponent, View root_, Object[] objArr) {
        super(bindingComponent, root_, (DotProgressBar) objArr[1]);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(root_);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The layout binds no values, so running the bindings only clears the flag under the lock.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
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
