/*
 * Handles the OTP request result from the fee use case. For non-null data it tells the fragment
 * the sheet is hidden. It then shows the OTP sheet if the server reports the OTP as sent;
 * otherwise it dismisses the fragment and shows the server message in a dialog.
 */
package com.sellerix.imps.cvv;

import androidx.lifecycle.Observer;

import com.sellerix.network.model.response.otp.RecoverPasswordResponse;

final class OtpSentObserver implements Observer {

    final TransferLimitFragment fragment;

    OtpSentObserver(TransferLimitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        RecoverPasswordResponse.Data data = (RecoverPasswordResponse.Data)t;
        if(data != null) {
            this.fragment.notifySheetHidden();
            if(data.isOtpSentSuccessful()) {
                TransferLimitFragment.showOtpSheet(this.fragment);
            } else {
                this.fragment.dismiss();
                TransferLimitFragment.showMessageDialog(this.fragment, data.getServerMessage());
            }
        }

    }
}
