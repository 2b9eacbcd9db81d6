/*
 * Fills the form once the current limits arrive from the beneficiary use case. A non-null Data
 * hides the progress bar and error view and shows the form. It then writes the existing
 * transaction count into pinInput and the existing amount into otpInput, and sets helper texts
 * that give the monthly maximums.
 */
package com.sellerix.imps.cvv;

import android.view.View;

import androidx.lifecycle.Observer;

import com.sellerix.commonui.widget.MKEditText;
import com.sellerix.commonutil.display.ViewUtils;
import com.sellerix.imps.R;
import com.sellerix.network.model.response.imps.ImpsTransferLimitResponse;

final class LimitDataObserver implements Observer {

    final TransferLimitFragment fragment;

    LimitDataObserver(TransferLimitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        ImpsTransferLimitResponse.Data data = (ImpsTransferLimitResponse.Data) t;
        // Null values are ignored, so the loading or error state stays as it was.
        if(data != null) {
            ViewUtils.gone((View) TransferLimitFragment.getBinding(fragment).progressBar);
            ViewUtils.gone((View)TransferLimitFragment.getBinding(fragment).errorView);
            ViewUtils.visible((View)TransferLimitFragment.getBinding(fragment).content);
            TransferLimitFragment.getBinding(fragment).pinInput.setText(String.valueOf(data.getExistingCustomTxnLimit()));
            TransferLimitFragment.getBinding(fragment).otpInput.setText(String.valueOf(data.getExistingCustomAmtLimit()));
            MKEditText input = TransferLimitFragment.getBinding(fragment).otpInput;
            // R.string.o is formatted with the maximum monthly amount and R.string.p with the
            // maximum monthly transaction count, both passed as strings.
            input.setHelperText(fragment.getString(R.string.o, new Object[]{String.valueOf(data.getMaxMonthlyAmtLimit())}));
            input = TransferLimitFragment.getBinding(fragment).pinInput;
            input.setHelperText(fragment.getString(R.string.p, new Object[]{String.valueOf(data.getMaxMonthlyTxnLimit())}));
        }

    }
}
