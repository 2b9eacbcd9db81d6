/*
 * Binding for a layout whose only bound view is its root ConstraintLayout, so it carries no view
 * fields and no variables. Its dirty flag only tracks whether a rebind has run.
 */
package com.sellerix.camera.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ActivityCameraBinding2 extends BaseCameraBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Null because no child view has a bound id; mapBindings then fills only slot 0 of the
     * single-slot array.
     */
    private static final SparseIntArray sViewsWithIds =
            null;
    private final ConstraintLayout rootLayout;
    // non-zero while bindings are pending
    private long dirtyFlags = -1;

    public ActivityCameraBinding2(
            final DataBindingComponent bindingComponent,
            final View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ActivityCameraBinding2(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings) {
        super(
                bindingComponent,
                root);
        rootLayout = (ConstraintLayout)bindings[0];
        // Clears the plain layout tag the mapper matched; setRootTag then links this binding to
        // the root view.
        rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs after
        // construction.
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
            // The initial -1 counts as pending until executeBindings() sets the flags to 0.
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no variables or expressions, executing only clears the flag.
            dirtyFlags = 0L;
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
