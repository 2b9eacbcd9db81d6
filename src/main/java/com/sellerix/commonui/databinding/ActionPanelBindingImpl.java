/*
 * Builds an action panel binding from an inflated view tree. A static id-to-slot table tells
 * mapBindings where each tagged view goes, the private constructor casts the slots into the base
 * class fields, and a dirty flag tracks whether a rebind is pending. The layout has no variables,
 * so a rebind only clears that flag.
 */
package com.sellerix.commonui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sellerix.commonui.R;

public final class ActionPanelBindingImpl extends ActionPanelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the mapped array; slot 0 is reserved for the root, so the
     * ids take slots 1 to 4.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts nonzero, so a fresh binding reports pending bindings until its first executeBindings.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        viewsWithIds.put(R.id.panel_icon, 1);
        viewsWithIds.put(R.id.panel_title, 2);
        viewsWithIds.put(R.id.panel_subtitle, 3);
        viewsWithIds.put(R.id.action_button, 4);
    }

    public ActionPanelBindingImpl(DataBindingComponent dataBindingComponent, View root_) {
        // Asks for 5 slots: the root plus the four ids in the table; for example, the view with
        // R.id.panel_icon lands in slot 1 and becomes icon.
        this(dataBindingComponent, root_, mapBindings(dataBindingComponent, root_, 5, sIncludes, viewsWithIds));
    }

    private ActionPanelBindingImpl(DataBindingComponent dataBindingComponent, View root_, Object[] objArr) {
        super(dataBindingComponent, root_, (MaterialButton) objArr[4], (AppCompatImageView) objArr[1], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[2]);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(root_);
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
