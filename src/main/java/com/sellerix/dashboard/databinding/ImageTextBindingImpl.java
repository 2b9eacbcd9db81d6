/*
 * Concrete binding for the image-and-text layout: the id table puts imageTextIcon in slot 1 and
 * imageTextTitle in slot 2, and mapBindings fills a three-slot array. The constructor passes those
 * slots to icon and title while keeping the LinearLayout root from slot 0. No variables exist, so
 * executeBindings only resets the dirty flag that invalidateAll raised.
 */
package com.sellerix.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.dashboard.DashboardIds.IdResources;

public final class ImageTextBindingImpl extends ImageTextBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.imageTextIcon, 1);
        sViewsWithIds.put(IdResources.imageTextTitle, 2);
    }
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mRoot;

    public ImageTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImageTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here must match the id table: slot 1 is cast to AppCompatImageView and slot 2
        // to MKTextView, so a view of a different type in either slot throws ClassCastException at
        // construction.
        super(bindingComponent, root
            , (AppCompatImageView) bindings[1]
            , (MKTextView) bindings[2]
            );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Raises the dirty flag and schedules a rebind right after the views are wired.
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
