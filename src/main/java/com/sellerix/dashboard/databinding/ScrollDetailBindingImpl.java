/*
 * Concrete binding for the scrolling detail layout: a static table assigns the thirteen detail
 * view ids to slots 1 to 13, and mapBindings fills a fourteen-slot array from the inflated tree.
 * The constructor casts each slot to its view type and passes it in the parent's field order,
 * keeping slot 0 as the ConstraintLayout root. The layout has no variables or observed fields, so
 * executeBindings only clears the dirty flag that invalidateAll sets.
 */
package com.sellerix.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.dashboard.DashboardIds.IdResources;

public final class ScrollDetailBindingImpl extends ScrollDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here drive the casts in the private constructor; for example, detailHeader is
     * slot 1, cast to RelativeLayout for header, and detailAction is slot 13, cast to
     * MaterialButton for action.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.detailHeader, 1);
        sViewsWithIds.put(IdResources.detailIcon, 2);
        sViewsWithIds.put(IdResources.detailDate, 3);
        sViewsWithIds.put(IdResources.detailSubtitle, 4);
        sViewsWithIds.put(IdResources.detailAmount, 5);
        sViewsWithIds.put(IdResources.detailScrollView, 6);
        sViewsWithIds.put(IdResources.detailName, 7);
        sViewsWithIds.put(IdResources.detailFooter, 8);
        sViewsWithIds.put(IdResources.detailStatus, 9);
        sViewsWithIds.put(IdResources.detailDescription, 10);
        sViewsWithIds.put(IdResources.detailTotal, 11);
        sViewsWithIds.put(IdResources.detailNote, 12);
        sViewsWithIds.put(IdResources.detailAction, 13);
    }
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mRoot;

    public ScrollDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots cover the root at 0 and the thirteen mapped ids at 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ScrollDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts list slots out of numeric order because they follow the parent constructor's
        // parameters: icon takes slot 2, name slot 7, subtitle slot 4, and so on.
        super(bindingComponent, root
            , (AppCompatImageView) bindings[2]
            , (MKTextView) bindings[7]
            , (MKTextView) bindings[4]
            , (MKTextView) bindings[10]
            , (RelativeLayout) bindings[1]
            , (MaterialButton) bindings[13]
            , (MKTextView) bindings[5]
            , (MKTextView) bindings[3]
            , (MKTextView) bindings[9]
            , (ScrollView) bindings[6]
            , (MKTextView) bindings[8]
            , (MKTextView) bindings[11]
            , (MKTextView) bindings[12]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // Tags root with this binding so the binding can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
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
