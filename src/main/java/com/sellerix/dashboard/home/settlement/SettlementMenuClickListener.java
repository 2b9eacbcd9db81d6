/*
 * Opens a popup menu for one settlement row when it is clicked, and passes a chosen report item on
 * to the holder's settlement-report callback. The listener keeps the holder and row data it was
 * built with, so each bound row needs its own instance.
 */
package com.sellerix.dashboard.home.settlement;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.sellerix.dashboard.R;
import com.sellerix.network.model.response.dashboard.SettlementResponse;

public final class SettlementMenuClickListener implements View.OnClickListener {
    final SettlementViewHolder binding;
    final SettlementResponse.SettlementViewData settlementData;

    public final void onClick(View clickedView) {
        SettlementResponse.SettlementViewData data = this.settlementData;
        // With null data the click does nothing and no menu appears.
        if (data != null) {
            View view = this.binding.binding.getRoot();
            Context context = view.getContext();
            View arrow = this.binding.binding.arrow;
            PopupMenu popupMenu = new PopupMenu(context, arrow);
            popupMenu.getMenuInflater().inflate(R.menu.popup_menu, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                public final boolean onMenuItemClick(MenuItem item) {
                    // Only the settlement report item fires the callback, with the data captured
                    // at construction.
                    if (item.getItemId() == R.id.settlement_report) {
                        SettlementViewHolder.getSettlementReport(binding).invoke(settlementData);
                    }
                    // Returning true marks every item click as handled, even items that do nothing
                    // here.
                    return true;
                }
            });
            popupMenu.show();
        }
    }

    public SettlementMenuClickListener(SettlementViewHolder holder, SettlementResponse.SettlementViewData settlementData) {
        this.binding = holder;
        this.settlementData = settlementData;
    }
}
