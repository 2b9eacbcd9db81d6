/*
 * Binds one item layout, a root ConstraintLayout holding a label, a card and an icon, to
 * CardImageBinding's fields. mapBindings fills a four-slot array with the root at slot 0 and the
 * three ids from the static block after it. The root is kept privately only so its tag can be
 * cleared. There are no variables, so dirtyFlags, guarded by the instance lock, only tracks
 * whether invalidateAll has run since the last pass.
 */
package com.sellerix.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.dashboard.DashboardIds;

public final class FindRrnItemBinding extends CardImageBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static
    {
        viewsWithIds.put(DashboardIds.IdResources.label, 1);
        viewsWithIds.put(DashboardIds.IdResources.card, 2);
        // The cardIcon view becomes the superclass icon field through slot 3.
        viewsWithIds.put(DashboardIds.IdResources.cardIcon, 3);
    }
    public FindRrnItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includedLayouts, viewsWithIds));
    }

    private FindRrnItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass order is icon, card, label, so the slots are read as 3, 2, 1.
        super(bindingComponent, view, (AppCompatImageView) bindings[3]
                , (CardView) bindings[2]
                , (MKTextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root tag must come before setRootTag, which stores this binding on the
        // view.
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
            // Stays true from construction until executeBindings resets the flag.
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
