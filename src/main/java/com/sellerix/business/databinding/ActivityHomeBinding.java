/*
 * Binding for the home activity layout, whose only bound view is a FrameLayout container. The
 * binding holds no variables. Construction maps the root's views, clears the container's tag, tags
 * the root with this binding and marks everything dirty. executeBindings then only resets the
 * dirty flags, because there is nothing to bind.
 */
package com.sellerix.business.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public final class ActivityHomeBinding extends BaseFrameBinding {


    private static final SparseIntArray NO_VIEW_IDS = null;
    private static final IncludedLayouts NO_BINDINGS = null;
    /**
     * -1 sets every bit, so the binding reads as pending until invalidateAll narrows it to the
     * single flag 0x1.
     */
    private long dirtyFlags = -1;
    public ActivityHomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, NO_BINDINGS, NO_VIEW_IDS));
    }
    private ActivityHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[0]
        );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                // Stays true from construction until executeBindings sets the flags back to 0.
                return dirtyFlags != 0;        }
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
