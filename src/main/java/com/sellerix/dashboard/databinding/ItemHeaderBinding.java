/*
 * Abstract binding for a header item holding an action button, an image and title and subtitle
 * texts, each stored once by the protected constructor. It has no inflate method, so instances
 * come from a subclass or from an including layout such as the settings screen.
 */
package com.sellerix.dashboard.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sellerix.commonui.widget.MKTextView;

public abstract class ItemHeaderBinding extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final AppCompatImageView iconView;
    public final MKTextView titleText;
    public final MKTextView subtitleText;

    protected ItemHeaderBinding(Object bindingComponent, View view, MaterialButton actionButton, AppCompatImageView iconView, MKTextView titleText, MKTextView subtitleText) {
        // Registers no observed fields.
        super(bindingComponent, view, 0);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
