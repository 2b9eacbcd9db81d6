/*
 * Checks the amount-limit field (the binding's otpInput) after each edit and decides whether the
 * submit button may be used. It reads the loaded limits from the fragment view model's beneficiary
 * use case. If the text is empty, or outside the range 1 to the maximum monthly amount, it sets an
 * error on the field and disables submit. Otherwise it enables submit, unless both this amount and
 * the transaction-count field (pinInput) still equal the existing limits.
 */
package com.sellerix.imps.cvv;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.button.MaterialButton;
import com.sellerix.imps.R;
import com.sellerix.network.model.response.imps.ImpsTransferLimitResponse;

import kotlin.jvm.internal.Intrinsics;

public final class AmountLimitWatcher implements TextWatcher {

    final TransferLimitFragment fragment;

    public AmountLimitWatcher(TransferLimitFragment fragment) {
        this.fragment = fragment;
    }

    public void afterTextChanged(Editable s) {
        ImpsTransferLimitResponse.Data limitData = TransferLimitFragment.getViewModel(this.fragment).getBeneficiaryUseCase().getLimitData();
        MaterialButton submitButton;
        boolean enabled;
        if(!(s == null || s.length() == 0)) {
            // The amount field is capped at six characters in TransferLimitFragment.onCreateView,
            // so parseLong sees at most 999999. Example: with a maximum of 200000, "0" and
            // "250000" take the error branch and "150000" passes.
            if(Long.parseLong(s.toString()) >= (long)1 && Long.parseLong(s.toString()) <= limitData.getMaxMonthlyAmtLimit()) {
                submitButton = TransferLimitFragment.getBinding(this.fragment).submitButton;
                changeCheck: {
                    // Submit stays disabled only when neither field differs from the existing
                    // limits. Example: existing limits 50000 and 10. Amount "50000" with count
                    // "10" disables submit, while amount "50000" with count "12", or amount
                    // "60000", enables it.
                    if(Intrinsics.areEqual(String.valueOf(limitData.getExistingCustomAmtLimit()), s.toString())) {
                        enabled = Intrinsics.areEqual(String.valueOf(limitData.getExistingCustomTxnLimit()), TransferLimitFragment.getBinding(this.fragment).pinInput.getText());
                        if(enabled) {
                            enabled = false;
                            break changeCheck;
                        }
                    }

                    enabled = true;
                }

                submitButton.setEnabled(enabled);
            } else {
                // The error text R.string.n is formatted with the maximum monthly amount.
                TransferLimitFragment.getBinding(this.fragment).otpInput.setError(this.fragment.getString(R.string.n, new Object[]{Long.valueOf(limitData.getMaxMonthlyAmtLimit())}));
                submitButton = TransferLimitFragment.getBinding(this.fragment).submitButton;
                submitButton.setEnabled(false);
            }
        } else {
            // Null or empty text shows error R.string.Q and disables submit.
            TransferLimitFragment.getBinding(this.fragment).otpInput.setError(this.fragment.getString(R.string.Q));
            submitButton = TransferLimitFragment.getBinding(this.fragment).submitButton;
            submitButton.setEnabled(false);
        }

    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
