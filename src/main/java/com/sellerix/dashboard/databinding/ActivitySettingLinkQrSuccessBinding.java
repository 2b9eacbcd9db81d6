/*
 * Binds the link-QR success layout to the icon, animation and two text views exposed by
 * IconAnimationBinding; the layout has no variables. mapBindings fills a five-slot array: slot 0
 * holds the root ConstraintLayout, kept privately here, and slots 1 to 4 hold the ids from the
 * static block. dirtyFlags, guarded by the instance lock, tracks whether a rebind is pending.
 */
package com.sellerix.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sellerix.commonui.widget.IconView;
import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.dashboard.DashboardIds;

public final class ActivitySettingLinkQrSuccessBinding extends IconAnimationBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;
    public ActivitySettingLinkQrSuccessBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots: four registered ids plus the root at slot 0.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includedLayouts, viewsWithIds));
    }

    private ActivitySettingLinkQrSuccessBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The primaryText view (slot 4) becomes the superclass title and secondaryText (slot 3)
        // becomes its subtitle, so the cast order differs from the slot order.
        super(bindingComponent, view,(IconView) bindings[1]
                , (LottieAnimationView) bindings[2]
                , (MKTextView) bindings[4]
                , (MKTextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root tag is cleared before setRootTag attaches this binding to the view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static
    {
        viewsWithIds.put(DashboardIds.IdResources.icon, 1);
        viewsWithIds.put(DashboardIds.IdResources.animation, 2);
        viewsWithIds.put(DashboardIds.IdResources.secondaryText, 3);
        viewsWithIds.put(DashboardIds.IdResources.primaryText, 4);
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks everything dirty, then asks for a rebind outside the lock.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate, so executing a pass just resets the flag.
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
