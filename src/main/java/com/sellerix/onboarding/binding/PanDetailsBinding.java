/*
 * Exposes the views of the pan_details layout as public final fields: a submit button, two
 * ConstraintLayout groups with titles, a BusinessDetailsViewEditText for the business name, and
 * three PanCaptureView instances. A subclass hands these views to the protected constructor, which
 * stores each one. The static inflate builds a binding for the layout from BindingIds with the
 * default component and returns it cast to this type.
 */
package com.sellerix.onboarding.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellerix.onboarding.BindingIds;

public abstract class PanDetailsBinding extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton submitButton;
    public final androidx.constraintlayout.widget.Group panGroup;
    public final com.sellerix.commonui.widget.MKTextView panTitle;
    public final com.sellerix.onboarding.view.PanCaptureView panFrontCapture;
    public final com.sellerix.onboarding.view.BusinessDetailsViewEditText businessNameInput;
    public final androidx.constraintlayout.widget.Group businessGroup;
    public final com.sellerix.commonui.widget.MKTextView businessTitle;
    public final com.sellerix.onboarding.view.PanCaptureView panBackCapture;
    public final com.sellerix.onboarding.view.PanCaptureView panSelfieCapture;

    protected PanDetailsBinding(Object _bindingComponent, View _root, com.google.android.material.button.MaterialButton submitButton, androidx.constraintlayout.widget.Group panGroup, com.sellerix.commonui.widget.MKTextView panTitle, com.sellerix.onboarding.view.PanCaptureView panFrontCapture, com.sellerix.onboarding.view.BusinessDetailsViewEditText businessNameInput, androidx.constraintlayout.widget.Group businessGroup, com.sellerix.commonui.widget.MKTextView businessTitle, com.sellerix.onboarding.view.PanCaptureView panBackCapture, com.sellerix.onboarding.view.PanCaptureView panSelfieCapture) {
        // No local fields are observed, hence 0.
        super(_bindingComponent, _root, 0);
        this.submitButton = submitButton;
        this.panGroup = panGroup;
        this.panTitle = panTitle;
        this.panFrontCapture = panFrontCapture;
        this.businessNameInput = businessNameInput;
        this.businessGroup = businessGroup;
        this.businessTitle = businessTitle;
        this.panBackCapture = panBackCapture;
        this.panSelfieCapture = panSelfieCapture;
    }

    public static PanDetailsBinding inflate(LayoutInflater inflater, ViewGroup root) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // false keeps the inflated tree detached; root supplies layout parameters, and placing
        // getRoot() in a parent is left to the caller.
        return (PanDetailsBinding) ViewDataBinding.inflateInternal(inflater, BindingIds.LayoutIds.pan_details, root, false, component);
    }
}
