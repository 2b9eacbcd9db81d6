/*
 * Concrete binding for the history detail row. mapBindings fills a four-slot array, with slot 0
 * holding the root ConstraintLayout and slots 1 to 3 holding the ids registered in sViewsWithIds.
 * The constructor passes those views to the parent. Construction marks the binding dirty and
 * requests a rebind, and executeBindings just clears the flag, since nothing is bound.
 */
package com.sellerix.imps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.imps.R;

public final class ImpsTextBindingImpl extends ImpsTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    static {
        // Slots are numbered by this table, not by name: imps_text_two is slot 1, imps_text_three
        // is slot 2 and imps_text_one is slot 3.
        sViewsWithIds.put(R.id.imps_text_two, 1);
        sViewsWithIds.put(R.id.imps_text_three, 2);
        sViewsWithIds.put(R.id.imps_text_one, 3);
    }

    public ImpsTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ImpsTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes textOne, textThree and textTwo in that order, so slots 3, 2 and 1 are
        // passed in that sequence.
        super(bindingComponent, root, (MKTextView) bindings[3], (MKTextView) bindings[2],
                (MKTextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
