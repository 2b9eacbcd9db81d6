/*
 * Ends the flow after a successful limit update. For a non-null result it records an analytics
 * event, tells the fragment the sheet is hidden, dismisses it and shows the server's message text
 * in a dialog.
 */
package com.sellerix.imps.cvv;

import androidx.lifecycle.Observer;

import com.sellerix.analytics.EventName;
import com.sellerix.imps.ImpsTracker;
import com.sellerix.network.model.response.imps.ImpsUpdateTransferLimitResponse;

import java.util.HashMap;

final class LimitUpdateObserver implements Observer {

    final TransferLimitFragment fragment;

    LimitUpdateObserver(TransferLimitFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public final void onChanged(Object t) {
        ImpsUpdateTransferLimitResponse.Data data = (ImpsUpdateTransferLimitResponse.Data) t;
        if(data != null) {
            ImpsTracker tracker = fragment.impsTracking;
            String cardType = TransferLimitFragment.getCardType(fragment);
            HashMap<String,Object> params = new HashMap<>();
            // The card type comes from the fragment's cardType argument and is sent under the key
            // "Fund Selected".
            if(cardType!=null) {
                params.put("Fund Selected", cardType);
            }
            tracker.analytics.trackEvent(EventName.IMPS_LIMIT_CHANGED, params);

            fragment.notifySheetHidden();
            fragment.dismiss();
            TransferLimitFragment.showMessageDialog(fragment, data.getText());
        }

    }
}
