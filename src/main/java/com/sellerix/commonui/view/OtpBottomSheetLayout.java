/*
 * Inflates the OTP screen layout with this LinearLayout as parent. It then caches selected views
 * from the binding in final fields, each returned by a getter. The getter names differ from the
 * binding's view names, so callers and maintainers must follow the mapping set in the constructor.
 */
package com.sellerix.commonui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.sellerix.commonui.databinding.OtpScreenBinding;
import com.sellerix.commonui.widget.IconView;
import com.sellerix.commonui.widget.MKOTPEditText;
import com.sellerix.commonui.widget.MKTextView;

public final class OtpBottomSheetLayout extends LinearLayout {
   /**
    * Public so callers can reach views that have no getter.
    */
   public final OtpScreenBinding binding;
   private final MaterialButton actionButton;
   private final MaterialButton otpResendButton;
   private final MKTextView phoneNumberView;
   private final IconView editNumberIcon;
   private final MKOTPEditText otpView;
   private final FrameLayout otpWaitingContainer;
   private final MKTextView otpTimeView;

   public final MaterialButton getActionButton() {
      return this.actionButton;
   }

   public final MaterialButton getOtpResend() {
      return this.otpResendButton;
   }

   public final MKTextView getPhoneNumber() {
      return this.phoneNumberView;
   }

   public final IconView getEditNumber() {
      return this.editNumberIcon;
   }

   public final MKOTPEditText getOtpView() {
      return this.otpView;
   }

   public final FrameLayout getOtpWaitingContainer() {
      return this.otpWaitingContainer;
   }

   public final MKTextView getOtpTime() {
      return this.otpTimeView;
   }

   /**
    * Each field is filled once here. The action button is backIcon, the resend button is
    * resendButton, and the phone number text is messageText. The edit-number icon is closeIcon,
    * the OTP input is otpInput, the waiting container is container, and the timer text is
    * timerText. Renaming ids in the OTP layout means updating this mapping.
    */
   public OtpBottomSheetLayout(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      OtpScreenBinding inflated = OtpScreenBinding.inflate(LayoutInflater.from(context), (ViewGroup)this);
      this.binding = inflated;
      MaterialButton button = this.binding.backIcon;
      this.actionButton = button;
      button = this.binding.resendButton;
      this.otpResendButton = button;
      MKTextView phoneNumber = this.binding.messageText;
      this.phoneNumberView = phoneNumber;
      IconView editNumber = this.binding.closeIcon;
      this.editNumberIcon = editNumber;
      MKOTPEditText otpInput = this.binding.otpInput;
      this.otpView = otpInput;
      FrameLayout waitingContainer = this.binding.container;
      this.otpWaitingContainer = waitingContainer;
      MKTextView otpTime = this.binding.timerText;
      this.otpTimeView = otpTime;
   }
}
