/*
 * Binds a banner header layout, made of a root ConstraintLayout and one image view, and exposes
 * the image through ImageItemBinding's image field. mapBindings fills a two-slot array, with the
 * root at slot 0 and the image id at slot 1. There are no variables or observed fields, so the
 * dirty flag only records whether invalidateAll has run since the last executeBindings.
 */
package com.sellerix.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellerix.dashboard.DashboardIds;

public final class BannerHeaderContentBinding extends ImageItemBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public BannerHeaderContentBinding(DataBindingComponent bindingComponent, View view) {
        // The size 2 covers the root plus the single registered id.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, includedLayouts, viewsWithIds));
    }

    static {
        viewsWithIds.put(DashboardIds.IdResources.image, 1);
    }
    private BannerHeaderContentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[1]);
        // The root is kept privately only so its tag can be cleared; callers reach the image
        // through the superclass field.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero check covers both the initial -1 and the value 1 written by invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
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
