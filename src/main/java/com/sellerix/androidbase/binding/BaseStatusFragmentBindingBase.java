/*
 * Gives typed, final references to the views of the status layout, so screens and StatusView can
 * set its title, message, image and retry button without looking views up. A subclass constructor
 * hands in eleven views as parameters. The retry button and the big status layout are instead
 * found by id under the root when the base constructor runs.
 */
package com.sellerix.androidbase.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sellerix.androidbase.R;
import com.sellerix.commonui.widget.IconView;
import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.commonui.widget.ViewTopCutout;

/**
 * Holds the views of the status fragment layout (base_status_fragment).
 */
public abstract class BaseStatusFragmentBindingBase extends ViewDataBinding {
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final ViewTopCutout topCutout;
    @NonNull
    public final ImageView statusImage;
    @NonNull
    public final FrameLayout footerFrame;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final IconView iconView;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ImageView bottomImage;
    @NonNull
    public final MKTextView messageText;
    @NonNull
    public final MKTextView titleText;
    @NonNull
    public final View baseRetryButton;
    @NonNull
    public final View baseBigStatusLayout;

    protected BaseStatusFragmentBindingBase(Object _bindingComponent, View _root, RelativeLayout bottomLayout,
            FrameLayout contentFrame, ViewTopCutout topCutout, ImageView statusImage, FrameLayout footerFrame,
            ConstraintLayout contentLayout, IconView iconView, ConstraintLayout headerLayout, ImageView bottomImage,
            MKTextView messageText, MKTextView titleText) {
        // With 0 the binding registers no observed fields, so no data change ever schedules a
        // rebind; it only holds views.
        super(_bindingComponent, _root, 0);
        this.bottomLayout = bottomLayout;
        this.contentFrame = contentFrame;
        this.topCutout = topCutout;
        this.statusImage = statusImage;
        this.footerFrame = footerFrame;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.headerLayout = headerLayout;
        this.bottomImage = bottomImage;
        this.messageText = messageText;
        this.titleText = titleText;
        // These two are found by id rather than passed in, so they hold null if the inflated
        // layout under _root has no view with that id. findViewById returns the first match in
        // _root's subtree, _root included.
        this.baseRetryButton = _root.findViewById(R.id.base_retry_button);
        this.baseBigStatusLayout = _root.findViewById(R.id.base_big_status_layout);
    }
}
