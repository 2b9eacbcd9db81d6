/*
 * Holds direct references to the four views of an action panel layout (a button, an icon and two
 * text views), so callers reach them without lookups; a subclass supplies the views and keeps the
 * binding state.
 */
package com.sellerix.commonui.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionPanelBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final AppCompatImageView icon;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    /**
     * Passes 0 as the count of observed fields, since this binding watches no data.
     */
    protected ActionPanelBinding(Object dataBindingComponent, View root_, MaterialButton actionButton, AppCompatImageView icon, AppCompatTextView subtitleText, AppCompatTextView titleText) {
        super(dataBindingComponent, root_, 0);
        this.actionButton = actionButton;
        this.icon = icon;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
