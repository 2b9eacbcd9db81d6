/*
 * Resend button handler: it retries the fee use case, which is the request the submit button loads
 * to send the OTP.
 */
package com.sellerix.imps.cvv;

import android.view.View;

final class ResendClickListener implements View.OnClickListener {

    final TransferLimitFragment fragment;

    ResendClickListener(TransferLimitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        TransferLimitFragment.getViewModel(fragment).getFeeUseCase().retry();
    }
}
