/*
 * Binds an image preview screen rooted in a RelativeLayout. mapBindings finds six id'd views in
 * one pass, and the constructor passes them to the BaseImagePreviewBinding fields. The layout has
 * no variables or observed fields, so the dirty flag only tracks whether a requested rebind has
 * run.
 */
package com.sellerix.camera.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellerix.camera.R;

public final class ActivityImagePreviewBinding extends BaseImagePreviewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;
    // non-zero while bindings are pending
    private long dirtyFlags = -1;

    static {
        // Six ids take slots 1 to 6; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.previewImage, 2);
        sViewsWithIds.put(R.id.dividerView, 3);
        sViewsWithIds.put(R.id.thumbnailView, 4);
        sViewsWithIds.put(R.id.closeButton, 5);
        sViewsWithIds.put(R.id.confirmButton, 6);
    }

    public ActivityImagePreviewBinding(
            final DataBindingComponent bindingComponent,
            final View root) {
        // 7 slots: the root plus the six ids.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityImagePreviewBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings) {
        // Slot indices follow sViewsWithIds, so each field gets the view of the same id:
        // closeButton is slot 5, thumbnailView 4, previewImage 2, dividerView 3, backButton 1 and
        // confirmButton 6. Reordering the ids in the static block without updating these indexes
        // would hand fields the wrong views.
        super(
                bindingComponent,
                root,
                (AppCompatImageView)bindings[5],
                (ImageView)bindings[4],
                (ImageView)bindings[2],
                (View)bindings[3],
                (AppCompatImageView)bindings[1],
                (View)bindings[6]);
        rootLayout = (RelativeLayout)bindings[0];
        // Clears the plain layout tag the mapper matched; setRootTag then links this binding to
        // the root view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any non-zero value marks pending work; 1 is the single flag this layout needs.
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
            // There are no expressions to evaluate, so only the pending state is reset.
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
