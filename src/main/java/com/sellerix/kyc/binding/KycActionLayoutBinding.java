/*
 * Holds direct references to the views of an action layout: a ConstraintLayout root containing an
 * action button, an icon, an image, a close image, and title and subtitle texts. It does no
 * inflation or view lookup itself. Whoever constructs it passes every view in. getRoot returns the
 * root, so the holder can be used anywhere a ViewBinding is expected.
 */
package com.sellerix.kyc.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.sellerix.commonui.widget.IconView;
import com.sellerix.commonui.widget.MKTextView;

public final class KycActionLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton actionButton;
    public final IconView iconView;

    public final AppCompatImageView imageView;
    public final MKTextView titleText;
    public final AppCompatImageView closeImage;
    public final MKTextView subtitleText;

    @Override
    public final View getRoot() {
        return (View)this.root;
    }

    public KycActionLayoutBinding(final ConstraintLayout root, final MaterialButton actionButton, final IconView iconView, final AppCompatImageView imageView, final MKTextView titleText, final AppCompatImageView closeImage, final MKTextView subtitleText) {
        this.root = root;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.closeImage = closeImage;
        this.subtitleText = subtitleText;
    }
}
