/*
 * Turns an inflated toolbar tree into an ImageButtonBinding. A static id table places views in
 * slots, the private constructor casts them into the base fields and keeps the ConstraintLayout
 * root, and a dirty flag stands for a pending rebind. No variables exist, so executeBindings only
 * resets that flag.
 */
package com.sellerix.commonui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sellerix.commonui.R;
import com.sellerix.commonui.widget.MKTextView;

public final class ImageButtonBindingImpl extends ImageButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        viewsWithIds.put(R.id.label, 1);
        viewsWithIds.put(R.id.button_icon, 2);
        viewsWithIds.put(R.id.button, 3);
        viewsWithIds.put(R.id.divider, 4);
    }

    public ImageButtonBindingImpl(DataBindingComponent dataBindingComponent, View root_) {
        // Five slots, root first; for example, R.id.button_icon sits in slot 2 and becomes icon,
        // and R.id.divider in slot 4 becomes the plain View divider.
        this(dataBindingComponent, root_, mapBindings(dataBindingComponent, root_, 5, sIncludes, viewsWithIds));
    }

    private ImageButtonBindingImpl(DataBindingComponent dataBindingComponent, View root_, Object[] objArr) {
        super(dataBindingComponent, root_, (AppCompatImageView) objArr[2], (MaterialButton) objArr[3], (View) objArr[4], (MKTextView) objArr[1]);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        // Marks the root view with this binding so the binding can be found again from the view.
        setRootTag(root_);
        // Sets the flag to 1 and asks for a rebind, which clears it again.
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
