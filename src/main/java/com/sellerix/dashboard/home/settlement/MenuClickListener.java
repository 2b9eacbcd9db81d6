/*
 * Opens a transaction's popup menu, anchored to the row's arrow view. Menu choices go to a
 * MenuItemClickListener built with the same data and this listener. A click does nothing when the
 * row has no transaction data.
 */
package com.sellerix.dashboard.home.settlement;

import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

import com.sellerix.dashboard.R;
import com.sellerix.network.model.response.dashboard.TransactionDetailsResponse;

public final class MenuClickListener implements View.OnClickListener {
    final TransactionViewHolder holder;
    final TransactionDetailsResponse.TransactionViewData data;

    @Override
    public final void onClick(View view) {
        TransactionDetailsResponse.TransactionViewData data = this.data;
        if (data != null) {
            View root = TransactionViewHolder.getBinding(holder).getRoot();
            Context context = root.getContext();
            View anchor = TransactionViewHolder.getBinding(holder).arrow;
            PopupMenu menu = new PopupMenu(context, anchor);
            // The menu is built afresh on each click, so every tap shows a new PopupMenu instance.
            menu.getMenuInflater().inflate(R.menu.transaction_options, menu.getMenu());
            // Passing this listener lets the item handler reach the holder's refund callback.
            menu.setOnMenuItemClickListener(new MenuItemClickListener(data, this));
            menu.show();
        }
    }

    public MenuClickListener(TransactionViewHolder holder, TransactionDetailsResponse.TransactionViewData data) {
        this.holder = holder;
        this.data = data;
    }
}
