/*
 * Holds typed references to the views of the image_header layout, namely a background view, start
 * and end icons, the content ConstraintLayout and a title text, together with a static inflate for
 * that layout. A subclass supplies the views through the protected constructor, which stores each
 * in a public final field.
 */
package com.sellerix.onboarding.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellerix.onboarding.BindingIds;

public abstract class ImageHeaderBinding extends ViewDataBinding {

    public final android.view.View backgroundView;
    public final androidx.appcompat.widget.AppCompatImageView startIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final androidx.appcompat.widget.AppCompatImageView endIcon;
    public final com.sellerix.commonui.widget.MKTextView titleText;

    protected ImageHeaderBinding(Object _bindingComponent, View _root, android.view.View backgroundView, androidx.appcompat.widget.AppCompatImageView startIcon, androidx.constraintlayout.widget.ConstraintLayout contentLayout, androidx.appcompat.widget.AppCompatImageView endIcon, com.sellerix.commonui.widget.MKTextView titleText) {
        // 0 local fields observed.
        super(_bindingComponent, _root, 0);
        this.backgroundView = backgroundView;
        this.startIcon = startIcon;
        this.contentLayout = contentLayout;
        this.endIcon = endIcon;
        this.titleText = titleText;
    }

    public static ImageHeaderBinding inflate(LayoutInflater inflater, ViewGroup root) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Unlike the other inflate methods here, true attaches the inflated tree to root, so the
        // caller must not add getRoot() to root again.
        return (ImageHeaderBinding) ViewDataBinding.inflateInternal(inflater, BindingIds.LayoutIds.image_header, root, true, component);
    }
}
