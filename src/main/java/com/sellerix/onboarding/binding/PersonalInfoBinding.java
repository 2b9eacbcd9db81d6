/*
 * Exposes the views of a personal-information layout, several text views, a phone edit field, a
 * container and an info icon, as final fields filled by the constructor. Its inflate method lets
 * the data-binding library build the concrete binding and, unlike the action-buttons,
 * business-details and pin-entry bindings, attaches the result to the given parent.
 */
package com.sellerix.onboarding.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellerix.commonui.widget.IconView;
import com.sellerix.commonui.widget.MKEditText;
import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.onboarding.BindingIds;

public abstract class PersonalInfoBinding extends ViewDataBinding {
    public final MKTextView nameInput;

    public final MKEditText phoneInput;

    public final MKTextView titleText;

    public final MKTextView subtitleText;

    public final ConstraintLayout container;

    public final IconView infoIcon;

    /**
     * nameInput is typed MKTextView while phoneInput is MKEditText; the subclass must supply views
     * of those exact types in this order, or its casts fail at runtime with a ClassCastException.
     */
    protected PersonalInfoBinding(Object obj, View view, MKTextView mKTextView, MKEditText mKEditText, MKTextView mKTextView2, MKTextView mKTextView3, ConstraintLayout constraintLayout, IconView iconView) {
        super(obj, view, 0);
        this.nameInput = mKTextView;
        this.phoneInput = mKEditText;
        this.titleText = mKTextView2;
        this.subtitleText = mKTextView3;
        this.container = constraintLayout;
        this.infoIcon = iconView;
    }

    public static PersonalInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Passes true, so the inflated root is added to viewGroup; the caller must not add it
        // again, because adding a view that already has a parent throws.
        return ViewDataBinding.inflateInternal(layoutInflater, BindingIds.LayoutIds.personalInfo, viewGroup, true, component);
    }
}
