/*
 * Reacts to messages from HomeFragment's logout service. For each non-null Message it hides the
 * progress indicator and shows the message text as a toast; null values are ignored.
 */
package com.sellerix.dashboard.home.ui.main;

import androidx.lifecycle.Observer;

import com.sellerix.commonutil.display.ViewUtils;
import com.sellerix.network.model.Message;

final class MessageObserver<T> implements Observer {
    final HomeFragment homeFragment;

    @Override
    public final void onChanged(Object it) {
        Message message = (Message)it;
        if (message != null) {
            this.homeFragment.hideProgress();
            ViewUtils.showToast(this.homeFragment, message.getText());
        }
    }

    MessageObserver(HomeFragment $outer) {
        this.homeFragment = $outer;
    }
}
