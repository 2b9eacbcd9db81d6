/*
 * Declares view handles for the item_icon layout: an action button, left and right image icons,
 * primary and secondary IconViews, label and value texts and two guidelines, all assigned once in
 * the protected constructor. The static inflate creates the layout without attaching it to the
 * given parent and returns it cast to this type.
 */
package com.sellerix.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sellerix.commonui.widget.IconView;
import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.dashboard.DashboardIds;

public abstract class ItemIconBinding extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final Guideline startGuideline;
    public final IconView primaryIcon;
    public final MKTextView labelText;
    public final Guideline endGuideline;
    public final IconView secondaryIcon;
    public final MKTextView valueText;

    protected ItemIconBinding(Object bindingComponent, View view, MaterialButton actionButton, AppCompatImageView leftIcon, AppCompatImageView rightIcon, Guideline startGuideline, IconView primaryIcon, MKTextView labelText, Guideline endGuideline, IconView secondaryIcon, MKTextView valueText) {
        // Registers zero observed fields.
        super(bindingComponent, view, 0);
        this.actionButton = actionButton;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.startGuideline = startGuideline;
        this.primaryIcon = primaryIcon;
        this.labelText = labelText;
        this.endGuideline = endGuideline;
        this.secondaryIcon = secondaryIcon;
        this.valueText = valueText;
    }

    public static ItemIconBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // viewGroup supplies layout parameters only, because attachToParent is false; the caller
        // must add the root to a parent.
        return (ItemIconBinding) ViewDataBinding.inflateInternal(layoutInflater, DashboardIds.LayoutIds.item_icon, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
