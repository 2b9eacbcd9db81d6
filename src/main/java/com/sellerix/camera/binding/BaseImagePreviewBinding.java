/*
 * Abstract binding base that holds the six views of an image preview screen as public final
 * fields, assigned once from the subclass constructor.
 */
package com.sellerix.camera.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseImagePreviewBinding extends ViewDataBinding {
    public final AppCompatImageView closeButton;
    public final ImageView thumbnailView;
    public final ImageView previewImage;
    public final View dividerView;
    public final AppCompatImageView backButton;
    public final View confirmButton;

    /**
     * Arguments are stored as given in the fields of the same name, with no checks.
     */
    protected BaseImagePreviewBinding(
            final Object bindingComponent,
            final View root,
            final AppCompatImageView closeButton,
            final ImageView thumbnailView,
            final ImageView previewImage,
            final View dividerView,
            final AppCompatImageView backButton,
            final View confirmButton) {
        // 0 observable local fields: the preview binding tracks no data, only view references.
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.thumbnailView = thumbnailView;
        this.previewImage = previewImage;
        this.dividerView = dividerView;
        this.backButton = backButton;
        this.confirmButton = confirmButton;
    }

}
