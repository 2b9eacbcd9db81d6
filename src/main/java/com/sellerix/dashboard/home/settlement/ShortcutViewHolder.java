/*
 * RecyclerView holder for a shortcut row. It holds an ImageTextBinding and an EventTracker, which
 * ShortcutClickListener reads through the static getAnalytics and getBinding accessors.
 */
package com.sellerix.dashboard.home.settlement;

import androidx.recyclerview.widget.RecyclerView;

import com.sellerix.analytics.EventTracker;
import com.sellerix.dashboard.databinding.ImageTextBinding;

public final class ShortcutViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion((byte) 0);
    public final ImageTextBinding binding;
    /**
     * Private, so listeners reach it only through getAnalytics.
     */
    private final EventTracker analytics;

    public static final EventTracker getAnalytics(ShortcutViewHolder holder) {
        return holder.analytics;
    }

    public static final ImageTextBinding getBinding(ShortcutViewHolder holder) {
        return holder.binding;
    }

    public ShortcutViewHolder(ImageTextBinding binding, EventTracker analytics) {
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
