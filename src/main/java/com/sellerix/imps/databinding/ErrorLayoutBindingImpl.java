/*
 * Concrete data binding for the error layout. mapBindings fills a two-slot array with the root
 * LinearLayout at index 0 and the ErrorView found by R.id.errorCL at index 1, and the ErrorView is
 * passed up to ErrorBinding. No variables or observable fields exist, so the only state is a
 * lock-guarded dirty flag that invalidateAll raises and executeBindings clears.
 */
package com.sellerix.imps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellerix.commonui.view.ErrorView;
import com.sellerix.imps.R;

public final class ErrorLayoutBindingImpl extends ErrorBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout rootLayout;
    private long lastStatementUse = -1L;

    static {
        sViewsWithIds.put(R.id.errorCL, 1);
    }

    public ErrorLayoutBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(
                bindingComponent,
                view,
                2,
                sIncludes,
                sViewsWithIds));
    }

    /**
     * The constructor ends with invalidateAll, so every new instance starts with a rebind pending.
     */
    private ErrorLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ErrorView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            lastStatementUse = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return lastStatementUse != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            lastStatementUse = 0;
        }
    }

    /**
     * Ignores both arguments and returns true for any ID.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }
}
