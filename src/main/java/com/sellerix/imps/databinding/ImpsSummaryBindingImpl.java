/*
 * Concrete binding for the summary layout. mapBindings walks the inflated tree once and fills an
 * array in which slot 0 is the root and slots 1 to 11 hold the views whose ids are registered in
 * sViewsWithIds. The private constructor passes those slots to the parent, then marks everything
 * dirty so that a rebind is scheduled. executeBindings only clears the dirty flag, because the
 * layout binds no values.
 */
package com.sellerix.imps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.imps.R;

public final class ImpsSummaryBindingImpl extends ImpsSummaryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot numbers must stay unique and below
     * the size given to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1 so the binding counts as pending until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.summary_text_three, 1);
        sViewsWithIds.put(R.id.summary_divider_top, 2);
        sViewsWithIds.put(R.id.summary_text_five, 3);
        sViewsWithIds.put(R.id.summary_text_six, 4);
        sViewsWithIds.put(R.id.summary_text_one, 5);
        sViewsWithIds.put(R.id.summary_text_two, 6);
        sViewsWithIds.put(R.id.summary_container, 7);
        sViewsWithIds.put(R.id.summary_text_four, 8);
        sViewsWithIds.put(R.id.summary_group, 9);
        sViewsWithIds.put(R.id.summary_divider_bottom, 10);
        sViewsWithIds.put(R.id.summary_action_button, 11);
    }

    public ImpsSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 12 is the root slot plus the eleven registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ImpsSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not the id table. For example,
        // summary_action_button is registered as slot 11, and bindings[11] is passed first, as
        // actionButton. Slot 1, summary_text_three, is passed last, as textThree.
        super(bindingComponent, root, (MaterialButton) bindings[11], (View) bindings[2], (View) bindings[10],
                (Group) bindings[9], (LinearLayout) bindings[7], (MKTextView) bindings[8],
                (MKTextView) bindings[3], (MKTextView) bindings[4], (MKTextView) bindings[5],
                (MKTextView) bindings[6], (MKTextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag, and setRootTag then records this binding on the root view.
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
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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
