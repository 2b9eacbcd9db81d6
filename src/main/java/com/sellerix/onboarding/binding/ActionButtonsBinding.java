/*
 * Declares typed handles for the views of the action_buttons layout and a static inflate that
 * produces a binding for it. A subclass passes each view to the protected constructor, which
 * stores it in a public final field, so callers reach the buttons, guides, icon and texts through
 * these fields instead of looking views up. inflate resolves the layout id from BindingIds, uses
 * the default DataBindingComponent, and casts whatever binding the data binding library builds for
 * that layout to this type.
 */
package com.sellerix.onboarding.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellerix.onboarding.BindingIds;

public abstract class ActionButtonsBinding extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton primaryButton;
    public final com.google.android.material.button.MaterialButton secondaryButton;
    public final androidx.constraintlayout.widget.Guideline topGuide;
    public final com.sellerix.commonui.widget.IconView iconView;
    public final androidx.constraintlayout.widget.Guideline middleGuide;
    public final androidx.constraintlayout.widget.Guideline bottomGuide;
    public final com.sellerix.commonui.widget.MKTextView titleText;
    public final com.sellerix.commonui.widget.MKTextView subtitleText;

    protected ActionButtonsBinding(Object _bindingComponent, View _root, com.google.android.material.button.MaterialButton primaryButton, com.google.android.material.button.MaterialButton secondaryButton, androidx.constraintlayout.widget.Guideline topGuide, com.sellerix.commonui.widget.IconView iconView, androidx.constraintlayout.widget.Guideline middleGuide, androidx.constraintlayout.widget.Guideline bottomGuide, com.sellerix.commonui.widget.MKTextView titleText, com.sellerix.commonui.widget.MKTextView subtitleText) {
        // The 0 is the count of local fields this binding observes; the layout observes none.
        super(_bindingComponent, _root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.topGuide = topGuide;
        this.iconView = iconView;
        this.middleGuide = middleGuide;
        this.bottomGuide = bottomGuide;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static ActionButtonsBinding inflate(LayoutInflater inflater, ViewGroup root) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Passing false leaves the inflated tree detached from root, which only lends layout
        // parameters; the caller must add getRoot() to a parent itself.
        return (ActionButtonsBinding) ViewDataBinding.inflateInternal(inflater, BindingIds.LayoutIds.action_buttons, root, false, component);
    }
}
