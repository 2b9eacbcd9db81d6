/*
 * Checks the transaction-count field (the binding's pinInput) after each edit, the same way
 * AmountLimitWatcher checks the amount. Empty text, or a count outside 1 to the maximum monthly
 * transaction count, sets an error on the field and disables submit. An in-range count enables
 * submit, unless both the count and the amount field (otpInput) still equal the existing limits.
 */
package com.sellerix.imps.cvv;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.button.MaterialButton;
import com.sellerix.imps.R;
import com.sellerix.network.model.response.imps.ImpsTransferLimitResponse;

import kotlin.jvm.internal.Intrinsics;

public final class TxnCountWatcher implements TextWatcher {

    final TransferLimitFragment fragment;

    public TxnCountWatcher(TransferLimitFragment fragment) {
        this.fragment = fragment;
    }

    public void afterTextChanged(Editable s) {
        ImpsTransferLimitResponse.Data limitData = TransferLimitFragment.getViewModel(this.fragment).getBeneficiaryUseCase().getLimitData();
        MaterialButton submitButton;
        boolean enabled;
        if(!(s == null || s.length() == 0)) {
            // The field's 3-character cap keeps parseInt at or below 999, and the maximum is cast
            // to int before comparing. Example: with a maximum of 20, "0" and "25" take the error
            // branch and "15" passes.
            if(Integer.parseInt(s.toString()) > 0 && Integer.parseInt(s.toString()) <= (int) limitData.getMaxMonthlyTxnLimit()) {
                submitButton = TransferLimitFragment.getBinding(this.fragment).submitButton;
                changeCheck: {
                    // Submit stays disabled only when neither field differs from the existing
                    // limits. Example: existing limits 10 and 50000. Count "10" with amount
                    // "50000" disables submit, while count "12" with the same amount enables it.
                    if(Intrinsics.areEqual(String.valueOf(limitData.getExistingCustomTxnLimit()), s.toString())) {
                        enabled = Intrinsics.areEqual(String.valueOf(limitData.getExistingCustomAmtLimit()), TransferLimitFragment.getBinding(this.fragment).otpInput.getText());
                        if(enabled) {
                            enabled = false;
                            break changeCheck;
                        }
                    }

                    enabled = true;
                }

                submitButton.setEnabled(enabled);
            } else {
                // R.string.n is formatted here with the maximum monthly transaction count, the
                // same template the amount watcher formats with the amount maximum.
                TransferLimitFragment.getBinding(this.fragment).pinInput.setError(this.fragment.getString(R.string.n, new Object[]{Long.valueOf(limitData.getMaxMonthlyTxnLimit())}));
                submitButton = TransferLimitFragment.getBinding(this.fragment).submitButton;
                submitButton.setEnabled(false);
            }
        } else {
            // Null or empty text shows error R.string.Q and disables submit.
            TransferLimitFragment.getBinding(this.fragment).pinInput.setError(this.fragment.getString(R.string.Q));
            submitButton = TransferLimitFragment.getBinding(this.fragment).submitButton;
            submitButton.setEnabled(false);
        }

    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
