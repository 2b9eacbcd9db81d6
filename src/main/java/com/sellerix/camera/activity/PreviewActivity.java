/*
 * Shows the image at the imagePath extra full-screen and lets the user confirm it or leave.
 * onCreate inflates the layout through data binding and wires three buttons. It then chooses which
 * of them are visible from the showBackButton extra and loads the file into the preview image.
 * Confirm sets RESULT_OK before finishing. The thumbnail and close buttons finish without a
 * result, so the caller sees RESULT_CANCELED.
 */
package com.sellerix.camera.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellerix.camera.CameraResourceIds;
import com.sellerix.camera.binding.BaseImagePreviewBinding;
import com.sellerix.commonutil.display.ViewUtils;
import com.sellerix.imageloading.ImageLoader;

import java.io.File;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PreviewActivity extends AppCompatActivity {

    public static final Companion companion = new Companion((byte) 0);
    private String imagePath;
    /**
     * Reads the showBackButton extra on the first getValue() call, defaulting to false, and keeps
     * that value afterwards. Reading it at field initialisation would run before the activity has
     * been given its intent.
     */
    private final Lazy showBackButton = LazyKt.lazy((Function0)new ShowBackButtonProvider());
    /**
     * Null until onCreate assigns it. Each use below repeats the check and throws an
     * uninitialized-property exception if it is still null.
     */
    private BaseImagePreviewBinding binding;

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }

        /**
         * Packs imagePath and showBackButton under the keys that onCreate and
         * ShowBackButtonProvider read back. A null context throws NullPointerException, while a
         * null imagePath is stored and only fails later in onCreate.
         */
        public static Intent createIntent(Context context, String imagePath, boolean showBackButton) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, PreviewActivity.class);
            intent.putExtra("imagePath", imagePath);
            intent.putExtra("showBackButton", showBackButton);
            return intent;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout resource must be bound to BaseImagePreviewBinding, or the cast below fails. A
        // null result is rejected by the check that follows.
        ViewDataBinding viewBinding = DataBindingUtil.setContentView((Activity)this, CameraResourceIds.Layout.activityImagePreview);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "DataBindingUtil.setConte\u2026y_image_preview\n        )");
        this.binding = (BaseImagePreviewBinding)viewBinding;
        BaseImagePreviewBinding thumbnailBinding = this.binding;
        if (thumbnailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        thumbnailBinding.thumbnailView.setOnClickListener((View.OnClickListener)new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PreviewActivity.this.finish();
            }
        });
        BaseImagePreviewBinding closeBinding = this.binding;
        if (closeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        closeBinding.closeButton.setOnClickListener((View.OnClickListener)new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PreviewActivity.this.finish();
            }
        });
        BaseImagePreviewBinding confirmBinding = this.binding;
        if (confirmBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        confirmBinding.confirmButton.setOnClickListener((View.OnClickListener)new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PreviewActivity.this.setResult(Activity.RESULT_OK);
                PreviewActivity.this.finish();
            }
        });
        // True hides the thumbnail and confirm buttons and shows only close, so the screen can
        // only be left without a result. False shows thumbnail and confirm and hides close.
        // CameraActivity always passes false.
        if (((Boolean)this.showBackButton.getValue()).booleanValue()) {
            BaseImagePreviewBinding thumbnailStateBinding = this.binding;
            if (thumbnailStateBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            ViewUtils.gone((View)thumbnailStateBinding.thumbnailView);
            BaseImagePreviewBinding confirmStateBinding = this.binding;
            if (confirmStateBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            ViewUtils.gone((View)confirmStateBinding.confirmButton);
            BaseImagePreviewBinding closeStateBinding = this.binding;
            if (closeStateBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            ViewUtils.visible((View)closeStateBinding.closeButton);
        } else {
            BaseImagePreviewBinding thumbnailStateBinding = this.binding;
            if (thumbnailStateBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            ViewUtils.visible((View)thumbnailStateBinding.thumbnailView);
            BaseImagePreviewBinding confirmStateBinding = this.binding;
            if (confirmStateBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            ViewUtils.visible((View)confirmStateBinding.confirmButton);
            BaseImagePreviewBinding closeStateBinding = this.binding;
            if (closeStateBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            ViewUtils.gone((View)closeStateBinding.closeButton);
        }
        // imagePath must be present. new File(null) throws NullPointerException, so a missing
        // extra crashes here rather than showing an empty preview.
        this.imagePath = getIntent().getStringExtra("imagePath");
        ImageLoader.ImageLoaderCompanion companion = ImageLoader.companion;
        BaseImagePreviewBinding previewBinding = this.binding;
        if (previewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        AppCompatImageView imageView = (AppCompatImageView) previewBinding.previewImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.previewImage");
        // The file path is turned into a file Uri before it is handed to the image loader.
        ImageLoader.ImageLoaderCompanion.load(imageView, Uri.fromFile(new File(this.imagePath)), /* default parameter: null */ null, Boolean.TRUE, false, 28);
    }

    /**
     * Zero-argument Kotlin function backing the showBackButton lazy. As an inner class it reads
     * the intent of the enclosing activity when invoked, which the lazy does at most once.
     */
    final class ShowBackButtonProvider extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            return getIntent().getBooleanExtra("showBackButton", false);
        }

        ShowBackButtonProvider() {
            super(0);
        }
    }
}
