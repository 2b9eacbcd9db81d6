/*
 * Holds the ten views of the OTP bottom sheet layout (back and resend buttons, close icon, loader,
 * OTP input, container and four text views), and inflates that layout into a parent with the
 * default binding component.
 */
package com.sellerix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sellerix.commonui.R;
import com.sellerix.commonui.widget.IconView;
import com.sellerix.commonui.widget.MKOTPEditText;
import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.commonui.widget.RoundLoaderView;

public abstract class OtpScreenBinding extends ViewDataBinding {
    public final MaterialButton backIcon;
    public final FrameLayout container;
    public final MKTextView hintText;
    public final MKTextView messageText;
    public final MKOTPEditText otpInput;
    public final MaterialButton resendButton;
    public final MKTextView timerText;
    public final MKTextView titleText;
    public final RoundLoaderView loader;
    public final IconView closeIcon;


    /**
     * Parameter names differ from the fields they fill: closeButton goes to closeIcon, headerText
     * to titleText, amountText to messageText and merchantText to timerText. Subclasses must pass
     * views in this parameter order.
     */
    protected OtpScreenBinding(Object dataBindingComponent, View root_, MaterialButton backIcon, RoundLoaderView loader, IconView closeButton, MKTextView headerText, MaterialButton resendButton, MKTextView amountText, MKTextView merchantText, MKOTPEditText otpInput, FrameLayout container, MKTextView hintText) {
        super(dataBindingComponent, root_, 0);
        this.backIcon = backIcon;
        this.loader = loader;
        this.closeIcon = closeButton;
        this.titleText = headerText;
        this.resendButton = resendButton;
        this.messageText = amountText;
        this.timerText = merchantText;
        this.otpInput = otpInput;
        this.container = container;
        this.hintText = hintText;
    }

    /**
     * Inflates layout_otp_bottom_sheet and attaches its root to viewGroup; the cast assumes that
     * layout is bound to this class.
     */
    public static OtpScreenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
        return (OtpScreenBinding) inflateInternal(layoutInflater, R.layout.layout_otp_bottom_sheet, viewGroup, true, dataBindingComponent);
    }
}
