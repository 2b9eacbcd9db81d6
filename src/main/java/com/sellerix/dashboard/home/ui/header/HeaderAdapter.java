/*
 * Shows up to four config items as shortcut tiles, each with a title text and an icon image.
 * onCreateViewHolder builds a ShortcutViewHolder that carries the analytics tracker.
 * onBindViewHolder fills the text, loads the icon and sets a click listener tied to that holder
 * and item. The cap in getItemCount limits which positions are ever bound, so list entries past
 * the fourth are never read.
 */
package com.sellerix.dashboard.home.ui.header;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.sellerix.analytics.EventTracker;
import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.dashboard.databinding.ImageTextBinding;
import com.sellerix.dashboard.home.settlement.ShortcutViewHolder;
import com.sellerix.dashboard.home.settlement.ShortcutClickListener;
import com.sellerix.imageloading.ImageLoader;
import com.sellerix.network.model.response.dashboard.ConfigResponse;

import java.util.List;

public final class HeaderAdapter extends RecyclerView.Adapter {
    private final List<ConfigResponse.Item> items;
    private final EventTracker analytics;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ShortcutViewHolder.Companion companion = ShortcutViewHolder.Companion;
        EventTracker analytics = this.analytics;
        ImageTextBinding binding = ImageTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return (RecyclerView.ViewHolder) new ShortcutViewHolder(binding, analytics);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ShortcutViewHolder holder = (ShortcutViewHolder) viewHolder;
        // position stays below getItemCount, so only the first four items are read here.
        final ConfigResponse.Item item = this.items.get(position);
        MKTextView mKTextView = holder.binding.title;
        mKTextView.setText(item.getText());
        ImageLoader.ImageLoaderCompanion companion = ImageLoader.companion;
        AppCompatImageView mKImageView = holder.binding.icon;
        ImageLoader.ImageLoaderCompanion.load(mKImageView, item.getImageUrl(), null, Boolean.TRUE, false, 92);
        // The listener is reset on each bind so a reused holder reports its current item.
        holder.binding.getRoot().setOnClickListener((View.OnClickListener) new ShortcutClickListener(holder, item));
    }

    public HeaderAdapter(List<ConfigResponse.Item> items, EventTracker analytics) {
        super();
        this.items = items;
        this.analytics = analytics;
    }

    // At most four shortcuts are shown
    @Override
    public final int getItemCount() {
        // Six items give 4, bound at positions 0 to 3. Three items give 3, and an empty list gives
        // 0.
        int numItems = this.items.size();
        if (numItems > 4) {
            return 4;
        }
        return this.items.size();
    }
}
