/*
 * Handles a failed OTP request from the fee use case. A non-null Message tells the fragment the
 * sheet is hidden, dismisses the fragment and shows the message text in a dialog. Null is ignored.
 */
package com.sellerix.imps.cvv;

import androidx.lifecycle.Observer;

import com.sellerix.network.model.Message;

final class MessageErrorObserver implements Observer {

    final TransferLimitFragment fragment;

    MessageErrorObserver(TransferLimitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        Message message = (Message) t;
        if(message != null) {
            fragment.notifySheetHidden();
            fragment.dismiss();
            TransferLimitFragment.showMessageDialog(fragment, message.getText());
        }

    }
}
