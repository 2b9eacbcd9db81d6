/*
 * Exposes a PIN input field and a submit button as final fields set by the constructor, with an
 * inflate method that lets the data-binding library create the concrete binding for the layout.
 */
package com.sellerix.onboarding.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sellerix.commonui.widget.MKEditText;
import com.sellerix.onboarding.BindingIds;

public abstract class PinEntryBinding extends ViewDataBinding {
    public final MaterialButton submitButton;

    public final MKEditText pinInput;

    /**
     * The button comes before the edit field here, so a subclass must pass them in this order.
     */
    protected PinEntryBinding(Object obj, View view, MaterialButton materialButton, MKEditText mKEditText) {
        super(obj, view, 0);
        this.submitButton = materialButton;
        this.pinInput = mKEditText;
    }

    public static PinEntryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Not attached to viewGroup; the caller must add the returned root.
        return ViewDataBinding.inflateInternal(layoutInflater, BindingIds.LayoutIds.pinEntry, viewGroup, false, component);
    }
}
