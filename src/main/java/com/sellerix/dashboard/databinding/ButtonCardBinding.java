/*
 * Holds the twelve views of the button card layout as public final fields and inflates that layout
 * through data binding. Subclasses such as BusinessCardLayoutBinding supply the views already cast
 * from their bindings arrays. inflate asks ViewDataBinding.inflateInternal for the binding of the
 * buttonCard layout id and casts it to this type.
 */
package com.sellerix.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.dashboard.DashboardIds;

public abstract class ButtonCardBinding extends ViewDataBinding {

    public final MKTextView amountText;
    public final AppCompatImageView closeIcon;
    public final MKTextView labelText;
    public final MKTextView subtitleText;
    public final MKTextView titleText;
    /**
     * Filled from whichever view the subclass passes in the footerText position;
     * BusinessCardLayoutBinding passes its secondaryText view here.
     */
    public final MKTextView footerText;
    public final MaterialButton button;
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final Guideline bottomGuideline;
    public final ConstraintLayout container;
    public final ImageView iconImage;

    /**
     * Subclasses rely on this parameter order, which differs from the field declaration order, so
     * reordering it means updating every subclass call.
     */
    protected ButtonCardBinding(Object bindingComponent, View root, MaterialButton button,
                                MKTextView titleText, MKTextView subtitleText, ConstraintLayout container,
                                MKTextView amountText, Guideline startGuideline ,ImageView iconImage,
                                MKTextView labelText, AppCompatImageView closeIcon, Guideline endGuideline,
                                MKTextView footerText ,Guideline bottomGuideline) {
        // The trailing 0 tells ViewDataBinding there are no local observable fields to track.
        super(bindingComponent, root, 0);
        this.button = button;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.container = container;
        this.amountText = amountText;
        this.startGuideline = startGuideline;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.closeIcon = closeIcon;
        this.endGuideline = endGuideline;
        this.footerText = footerText;
        this.bottomGuideline = bottomGuideline;

    }


    /**
     * Inflates with attachToParent false, so the parent only supplies layout parameters and the
     * caller must add the returned root view itself. The default DataBindingComponent is whatever
     * DataBindingUtil currently has set.
     */
    public static ButtonCardBinding inflate(LayoutInflater inflater, ViewGroup root) {
        DataBindingComponent dbComponent = DataBindingUtil.getDefaultComponent();
        return (ButtonCardBinding) ViewDataBinding.inflateInternal(inflater,
                DashboardIds.LayoutIds.buttonCard, root, false, dbComponent);
    }

}
