/*
 * Abstract binding for a camera tip overlay, holding thirteen views as public final fields and
 * offering a static inflate helper. The constructor only stores the views it receives. inflate
 * builds the pan tip layout through the data binding runtime and returns the binding cast to this
 * type.
 */
package com.sellerix.camera.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellerix.camera.R;
import com.sellerix.commonui.widget.IconView;
import com.sellerix.commonui.widget.MKTextView;

public abstract class BaseCameraTipBinding extends ViewDataBinding {
    public final View backgroundView;
    public final IconView closeIcon;
    public final ImageView panIcon;
    public final ImageView selfieIcon;
    public final Guideline leftGuideline;
    public final Guideline rightGuideline;
    public final MKTextView titleText;
    public final MKTextView subtitleText;
    public final MKTextView tipText;
    public final MKTextView hintText;
    public final MKTextView actionText;
    public final MKTextView footerText;
    public final MKTextView captionText;

    protected BaseCameraTipBinding(
            final Object bindingComponent,
            final View root,
            final View backgroundView,
            final IconView closeIcon,
            final ImageView panIcon,
            final ImageView selfieIcon,
            final Guideline leftGuideline,
            final Guideline rightGuideline,
            final MKTextView titleText,
            final MKTextView subtitleText,
            final MKTextView tipText,
            final MKTextView hintText,
            final MKTextView actionText,
            final MKTextView footerText,
            final MKTextView captionText) {
        // Zero observable local fields are registered, so no data changes are tracked for these
        // views.
        super(bindingComponent, root, 0);
        this.backgroundView = backgroundView;
        this.closeIcon = closeIcon;
        this.panIcon = panIcon;
        this.selfieIcon = selfieIcon;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.tipText = tipText;
        this.hintText = hintText;
        this.actionText = actionText;
        this.footerText = footerText;
        this.captionText = captionText;
    }

    public static BaseCameraTipBinding inflate(
            final LayoutInflater inflater,
            final ViewGroup root) {
        // The default component is whatever has been set globally on DataBindingUtil, and it is
        // null when none was set.
        final DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        // attachToRoot is false, so root only supplies layout parameters and the caller must add
        // the returned root view itself. The cast fails if the binding built for
        // layout_camera_pan_tip is not a BaseCameraTipBinding.
        return (BaseCameraTipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_camera_pan_tip, root, false, bindingComponent);
    }

}
