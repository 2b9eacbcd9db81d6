/*
 * Handles the OTP sheet's confirm button by sending the limit update. It gathers the new amount
 * and count from the form fields, the existing limits loaded earlier, the account and IFSC from
 * the fragment arguments, the phone number from the profile store and the typed OTP. It writes
 * these into the transfer use case's params map and starts the request with load2. The outcome
 * arrives at LimitUpdateObserver or MessageObserver.
 */
package com.sellerix.imps.cvv;

import android.view.View;

import com.sellerix.commonui.view.OtpBottomSheetLayout;
import com.sellerix.imps.request.UpdateTransferLimitRequest;
import com.sellerix.network.model.response.imps.ImpsTransferLimitResponse;

import kotlin.jvm.internal.Intrinsics;

final class ConfirmClickListener implements View.OnClickListener {

    final OtpBottomSheetLayout layout;
    final TransferLimitFragment fragment;

    ConfirmClickListener(OtpBottomSheetLayout layout, TransferLimitFragment fragment) {
        this.layout = layout;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        ImpsTransferLimitResponse.Data limitData = TransferLimitFragment.getViewModel(fragment).getBeneficiaryUseCase().getLimitData();
        UpdateTransferLimitRequest updateRequest = TransferLimitFragment.getViewModel(fragment).getTransferUseCase();
        String limit = TransferLimitFragment.getBinding(fragment).otpInput.getText();
        String numTxn = TransferLimitFragment.getBinding(fragment).pinInput.getText();
        String phoneNumber = fragment.getProfileSharedPreference().getCellNumber();
        // A missing phone number throws a NullPointerException here, before any params are
        // touched.
        if(phoneNumber == null) {
            Intrinsics.throwNpe();
        }

        String otp = String.valueOf(layout.getOtpView().getText());
        String ifsc = TransferLimitFragment.getIfscCode(fragment);
        String accountNumber = TransferLimitFragment.getAccountNumber(fragment);
        long existingCustomAmtLimit = limitData.getExistingCustomAmtLimit();
        long existingCustomTxnLimit = limitData.getExistingCustomTxnLimit();

        // The request object belongs to the view model and is reused across clicks, so clearing
        // first drops entries from an earlier attempt. The new limits go in as the fields' text
        // and the existing limits as longs.
        updateRequest.params.clear();
        updateRequest.params.put("newCustomAmtLimit", limit);
        updateRequest.params.put("newCustomTxnLimit", numTxn);
        updateRequest.params.put("existingCustomAmtLimit", existingCustomAmtLimit);
        updateRequest.params.put("existingCustomTxnLimit", existingCustomTxnLimit);
        updateRequest.params.put("accountNum", accountNumber);
        updateRequest.params.put("ifsc", ifsc);
        updateRequest.params.put("cell", phoneNumber);
        updateRequest.params.put("otp", otp);

        updateRequest.load2();
    }
}
