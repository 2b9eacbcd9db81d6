/*
 * Click handler for a config item shown by a ShortcutViewHolder. It logs a HOME_ICON analytics
 * event named after the item's text, then opens the item's deeplink if one is set.
 */
package com.sellerix.dashboard.home.settlement;

import android.content.Context;
import android.view.View;

import com.sellerix.analytics.EventName;
import com.sellerix.commonutil.display.ActionLauncher;
import com.sellerix.network.model.response.dashboard.ConfigResponse;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class ShortcutClickListener implements View.OnClickListener {
    final ShortcutViewHolder holder;
    final ConfigResponse.Item item;

    @Override
    public final void onClick(View view) {
        // Tracking happens before the deeplink check, so clicks on items without a deeplink are
        // still counted.
        ShortcutViewHolder.getAnalytics(holder).trackEvent(EventName.HOME_ICON,
                MapsKt.hashMapOf(new Pair[]{TuplesKt.to("Name", item.getText())}));
        String deeplink = item.getDeeplink();
        if (deeplink != null) {
            View root = ShortcutViewHolder.getBinding(holder).getRoot();
            // The context comes from the holder's root view, so the deeplink launches from the
            // screen showing the row.
            Context context = root.getContext();
            ActionLauncher.executeDeeplink(deeplink, context);
        }
    }

    public ShortcutClickListener(ShortcutViewHolder holder, ConfigResponse.Item item) {
        this.holder = holder;
        this.item = item;
    }
}
