/*
 * Shows each config item as a tappable image banner, every banner sized to 90% of the width passed
 * in. onCreateViewHolder fixes the width once per holder and hands each holder the tracker.
 * onBindViewHolder loads the item's image and attaches a click listener bound to that holder and
 * item.
 */
package com.sellerix.dashboard.home.ui.header;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.sellerix.analytics.EventTracker;
import com.sellerix.dashboard.databinding.ImageItemBinding;
import com.sellerix.dashboard.home.settlement.ItemViewHolder;
import com.sellerix.dashboard.home.settlement.ItemClickListener;
import com.sellerix.imageloading.ImageLoader;
import com.sellerix.network.model.response.dashboard.ConfigResponse;

import java.util.List;

public final class BannerAdapter extends RecyclerView.Adapter {
    private final int itemWidth;
    private final EventTracker analytics;
    private final List<ConfigResponse.Item> items;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewHolder.Companion companion = ItemViewHolder.Companion;
        int itemWidth = this.itemWidth;
        EventTracker analytics = this.analytics;
        ImageItemBinding binding = ImageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);

        View root = binding.getRoot();
        // Each banner takes 90% of the given width
        root.getLayoutParams().width = (int) (itemWidth * 0.9);
        return (RecyclerView.ViewHolder) new ItemViewHolder(binding, analytics);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        // Items are read straight from the list passed to the constructor, so a change to that
        // list shows only after a notify call.
        final ConfigResponse.Item item = this.items.get(position);
        ImageLoader.ImageLoaderCompanion companion = ImageLoader.companion;
        AppCompatImageView appCompatImageView = holder.binding.image;
        ImageLoader.ImageLoaderCompanion.load(appCompatImageView, item.getImageUrl(), Boolean.TRUE, null, false, 108);
        // The listener is set on every bind so a recycled holder reports the item it now shows.
        holder.binding.getRoot().setOnClickListener((View.OnClickListener) new ItemClickListener(holder, item));
    }

    public BannerAdapter(List<ConfigResponse.Item> items, int itemWidth, EventTracker analytics) {
        super();
        this.items = items;
        this.itemWidth = itemWidth;
        this.analytics = analytics;
    }

    @Override
    public final int getItemCount() {
        // Every item in the list is shown, with no cap.
        return this.items.size();
    }
}
