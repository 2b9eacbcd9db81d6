/*
 * Fills an icon-and-text binding from an inflated tree. The static table places each tagged view
 * in a slot, the private constructor hands the slots to the base class, and dirtyFlags records
 * whether a rebind is due; with no variables, a rebind just clears it.
 */
package com.sellerix.commonui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellerix.commonui.R;
import com.sellerix.commonui.widget.IconView;
import com.sellerix.commonui.widget.MKTextView;

public final class IconTextBindingImpl extends IconTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;

    static {
        viewsWithIds.put(R.id.subtitle, 1);
        viewsWithIds.put(R.id.title, 2);
        viewsWithIds.put(R.id.icon, 3);
    }

    public IconTextBindingImpl(DataBindingComponent dataBindingComponent, View root_) {
        // Four slots: 0 is the root, then subtitle at 1, title at 2 and icon at 3, as set in the
        // static table.
        this(dataBindingComponent, root_, mapBindings(dataBindingComponent, root_, 4, sIncludes, viewsWithIds));
    }

    private IconTextBindingImpl(DataBindingComponent dataBindingComponent, View root_, Object[] objArr) {
        super(dataBindingComponent, root_, (IconView) objArr[3], (MKTextView) objArr[2], (LinearLayout) objArr[0], (MKTextView) objArr[1]);
        // Slot 0 is the root LinearLayout itself, passed on as container, so its tag is cleared
        // through that field rather than through a separate root field.
        this.container.setTag(null);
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
