/*
 * Binds the transaction status bottom sheet layout to the fourteen view fields of HeaderBinding.
 * mapBindings fills a fourteen-slot array, with the root at slot 0 and thirteen ids at slots 1 to
 * 13. The private constructor passes them in HeaderBinding's parameter order. The root is not kept
 * in a private field; instead it is passed as the superclass container. The layout has no
 * variables, so dirtyFlags, guarded by the instance lock, only records pending invalidation.
 */
package com.sellerix.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.dashboard.DashboardIds;

public final class CheckTransactionStatusBottomSheetBinding extends HeaderBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    private long dirtyFlags = -1;

    static {
        // The header-prefixed ids map onto the unprefixed startGuideline, endGuideline and
        // closeIcon fields of HeaderBinding through slots 1, 2 and 3.
        viewsWithIds.put(DashboardIds.IdResources.headerStartGuideline, 1);
        viewsWithIds.put(DashboardIds.IdResources.headerEndGuideline, 2);
        viewsWithIds.put(DashboardIds.IdResources.headerCloseIcon, 3);
        viewsWithIds.put(DashboardIds.IdResources.priceText, 4);
        viewsWithIds.put(DashboardIds.IdResources.subtitle, 5);
        viewsWithIds.put(DashboardIds.IdResources.title, 6);
        viewsWithIds.put(DashboardIds.IdResources.hintText, 7);
        viewsWithIds.put(DashboardIds.IdResources.balanceText, 8);
        viewsWithIds.put(DashboardIds.IdResources.caption, 9);
        viewsWithIds.put(DashboardIds.IdResources.description, 10);
        viewsWithIds.put(DashboardIds.IdResources.totalText, 11);
        viewsWithIds.put(DashboardIds.IdResources.feeText, 12);
        viewsWithIds.put(DashboardIds.IdResources.actionButton, 13);
    }

    public CheckTransactionStatusBottomSheetBinding(DataBindingComponent bindingComponent, View view) {
        // The size 14 covers the thirteen registered ids plus the root in slot 0.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, includedLayouts, viewsWithIds));
    }
    private CheckTransactionStatusBottomSheetBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order follows HeaderBinding. For example, slot 13 (actionButton) is the third
        // argument, and slot 0, the root ConstraintLayout, is the fourth and becomes container.
        super(bindingComponent, view, (MKTextView) bindings[6]
                , (MKTextView) bindings[5]
                , (MaterialButton) bindings[13]
                , (ConstraintLayout) bindings[0]
                , (MKTextView) bindings[10]
                , (MKTextView) bindings[9]
                , (Guideline) bindings[1]
                , (Guideline) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (MKTextView) bindings[4]
                , (MKTextView) bindings[12]
                , (MKTextView) bindings[11]
                , (MKTextView) bindings[8]
                , (MKTextView) bindings[7]);
        // container is the root here, so clearing its tag clears the root tag before setRootTag
        // attaches this binding to the view.
        this.container.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit; requestRebind is issued outside the lock.
            dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate, so the pass only clears the flag.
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
