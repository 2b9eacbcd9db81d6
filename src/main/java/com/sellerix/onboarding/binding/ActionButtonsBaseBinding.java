/*
 * Holds typed references to the views of one inflated layout: public final fields, set once in the
 * protected constructor, give callers direct access to a submit button, several text views, three
 * guidelines, an icon and an image. The static inflate method hands layout creation to the
 * data-binding library, which builds the concrete binding registered for this layout id.
 */
package com.sellerix.onboarding.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sellerix.commonui.widget.IconView;
import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.onboarding.BindingIds;

public abstract class ActionButtonsBaseBinding extends ViewDataBinding {
    public final MaterialButton submitButton;

    public final MKTextView line1Text;

    public final MKTextView line2Text;

    public final Guideline startGuideline;

    public final IconView infoIcon;

    public final ImageView logoImage;

    public final Guideline topGuideline;

    public final Guideline bottomGuideline;

    public final MKTextView cityText;

    public final MKTextView pinText;

    /**
     * Arguments are stored in the order given, so a concrete subclass must pass its views in
     * exactly this sequence; for example the three Guideline parameters become startGuideline,
     * topGuideline and bottomGuideline in that order.
     */
    protected ActionButtonsBaseBinding(Object obj, View view, MaterialButton materialButton, MKTextView mKTextView, MKTextView mKTextView2, Guideline guideline, IconView iconView, ImageView imageView, Guideline guideline2, Guideline guideline3, MKTextView mKTextView3, MKTextView mKTextView4) {
        // The third argument is the number of observable local fields; zero means this binding
        // watches no observable data and registers no field listeners.
        super(obj, view, 0);
        this.submitButton = materialButton;
        this.line1Text = mKTextView;
        this.line2Text = mKTextView2;
        this.startGuideline = guideline;
        this.infoIcon = iconView;
        this.logoImage = imageView;
        this.topGuideline = guideline2;
        this.bottomGuideline = guideline3;
        this.cityText = mKTextView3;
        this.pinText = mKTextView4;
    }

    /**
     * Passes false for attaching, so viewGroup only supplies layout parameters and the caller must
     * add the returned root view itself; the generic return of inflateInternal is what yields this
     * type.
     */
    public static ActionButtonsBaseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return ViewDataBinding.inflateInternal(layoutInflater, BindingIds.LayoutIds.actionButtonsBase, viewGroup, false, component);
    }
}
