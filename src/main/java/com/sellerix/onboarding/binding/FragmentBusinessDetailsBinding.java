/*
 * Abstract binding base exposing a submit button, a scroll view, a terms checkbox and a
 * LinearLayout as public final fields, which the protected constructor sets once, in parameter
 * order, from views that concrete subclasses supply.
 */
package com.sellerix.onboarding.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentBusinessDetailsBinding extends ViewDataBinding {
    public final MaterialButton submitButton;

    public final NestedScrollView scrollView;

    public final AppCompatCheckBox termsCheckBox;

    public final LinearLayout rootLayout;

    protected FragmentBusinessDetailsBinding(Object obj, View view, MaterialButton materialButton, NestedScrollView nestedScrollView, AppCompatCheckBox appCompatCheckBox, LinearLayout linearLayout) {
        // Zero observable local fields, so subclasses need not register data listeners.
        super(obj, view, 0);
        this.submitButton = materialButton;
        this.scrollView = nestedScrollView;
        this.termsCheckBox = appCompatCheckBox;
        this.rootLayout = linearLayout;
    }
}
