/*
 * Exposes the five views of the business-details form, three text-entry widgets, a submit button
 * and an error view, as public final fields filled by the constructor. Callers obtain an instance
 * through inflate, which lets the data-binding library create the concrete subclass for the
 * layout.
 */
package com.sellerix.onboarding.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sellerix.commonui.view.ErrorView;
import com.sellerix.onboarding.BindingIds;
import com.sellerix.onboarding.view.BusinessDetailsViewEditText;

public abstract class BusinessDetailsBinding extends ViewDataBinding {
    public final BusinessDetailsViewEditText nameInput;

    public final BusinessDetailsViewEditText emailInput;

    public final MaterialButton submitButton;

    public final ErrorView errorView;

    public final BusinessDetailsViewEditText panInput;

    /**
     * Order matters: three parameters share the type BindingDetailsViewEditText, so a subclass
     * passing them in a different order would still compile but wire nameInput, emailInput and
     * panInput to other views; panInput is last, after the button and error view.
     */
    protected BusinessDetailsBinding(Object obj, View view, BusinessDetailsViewEditText businessDetailsViewEditText, BusinessDetailsViewEditText businessDetailsViewEditText2, MaterialButton materialButton, ErrorView errorView, BusinessDetailsViewEditText businessDetailsViewEditText3) {
        super(obj, view, 0);
        this.nameInput = businessDetailsViewEditText;
        this.emailInput = businessDetailsViewEditText2;
        this.submitButton = materialButton;
        this.errorView = errorView;
        this.panInput = businessDetailsViewEditText3;
    }

    /**
     * Not attached to viewGroup; the caller adds the returned root view, which is sized using
     * viewGroup's layout parameters.
     */
    public static BusinessDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return ViewDataBinding.inflateInternal(layoutInflater, BindingIds.LayoutIds.businessDetails, viewGroup, false, component);
    }
}
