/*
 * RecyclerView holder for an image item row. It holds an ImageItemBinding and an EventTracker,
 * which ItemClickListener reads through the static getAnalytics and getBinding accessors.
 */
package com.sellerix.dashboard.home.settlement;

import androidx.recyclerview.widget.RecyclerView;

import com.sellerix.analytics.EventTracker;
import com.sellerix.dashboard.databinding.ImageItemBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion((byte) 0);
    public final ImageItemBinding binding;
    /**
     * Private, so listeners reach it only through getAnalytics.
     */
    private final EventTracker analytics;

    public static final EventTracker getAnalytics(ItemViewHolder holder) {
        return holder.analytics;
    }

    public static final ImageItemBinding getBinding(ItemViewHolder holder) {
        return holder.binding;
    }

    public ItemViewHolder(ImageItemBinding binding, EventTracker analytics) {
        super(binding.getRoot());
        this.binding = binding;
        this.analytics = analytics;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(byte marker) {
            this();
        }
    }
}
