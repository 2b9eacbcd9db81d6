/*
 * Shows the error state when loading the current limits fails. A non-null Message hides the
 * progress bar and form and shows the error view, titled with the message text and subtitled with
 * R.string.V. It also tells the fragment the sheet is hidden and wires the error button to an
 * ErrorRetryAction that retries the same load.
 */
package com.sellerix.imps.cvv;

import android.view.View;

import androidx.lifecycle.Observer;

import com.sellerix.commonui.view.ErrorView;
import com.sellerix.commonutil.display.ViewUtils;
import com.sellerix.imps.R;
import com.sellerix.network.model.Message;

import kotlin.jvm.functions.Function0;

final class ErrorObserver implements Observer {

    final TransferLimitFragment fragment;

    ErrorObserver(TransferLimitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        Message message = (Message)t;
        // Null values are ignored and leave the views unchanged.
        if(message != null) {
            ViewUtils.gone((View)TransferLimitFragment.getBinding(fragment).progressBar);
            ViewUtils.gone((View)TransferLimitFragment.getBinding(fragment).content);
            ErrorView errorView = TransferLimitFragment.getBinding(fragment).errorView;
            ViewUtils.visible((View)errorView);
            fragment.notifySheetHidden();
            errorView.setTitle(message.getText());
            errorView.setSubtitleResource(R.string.V);
            errorView.setOnButtonClick((Function0)(new ErrorRetryAction(message, this)));
        }

    }
}
