/*
 * Exposes the views of the pan_capture layout, namely a confirm button, two ConstraintLayout
 * groups with their titles, and three PanCaptureView instances, along with a static inflate. A
 * subclass passes the views in through the protected constructor, which stores each in a public
 * final field; callers then work with those fields directly. inflate looks up the layout through
 * BindingIds and uses the default component.
 */
package com.sellerix.onboarding.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellerix.onboarding.BindingIds;

public abstract class PanCaptureBinding extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton confirmButton;
    public final androidx.constraintlayout.widget.Group panGroup;
    public final com.sellerix.commonui.widget.MKTextView panTitle;
    public final com.sellerix.onboarding.view.PanCaptureView panFrontCapture;
    public final androidx.constraintlayout.widget.Group businessGroup;
    public final com.sellerix.commonui.widget.MKTextView businessTitle;
    public final com.sellerix.onboarding.view.PanCaptureView panBackCapture;
    public final com.sellerix.onboarding.view.PanCaptureView panSelfieCapture;

    protected PanCaptureBinding(Object _bindingComponent, View _root, com.google.android.material.button.MaterialButton confirmButton, androidx.constraintlayout.widget.Group panGroup, com.sellerix.commonui.widget.MKTextView panTitle, com.sellerix.onboarding.view.PanCaptureView panFrontCapture, androidx.constraintlayout.widget.Group businessGroup, com.sellerix.commonui.widget.MKTextView businessTitle, com.sellerix.onboarding.view.PanCaptureView panBackCapture, com.sellerix.onboarding.view.PanCaptureView panSelfieCapture) {
        // The 0 means no local fields are observed.
        super(_bindingComponent, _root, 0);
        this.confirmButton = confirmButton;
        this.panGroup = panGroup;
        this.panTitle = panTitle;
        this.panFrontCapture = panFrontCapture;
        this.businessGroup = businessGroup;
        this.businessTitle = businessTitle;
        this.panBackCapture = panBackCapture;
        this.panSelfieCapture = panSelfieCapture;
    }

    public static PanCaptureBinding inflate(LayoutInflater inflater, ViewGroup root) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // false for attaching: root lends only layout parameters, and the caller must add the
        // returned binding's root view.
        return (PanCaptureBinding) ViewDataBinding.inflateInternal(inflater, BindingIds.LayoutIds.pan_capture, root, false, component);
    }
}
