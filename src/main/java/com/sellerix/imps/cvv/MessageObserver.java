/*
 * Handles a failed limit update from the transfer use case. A non-null Message tells the fragment
 * the sheet is hidden and shows its text in a dialog, leaving the fragment open, unlike
 * MessageErrorObserver.
 */
package com.sellerix.imps.cvv;

import androidx.lifecycle.Observer;

import com.sellerix.network.model.Message;

final class MessageObserver implements Observer {

    final TransferLimitFragment fragment;

    MessageObserver(TransferLimitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        Message message = (Message) t;
        if(message != null) {
            fragment.notifySheetHidden();
            TransferLimitFragment.showMessageDialog(fragment, message.getText());
        }

    }
}
