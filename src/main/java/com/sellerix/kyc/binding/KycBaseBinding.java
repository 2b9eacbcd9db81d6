/*
 * Abstract data-binding base for the KYC base layout, with a static inflate that builds the
 * concrete binding through the default binding component.
 */
package com.sellerix.kyc.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellerix.kyc.KycResources;

public abstract class KycBaseBinding extends ViewDataBinding {

    protected KycBaseBinding(Object bindingComponent, View root) {
        // Zero is the count of observable local fields, so no field listeners are set up.
        super(bindingComponent, root, 0);
    }

    public static KycBaseBinding inflate(LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and without attaching; the cast expects the mapper to return a
        // KycBaseBinding subclass.
        return (KycBaseBinding)ViewDataBinding.inflateInternal(inflater, KycResources.Layout.kycBase, null, false, component);
    }
}
