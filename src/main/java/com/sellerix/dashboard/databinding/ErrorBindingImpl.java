/*
 * Binds the error layout. mapBindings fills a two-slot array with the root LinearLayout at 0 and
 * the ErrorView at 1, and the constructors pass the view up to ErrorBinding and mark the binding
 * dirty. After that, a one-bit flag cycle runs with nothing to write to the views.
 */
package com.sellerix.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellerix.commonui.view.ErrorView;
import com.sellerix.dashboard.DashboardIds;

public final class ErrorBindingImpl extends ErrorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only error_view needs an id slot; the root takes slot 0 without an entry, which is why
        // the array size is 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(DashboardIds.IdResources.error_view, 1);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1.
     */
    private long dirtyFlags = -1L;

    // views
    private final LinearLayout rootLayout;

    public ErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ErrorView) bindings[1]);

        // This cast must match the layout's root element. Its plain tag is cleared, and setRootTag
        // then attaches the binding to root.
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which clears the flag.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the flag is zero, that is, after executeBindings has run with no
        // invalidateAll since.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
