/*
 * Handles a choice from the transaction popup. The refund entry passes the transaction data to the
 * holder's refund callback.
 */
package com.sellerix.dashboard.home.settlement;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.sellerix.dashboard.R;
import com.sellerix.network.model.response.dashboard.TransactionDetailsResponse;

final class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    final TransactionDetailsResponse.TransactionViewData data;
    final MenuClickListener listener;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.refund) {
            TransactionViewHolder.getRefundTransaction(listener.holder).invoke(data);
        }
        // Returns true for every item, which marks the click as handled even when it is not
        // refund.
        return true;
    }

    MenuItemClickListener(TransactionDetailsResponse.TransactionViewData data, MenuClickListener listener) {
        this.data = data;
        this.listener = listener;
    }
}
