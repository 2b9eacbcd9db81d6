/*
 * Builds an input field binding from an inflated tree. A static table sends each tagged view to a
 * slot, and the private constructor casts slots 1 to 3 into the base fields and keeps the root
 * LinearLayout. dirtyFlags marks a pending rebind that executeBindings clears, since there are no
 * variables to apply.
 */
package com.sellerix.commonui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sellerix.commonui.R;
import com.sellerix.commonui.widget.MKTextView;

public final class InputFieldBindingImpl extends InputFieldBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        viewsWithIds.put(R.id.label, 1);
        viewsWithIds.put(R.id.input_layout, 2);
        viewsWithIds.put(R.id.input, 3);
    }

    public InputFieldBindingImpl(DataBindingComponent dataBindingComponent, View root_) {
        // Four slots: the root at 0, label at 1 as helperText, input_layout at 2 and input at 3.
        this(dataBindingComponent, root_, mapBindings(dataBindingComponent, root_, 4, sIncludes, viewsWithIds));
    }

    private InputFieldBindingImpl(DataBindingComponent dataBindingComponent, View root_, Object[] objArr) {
        super(dataBindingComponent, root_, (TextInputEditText) objArr[3], (TextInputLayout) objArr[2], (MKTextView) objArr[1]);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(root_);
        // Starts with a rebind pending; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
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
        // Reads the flag under the same lock the writers use, so a rebind requested on another
        // thread is seen.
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
