/*
 * Exposes the views of a single-choice question layout, a title, a radio group, three option
 * texts, a container and an info icon, as final fields filled by the constructor. Its inflate
 * method lets the data-binding library build the concrete binding and attaches the result to the
 * given parent.
 */
package com.sellerix.onboarding.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellerix.commonui.widget.IconView;
import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.onboarding.BindingIds;

public abstract class RadioSelectionBinding extends ViewDataBinding {
    public final MKTextView titleText;

    public final RadioGroup optionGroup;

    public final MKTextView firstOptionText;

    public final MKTextView secondOptionText;

    public final MKTextView thirdOptionText;

    public final ConstraintLayout container;

    public final IconView infoIcon;

    /**
     * Three of the parameters after the radio group are MKTextView, so a subclass passing them in
     * another order would compile but swap firstOptionText, secondOptionText and thirdOptionText.
     */
    protected RadioSelectionBinding(Object obj, View view, MKTextView mKTextView, RadioGroup radioGroup, MKTextView mKTextView2, MKTextView mKTextView3, MKTextView mKTextView4, ConstraintLayout constraintLayout, IconView iconView) {
        super(obj, view, 0);
        this.titleText = mKTextView;
        this.optionGroup = radioGroup;
        this.firstOptionText = mKTextView2;
        this.secondOptionText = mKTextView3;
        this.thirdOptionText = mKTextView4;
        this.container = constraintLayout;
        this.infoIcon = iconView;
    }

    public static RadioSelectionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Passes true, so the root is added to viewGroup; adding it again would throw because it
        // already has a parent.
        return ViewDataBinding.inflateInternal(layoutInflater, BindingIds.LayoutIds.radioSelection, viewGroup, true, component);
    }
}
