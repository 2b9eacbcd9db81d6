/*
 * Binds the same thirteen views as the camera binding, but as a BaseCameraTipBinding. mapBindings
 * fills a 14-slot array whose slot 0 is the ConstraintLayout root. The private constructor passes
 * slots 1 to 13 to the superclass in the order its constructor takes them. Pending-rebind state
 * lives in dirtyFlags, guarded by the instance lock. executeBindings only clears that state
 * because the layout binds no expressions.
 */
package com.sellerix.camera.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellerix.camera.CameraResourceIds;
import com.sellerix.commonui.widget.IconView;
import com.sellerix.commonui.widget.MKTextView;

public final class CameraOverlayBindingImpl extends BaseCameraTipBinding {

    /**
     * Sets only bit 1, then calls requestRebind(). The constructor calls this last, so a new binding starts
     * marked dirty.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True while any bit of dirtyFlags is set. Only executeBindings() clears it.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No included layouts, so mapBindings resolves every view from this layout alone.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Id-to-slot table read by mapBindings. Each index here must equal the one cast in the private
     * constructor; for example, tipTextView sits in slot 11 and is read back as bindings[11].
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(CameraResourceIds.Id.guidelineStart, 1);

        viewsWithIds.put(CameraResourceIds.Id.guidelineEnd, 2);

        viewsWithIds.put(CameraResourceIds.Id.backIcon, 3);

        viewsWithIds.put(CameraResourceIds.Id.descriptionText, 4);

        viewsWithIds.put(CameraResourceIds.Id.rootView, 5);

        viewsWithIds.put(CameraResourceIds.Id.leftImage, 6);

        viewsWithIds.put(CameraResourceIds.Id.aspectRatioText, 7);

        viewsWithIds.put(CameraResourceIds.Id.subtitleText, 8);

        viewsWithIds.put(CameraResourceIds.Id.titleText, 9);

        viewsWithIds.put(CameraResourceIds.Id.rightImage, 10);

        viewsWithIds.put(CameraResourceIds.Id.tipTextView, 11);

        viewsWithIds.put(CameraResourceIds.Id.cameraLabelText, 12);

        viewsWithIds.put(CameraResourceIds.Id.hintText, 13);

    }

    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set. The constructor's call to invalidateAll() narrows it to 1.
     */
    private long dirtyFlags = -1;

    public CameraOverlayBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Slot count 14 covers the root at 0 plus the thirteen mapped views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, includes, viewsWithIds));
    }

    private CameraOverlayBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (View) bindings[5],
                (IconView) bindings[3],
                (ImageView) bindings[6],
                (ImageView) bindings[10],
                (Guideline) bindings[1],
                (Guideline) bindings[2],
                (MKTextView) bindings[9],
                (MKTextView) bindings[8],
                (MKTextView) bindings[13],
                (MKTextView) bindings[12],
                (MKTextView) bindings[7],
                (MKTextView) bindings[11],
                (MKTextView) bindings[4]
        );
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        // The root's layout tag is cleared, and setRootTag then links this binding to the view it
        // was created for.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Written under the same lock that hasPendingBindings() reads, so a check from another
            // thread sees either the old value or the cleared one.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return true;
    }

    /**
     * No observable fields are registered, so no change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
