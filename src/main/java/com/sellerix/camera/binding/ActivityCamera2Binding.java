package com.sellerix.camera.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellerix.camera.Camera2Controls;
import com.sellerix.camera.R;
import com.sellerix.commonui.widget.IconView;
import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.commonui.widget.VerticalTextView;

/**
 * Binding for activity_camera2; the root is a ConstraintLayout.
 */
public final class ActivityCamera2Binding extends ActivityCameraBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    // non-zero while bindings are pending
    private long dirtyFlags = -1;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so ids use 1 to
        // 20. Each id is the one of the view whose type the constructor casts that slot to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewFinder, 1);
        sViewsWithIds.put(R.id.cameraControl, 2);
        sViewsWithIds.put(R.id.cropTopBackground, 3);
        sViewsWithIds.put(R.id.cropLeftBackground, 4);
        sViewsWithIds.put(R.id.cropRightBackground, 5);
        sViewsWithIds.put(R.id.cropBottomBackground, 6);
        sViewsWithIds.put(R.id.tvDesc, 7);
        sViewsWithIds.put(R.id.tvTip, 8);
        sViewsWithIds.put(R.id.cropContainer, 9);
        sViewsWithIds.put(R.id.leftGuideline, 10);
        sViewsWithIds.put(R.id.rightGuideline, 11);
        sViewsWithIds.put(R.id.rtCorner, 12);
        sViewsWithIds.put(R.id.ltCorner, 13);
        sViewsWithIds.put(R.id.rbCorner, 14);
        sViewsWithIds.put(R.id.lbCorner, 15);
        sViewsWithIds.put(R.id.actionBar, 16);
        sViewsWithIds.put(R.id.backButton, 17);
        sViewsWithIds.put(R.id.actionBarShadow, 18);
        sViewsWithIds.put(R.id.titleTv, 19);
        sViewsWithIds.put(R.id.verticalTitleTv, 20);
    }

    public ActivityCamera2Binding(
            final DataBindingComponent bindingComponent,
            final View root) {
        // 21 slots: the root plus the 20 ids in the table; adding an id means raising this count.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityCamera2Binding(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings) {
        // Arguments are taken by slot number and cast to the type the base expects, so a slot
        // holding another view type throws ClassCastException here.
        super(
                bindingComponent,
                root,
                (View)bindings[16],
                (View)bindings[18],
                (AppCompatImageView)bindings[17],
                (Camera2Controls)bindings[2],
                (View)bindings[6],
                (ImageView)bindings[9],
                (View)bindings[4],
                (View)bindings[5],
                (View)bindings[3],
                (IconView)bindings[15],
                (Guideline)bindings[10],
                (IconView)bindings[13],
                (IconView)bindings[14],
                (Guideline)bindings[11],
                (IconView)bindings[12],
                (MKTextView)bindings[19],
                (MKTextView)bindings[7],
                (MKTextView)bindings[8],
                (VerticalTextView)bindings[20],
                (PreviewView)bindings[1]);
        rootLayout = (ConstraintLayout)bindings[0];
        // Clears the tag that getDataBinder matched on.
        rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Synchronized on this so writes here and the reads in hasPendingBindings() and executeBindings() do not interleave
        // across threads.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The initial -1 has all bits set, so this reports pending work even before the first
            // invalidateAll().
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings() returns false until invalidateAll() runs again.
            dirtyFlags = 0L;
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
