/*
 * RecyclerView holder for the initial-load row, inflated from EmptyBinding through
 * Companion.create. It binds no data and keeps only the binding.
 */
package com.sellerix.dashboard.home.settlement;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sellerix.dashboard.databinding.EmptyBinding;

public final class InitialLoadingViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion((byte) 0);
    private final EmptyBinding binding;

    public InitialLoadingViewHolder(EmptyBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(byte marker) {
            this();
        }

        public static InitialLoadingViewHolder create(ViewGroup parent) {
            // The inflater comes from the parent's context, so the row inherits the parent's theme
            // and resources.
            EmptyBinding binding = EmptyBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            return new InitialLoadingViewHolder(binding);
        }
    }
}
