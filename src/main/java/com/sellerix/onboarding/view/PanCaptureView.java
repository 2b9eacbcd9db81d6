/*
 * Custom header view made of a title text, two alternative icons and a clickable background, all
 * reached through a binding inflated into this layout at construction. Callers configure it
 * through the setters, optionally grouped inside applyBlock. The image setters switch which of the
 * two icons is shown, so the last image call decides the visible icon. Clicks come from the inner
 * background view, not from this layout itself.
 */
package com.sellerix.onboarding.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.imageloading.ImageLoader;
import com.sellerix.onboarding.binding.ImageHeaderBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PanCaptureView extends ConstraintLayout {

    private final ImageHeaderBinding binding;

    /**
     * Inflation attaches the binding's views to this layout, so every setter below assumes the
     * constructor has completed.
     */
    public PanCaptureView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        ImageHeaderBinding inflated = ImageHeaderBinding.inflate(LayoutInflater.from(context), this);
        Intrinsics.checkNotNullExpressionValue(inflated, "PanCaptureViewBinding.in…rom(context), this, true)");
        this.binding = inflated;
    }

    /**
     * Runs the block with this view as its argument, so callers can apply several setters in one
     * place.
     */
    public final void applyBlock(Function1<? super PanCaptureView, Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        block.invoke(this);
    }

    public final void setText(String value) {
        MKTextView container = this.binding.titleText;
        Intrinsics.checkNotNullExpressionValue(container, "binding.text");
        container.setText(value);
    }

    /**
     * Takes a color resource id, not a color value, and resolves it against the view's context
     * before applying it.
     */
    public final void setTextColor(int color) {
        this.binding.titleText.setTextColor(ContextCompat.getColor(this.getContext(), color));
    }

    /**
     * Takes a drawable resource id and applies it to the inner content layout; it overloads rather
     * than replaces View's own setBackground(Drawable).
     */
    public final void setBackground(int value) {
        this.binding.contentLayout.setBackgroundResource(value);
    }

    public final void setImage(int res) {
        AppCompatImageView staticContainer = this.binding.startIcon;
        Intrinsics.checkNotNullExpressionValue(staticContainer, "binding.staticImage");
        staticContainer.setVisibility(View.GONE);
        AppCompatImageView imageContainer = this.binding.endIcon;
        Intrinsics.checkNotNullExpressionValue(imageContainer, "binding.image");
        imageContainer.setVisibility(View.VISIBLE);
        this.binding.endIcon.setImageResource(res);
    }

    /**
     * Marks endIcon INVISIBLE rather than GONE, so it keeps its layout space while startIcon
     * shows.
     */
    public final void setStaticImage(int res) {
        AppCompatImageView staticContainer = this.binding.startIcon;
        Intrinsics.checkNotNullExpressionValue(staticContainer, "binding.staticImage");
        staticContainer.setVisibility(View.VISIBLE);
        AppCompatImageView imageContainer = this.binding.endIcon;
        Intrinsics.checkNotNullExpressionValue(imageContainer, "binding.image");
        imageContainer.setVisibility(View.INVISIBLE);
        this.binding.startIcon.setImageResource(res);
    }

    /**
     * Does the same visibility switch as setImage(int), then hands the end icon and url to
     * ImageLoader with the remaining arguments fixed.
     */
    public final void setImage(String url) {
        AppCompatImageView staticContainer = this.binding.startIcon;
        Intrinsics.checkNotNullExpressionValue(staticContainer, "binding.staticImage");
        staticContainer.setVisibility(View.GONE);
        AppCompatImageView imageContainer = this.binding.endIcon;
        Intrinsics.checkNotNullExpressionValue(imageContainer, "binding.image");
        imageContainer.setVisibility(View.VISIBLE);
        ImageLoader.ImageLoaderCompanion companion = ImageLoader.companion;
        AppCompatImageView target = this.binding.endIcon;
        Intrinsics.checkNotNullExpressionValue(target, "binding.image");
        ImageLoader.ImageLoaderCompanion.load(target, url, null, null, false, 124);
    }

    /**
     * The listener is wrapped in ClickListenerAdapter and set on the inner background view; a
     * later call replaces the earlier listener.
     */
    public final void setViewListener(Function1<? super View, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.binding.backgroundView.setOnClickListener(new ClickListenerAdapter(listener));
    }
}
