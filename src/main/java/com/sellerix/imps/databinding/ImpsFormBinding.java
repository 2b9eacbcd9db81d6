/*
 * Holds the views of a form screen: an app bar with toolbar, bank and state spinners, four text
 * inputs for name, mobile, email and address, a submit button and two guidelines. Callers build it
 * through the constructor. No bind or inflate method is provided, so the caller finds the views
 * and passes them in.
 */
package com.sellerix.imps.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.sellerix.commonui.widget.MKEditText;
import com.sellerix.commonui.widget.MkToolbar;

public final class ImpsFormBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final AppBarLayout appBar;

    public final Guideline bottomGuideline;

    public final MaterialButton submitButton;

    public final AppCompatSpinner bankSpinner;

    public final AppCompatSpinner stateSpinner;

    /**
     * contentLayout is a second ConstraintLayout, held apart from rootView, and getRoot never
     * returns it.
     */
    public final ConstraintLayout contentLayout;

    public final MKEditText nameInput;

    public final MKEditText mobileInput;

    public final MKEditText emailInput;

    public final MKEditText addressInput;

    public final Guideline topGuideline;

    public final MkToolbar toolbar;

    /**
     * Parameters are not in field order: contentLayout and bottomGuideline come last, after
     * toolbar. Positional calls must follow this list rather than the declarations.
     */
    public ImpsFormBinding(ConstraintLayout rootView, AppBarLayout appBar,
                            MaterialButton submitButton,
                            AppCompatSpinner bankSpinner,
                            AppCompatSpinner stateSpinner, MKEditText nameInput,
                            MKEditText mobileInput, MKEditText emailInput,
                            MKEditText addressInput, Guideline topGuideline,
                            MkToolbar toolbar, ConstraintLayout contentLayout,
                            Guideline bottomGuideline) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.submitButton = submitButton;
        this.bankSpinner = bankSpinner;
        this.stateSpinner = stateSpinner;
        this.nameInput = nameInput;
        this.mobileInput = mobileInput;
        this.emailInput = emailInput;
        this.addressInput = addressInput;
        this.topGuideline = topGuideline;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.bottomGuideline = bottomGuideline;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
