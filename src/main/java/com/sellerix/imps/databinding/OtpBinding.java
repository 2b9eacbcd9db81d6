/*
 * Holds the views of an OTP entry screen inside a NestedScrollView root. These are the OTP and PIN
 * inputs, the title, subtitle, help, resend and timer texts, a submit button, an icon, a progress
 * bar, an error view and an OtpBottomSheetLayout. The views are passed to the constructor, and
 * nothing here looks them up.
 */
package com.sellerix.imps.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.sellerix.commonui.view.ErrorView;
import com.sellerix.commonui.view.OtpBottomSheetLayout;
import com.sellerix.commonui.widget.DotProgressBar;
import com.sellerix.commonui.widget.IconView;
import com.sellerix.commonui.widget.MKEditText;
import com.sellerix.commonui.widget.MKTextView;

public final class OtpBinding implements ViewBinding {

    /**
     * Because the root is a NestedScrollView, its content can scroll when it is taller than the
     * space available. getRoot returns this root.
     */
    public final NestedScrollView rootView;

    public final MaterialButton submitButton;

    public final MKTextView helpText;

    public final IconView icon;

    public final ConstraintLayout content;

    public final MKTextView resendText;

    public final DotProgressBar progressBar;

    public final Guideline guideline;

    public final MKTextView timerText;

    public final ErrorView errorView;

    /**
     * otpInput and pinInput share the same input type, so passing one in place of the other still
     * compiles.
     */
    public final MKEditText otpInput;

    public final MKEditText pinInput;

    public final OtpBottomSheetLayout otpSheet;

    public final Guideline endGuideline;

    public final MKTextView titleText;

    public final MKTextView subtitleText;

    /**
     * Parameter order departs from the declarations: the five text views come last, with helpText
     * before resendText, timerText, titleText and subtitleText. Positional callers must follow
     * this list.
     */
    public OtpBinding(NestedScrollView rootView, MaterialButton submitButton,
                       IconView icon, ConstraintLayout content,
                       DotProgressBar progressBar, Guideline guideline,
                       ErrorView errorView, MKEditText otpInput,
                       MKEditText pinInput, OtpBottomSheetLayout otpSheet,
                       Guideline endGuideline, MKTextView helpText,
                       MKTextView resendText, MKTextView timerText,
                       MKTextView titleText, MKTextView subtitleText) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.icon = icon;
        this.content = content;
        this.progressBar = progressBar;
        this.guideline = guideline;
        this.errorView = errorView;
        this.otpInput = otpInput;
        this.pinInput = pinInput;
        this.otpSheet = otpSheet;
        this.endGuideline = endGuideline;
        this.helpText = helpText;
        this.resendText = resendText;
        this.timerText = timerText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
