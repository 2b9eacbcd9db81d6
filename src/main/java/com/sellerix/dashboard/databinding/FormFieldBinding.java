/*
 * Holds view handles for the form_field layout: an input field with title and hint texts, a clear
 * icon, confirm and cancel buttons and two guidelines, all set once in the protected constructor.
 * The static inflate builds that layout through the data binding base without attaching it to the
 * parent and casts the result to this type.
 */
package com.sellerix.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sellerix.commonui.widget.IconView;
import com.sellerix.commonui.widget.MKEditText;
import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.dashboard.DashboardIds;

public abstract class FormFieldBinding extends ViewDataBinding {

    public final MaterialButton confirmButton;
    public final Guideline startGuideline;
    public final MKEditText inputField;
    public final IconView clearIcon;
    public final MaterialButton cancelButton;
    public final MKTextView titleText;
    public final Guideline endGuideline;
    public final MKTextView hintText;

    protected FormFieldBinding(Object bindingComponent, View view, MaterialButton confirmButton, Guideline startGuideline, MKEditText inputField, IconView clearIcon, MaterialButton cancelButton, MKTextView titleText, Guideline endGuideline, MKTextView hintText) {
        // Registers zero observed fields.
        super(bindingComponent, view, 0);
        // The assignments mirror the parameter list; the subclass decides which view fills each
        // parameter.
        this.confirmButton = confirmButton;
        this.startGuideline = startGuideline;
        this.inputField = inputField;
        this.clearIcon = clearIcon;
        this.cancelButton = cancelButton;
        this.titleText = titleText;
        this.endGuideline = endGuideline;
        this.hintText = hintText;
    }

    public static FormFieldBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // With attachToParent false, the returned root is not yet inside viewGroup; the default
        // DataBindingComponent is supplied.
        return (FormFieldBinding) ViewDataBinding.inflateInternal(layoutInflater, DashboardIds.LayoutIds.form_field, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
