/*
 * Gives typed access to the views of the OTP bottom sheet layout: a back icon, a title, an OTP
 * entry field inside a container, helper, error and timer texts, resend and submit buttons, and a
 * loader. Subclasses pass in the views they have already found. inflate creates an instance from
 * the otp_bottom_sheet resource using the default binding component.
 */
package com.sellerix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sellerix.commonui.widget.IconView;
import com.sellerix.commonui.widget.MKOTPEditText;
import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.commonui.widget.RoundLoaderView;
import com.sellerix.login.LoginResources;

public abstract class OtpBottomSheetBinding extends ViewDataBinding {
   public final MaterialButton submitButton;
   public final RoundLoaderView loader;
   public final IconView backIcon;
   public final MKTextView titleText;
   public final MaterialButton resendButton;
   public final MKTextView timerText;
   public final MKTextView helperText;
   public final MKOTPEditText otpInput;
   public final FrameLayout otpContainer;
   public final MKTextView errorText;

   protected OtpBottomSheetBinding(Object bindingComponent, View root, MaterialButton submitButton, RoundLoaderView loader, IconView backIcon, MKTextView titleText, MaterialButton resendButton, MKTextView timerText, MKTextView helperText, MKOTPEditText otpInput, FrameLayout otpContainer, MKTextView errorText) {
      // Zero local fields, so nothing in this layout is observed for changes.
      super(bindingComponent, root, 0);
      this.submitButton = submitButton;
      this.loader = loader;
      this.backIcon = backIcon;
      this.titleText = titleText;
      this.resendButton = resendButton;
      this.timerText = timerText;
      this.helperText = helperText;
      this.otpInput = otpInput;
      this.otpContainer = otpContainer;
      this.errorText = errorText;
   }

   public static OtpBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root) {
      DataBindingComponent component = DataBindingUtil.getDefaultComponent();
      // The inflated view is not attached to root, which only supplies layout parameters. The cast
      // assumes the binding registered for this layout extends OtpBottomSheetBinding.
      return (OtpBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, LoginResources.LayoutResources.otp_bottom_sheet, root, false, component);
   }
}
