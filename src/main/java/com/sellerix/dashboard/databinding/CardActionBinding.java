/*
 * Declares the view handles for the card_action layout as sixteen public final fields: buttons,
 * guidelines, icons, texts and two ConstraintLayouts. The protected constructor sets each field
 * once. The static inflate builds the layout through the data binding base class and returns the
 * concrete binding cast to this type, so callers reach views through these fields instead of
 * looking them up by id.
 */
package com.sellerix.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sellerix.commonui.widget.IconView;
import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.dashboard.DashboardIds;

public abstract class CardActionBinding extends ViewDataBinding {

    public final MaterialButton primaryButton;
    public final Guideline topGuideline;
    public final IconView iconView;
    public final AppCompatImageView leadingIcon;
    public final MKTextView titleText;
    public final MKTextView subtitleText;
    public final ConstraintLayout contentLayout;
    public final MKTextView valueText;
    public final MKTextView captionText;
    public final ConstraintLayout footerLayout;
    public final AppCompatImageView trailingIcon;
    public final MKTextView badgeText;
    public final MaterialButton secondaryButton;
    public final Guideline bottomGuideline;
    public final MKTextView labelText;
    public final MKTextView hintText;

    protected CardActionBinding(Object bindingComponent, View view, MaterialButton primaryButton, Guideline topGuideline, IconView iconView, AppCompatImageView leadingIcon, MKTextView titleText, MKTextView subtitleText, ConstraintLayout contentLayout, MKTextView valueText, MKTextView captionText, ConstraintLayout footerLayout, AppCompatImageView trailingIcon, MKTextView badgeText, MaterialButton secondaryButton, Guideline bottomGuideline, MKTextView labelText, MKTextView hintText) {
        // The third argument registers zero observed local fields, so no observable data can
        // trigger a rebind through this class.
        super(bindingComponent, view, 0);
        // Each field is assigned exactly once here; a subclass decides which inflated view fills
        // each parameter.
        this.primaryButton = primaryButton;
        this.topGuideline = topGuideline;
        this.iconView = iconView;
        this.leadingIcon = leadingIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.valueText = valueText;
        this.captionText = captionText;
        this.footerLayout = footerLayout;
        this.trailingIcon = trailingIcon;
        this.badgeText = badgeText;
        this.secondaryButton = secondaryButton;
        this.bottomGuideline = bottomGuideline;
        this.labelText = labelText;
        this.hintText = hintText;
    }

    public static CardActionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToParent is false, so viewGroup only supplies layout parameters and the caller
        // must add the returned root to a parent itself. The default component from
        // DataBindingUtil is used because none is passed in.
        return (CardActionBinding) ViewDataBinding.inflateInternal(layoutInflater, DashboardIds.LayoutIds.card_action, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
