/*
 * Binds a ConstraintLayout-rooted camera screen by locating 18 id'd child views in one pass and
 * handing them, cast to their types, to the BaseCameraKitBinding fields. sViewsWithIds assigns
 * each id a slot, mapBindings fills a 19-slot array from the view tree, and the private
 * constructor picks the slots out by index. There are no variables or observed fields, so the
 * dirty flag only records whether a rebind is still pending.
 */
package com.sellerix.camera.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellerix.camera.R;
import com.sellerix.commonui.widget.IconView;
import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.commonui.widget.VerticalTextView;

public final class ActivityCameraKitBinding extends BaseCameraKitBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    // non-zero while bindings are pending
    private long dirtyFlags = -1;

    static {
        // Slot 0 is reserved for the root, so ids start at 1. The array size passed to mapBindings
        // must stay one above the highest slot, here 18 + 1 = 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flashOverlay, 1);
        sViewsWithIds.put(R.id.focusRing, 2);
        sViewsWithIds.put(R.id.gridView, 3);
        sViewsWithIds.put(R.id.boxView, 4);
        sViewsWithIds.put(R.id.cameraBoxGuideline, 5);
        sViewsWithIds.put(R.id.selfieTimer, 6);
        sViewsWithIds.put(R.id.timerGuideline, 7);
        sViewsWithIds.put(R.id.capturing, 8);
        sViewsWithIds.put(R.id.captionLabel, 9);
        sViewsWithIds.put(R.id.flash, 10);
        sViewsWithIds.put(R.id.gridIcon, 11);
        sViewsWithIds.put(R.id.rotate, 12);
        sViewsWithIds.put(R.id.zoomText, 13);
        sViewsWithIds.put(R.id.bottomGuideline, 14);
        sViewsWithIds.put(R.id.callInfo, 15);
        sViewsWithIds.put(R.id.maskingView, 16);
        sViewsWithIds.put(R.id.tipPanel, 17);
        sViewsWithIds.put(R.id.viewFinder, 18);
    }

    public ActivityCameraKitBinding(
            final DataBindingComponent bindingComponent,
            final View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityCameraKitBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings) {
        // The argument order follows the base-class parameters, not the slot order. For example,
        // slot 14, the view with id bottomGuideline, becomes flashOverlay, and slot 18, id
        // viewFinder, becomes statusText as a VerticalTextView. A view whose class does not match
        // its cast fails here with a ClassCastException.
        super(
                bindingComponent,
                root,
                (View)bindings[14],
                (View)bindings[16],
                (AppCompatImageView)bindings[15],
                (View)bindings[4],
                (ImageView)bindings[7],
                (View)bindings[2],
                (View)bindings[3],
                (View)bindings[1],
                (IconView)bindings[13],
                (Guideline)bindings[8],
                (IconView)bindings[11],
                (IconView)bindings[12],
                (Guideline)bindings[9],
                (IconView)bindings[10],
                (MKTextView)bindings[17],
                (MKTextView)bindings[5],
                (MKTextView)bindings[6],
                (VerticalTextView)bindings[18]);
        rootLayout = (ConstraintLayout)bindings[0];
        // Clears the plain layout tag the mapper matched before setRootTag links this binding to
        // the root.
        rootLayout.setTag(null);
        setRootTag(root);
        // Starts dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The initial -1 counts as pending until executeBindings() sets the flags to 0.
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound from data here, so executing only clears the flag.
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
