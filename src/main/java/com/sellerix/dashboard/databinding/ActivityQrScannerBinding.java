/*
 * Binds the QR scanner screen's layout to the view references held by QrScannerBinding; the layout
 * declares no variables. The public constructor lets mapBindings walk the inflated hierarchy into
 * a ten-slot array. Slot 0 is the root and slots 1 to 9 are the ids registered in the static
 * block, and the private constructor casts each slot into the superclass. Binding state is a
 * single dirtyFlags word guarded by the instance lock: invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings reads it.
 */
package com.sellerix.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.commonui.widget.MkToolbar;
import com.sellerix.dashboard.DashboardIds;
import com.sellerix.dashboard.setting.activateqr.qrscanner.camera.CameraSourcePreview;
import com.sellerix.dashboard.setting.activateqr.qrscanner.camera.GraphicOverlay;

public final class ActivityQrScannerBinding extends QrScannerBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id resource to its slot in the bindings array; these slot numbers must stay
     * in step with the indices cast in the private constructor.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, so every bit is set and hasPendingBindings already reports true before the
     * constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    static
    {
        viewsWithIds.put(DashboardIds.IdResources.cameraSourcePreview, 1);
        viewsWithIds.put(DashboardIds.IdResources.graphicOverlay, 2);
        viewsWithIds.put(DashboardIds.IdResources.toolbar, 3);
        viewsWithIds.put(DashboardIds.IdResources.scannerImage, 4);
        viewsWithIds.put(DashboardIds.IdResources.scannerBottomLayout, 5);
        viewsWithIds.put(DashboardIds.IdResources.scannerBottomText, 6);
        viewsWithIds.put(DashboardIds.IdResources.scannerPrimaryButton, 7);
        viewsWithIds.put(DashboardIds.IdResources.scannerSecondaryButton, 8);
        viewsWithIds.put(DashboardIds.IdResources.scannerHintText, 9);
    }

    private ActivityQrScannerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 holds the root ConstraintLayout, which has no entry in viewsWithIds; the other
        // casts read the slots registered in the static block.
        super(bindingComponent, view, (MkToolbar) bindings[3]
                , (AppCompatImageView) bindings[4]
                , (MKTextView) bindings[9]
                , (GraphicOverlay) bindings[2]
                , (CameraSourcePreview) bindings[1]
                , (MaterialButton) bindings[7]
                , (MaterialButton) bindings[8]
                , (ConstraintLayout) bindings[5]
                , (MKTextView) bindings[6]
                , (ConstraintLayout) bindings[0]
        );
        // Clears rootLayout's tag, then setRootTag stores this binding on the root view and
        // invalidateAll schedules the first pass.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public ActivityQrScannerBinding(DataBindingComponent bindingComponent, View view) {
        // The size 10 covers the nine registered ids plus the root in slot 0.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, includedLayouts, viewsWithIds));
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 1 marks the whole layout dirty; requestRebind is called only after the
            // lock is released.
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
        // There are no binding expressions, so a pass only clears the flag.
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
