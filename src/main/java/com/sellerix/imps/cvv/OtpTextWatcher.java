/*
 * Enables the OTP sheet's action button only when the OTP field holds exactly six characters,
 * checked on every change. For example, an empty field or "12345" leaves it disabled, while
 * "123456" enables it.
 */
package com.sellerix.imps.cvv;

import android.text.Editable;
import android.text.TextWatcher;

import com.sellerix.commonui.view.OtpBottomSheetLayout;

public final class OtpTextWatcher implements TextWatcher {

    final OtpBottomSheetLayout layout;

    public OtpTextWatcher(OtpBottomSheetLayout layout) {
        this.layout = layout;
    }

    public void afterTextChanged(Editable s) {
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.layout.getActionButton().setEnabled(!(s == null || s.length() != 6));
    }
}
