/*
 * Exposes a continue button and a phone entry field to subclasses that pass them in already found.
 * inflate builds an instance from the phone_number resource with the default binding component.
 */
package com.sellerix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sellerix.commonui.widget.MKEditText;
import com.sellerix.login.LoginResources;

public abstract class PhoneNumberBinding extends ViewDataBinding {
   public final MaterialButton continueButton;
   public final MKEditText phoneInput;

   protected PhoneNumberBinding(Object bindingComponent, View root, MaterialButton continueButton, MKEditText phoneInput) {
      super(bindingComponent, root, 0);
      this.continueButton = continueButton;
      this.phoneInput = phoneInput;
   }

   public static PhoneNumberBinding inflate(LayoutInflater inflater, ViewGroup root) {
      DataBindingComponent component = DataBindingUtil.getDefaultComponent();
      // The returned view is not attached to root. The cast requires the binding registered for
      // phone_number to extend PhoneNumberBinding.
      return (PhoneNumberBinding) ViewDataBinding.inflateInternal(inflater, LoginResources.LayoutResources.phone_number, root, false, component);
   }
}
