/*
 * Exposes the views of a dropdown question layout, a title, a spinner, three label texts, a
 * container and an info icon, as final fields filled by the constructor. Its inflate method lets
 * the data-binding library build the concrete binding and attaches the result to the given parent.
 */
package com.sellerix.onboarding.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellerix.commonui.widget.IconView;
import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.onboarding.BindingIds;

public abstract class SpinnerSelectionBinding extends ViewDataBinding {
    public final MKTextView titleText;

    public final AppCompatSpinner spinner;

    public final MKTextView firstLabelText;

    public final MKTextView secondLabelText;

    public final MKTextView thirdLabelText;

    public final ConstraintLayout container;

    public final IconView infoIcon;

    /**
     * Three of the parameters after the spinner share the type MKTextView, so the subclass must
     * keep this order or firstLabelText, secondLabelText and thirdLabelText get swapped views
     * without a compile error.
     */
    protected SpinnerSelectionBinding(Object obj, View view, MKTextView mKTextView, AppCompatSpinner appCompatSpinner, MKTextView mKTextView2, MKTextView mKTextView3, MKTextView mKTextView4, ConstraintLayout constraintLayout, IconView iconView) {
        super(obj, view, 0);
        this.titleText = mKTextView;
        this.spinner = appCompatSpinner;
        this.firstLabelText = mKTextView2;
        this.secondLabelText = mKTextView3;
        this.thirdLabelText = mKTextView4;
        this.container = constraintLayout;
        this.infoIcon = iconView;
    }

    public static SpinnerSelectionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Passes true, so the root is added to viewGroup; the caller must not add it a second
        // time, because a view that already has a parent throws when added.
        return ViewDataBinding.inflateInternal(layoutInflater, BindingIds.LayoutIds.spinnerSelection, viewGroup, true, component);
    }
}
