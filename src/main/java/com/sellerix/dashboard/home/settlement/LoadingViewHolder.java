/*
 * Supplies a RecyclerView row holder whose view comes from the EmptyStateBinding layout, inflated
 * with the parent's context; callers get one through the nested factory's create method.
 */
package com.sellerix.dashboard.home.settlement;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sellerix.dashboard.databinding.EmptyStateBinding;

public final class LoadingViewHolder extends RecyclerView.ViewHolder {
    public static final Factory Companion = new Factory((byte)0);

    public static final class Factory {
        private Factory() {
        }

        public Factory(byte b) {
            this();
        }

        /**
         * Inflates against the given parent and wraps the binding, building a new holder on each
         * call.
         */
        public static LoadingViewHolder create(ViewGroup parent) {
            EmptyStateBinding binding = EmptyStateBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            return new LoadingViewHolder(binding);
        }
    }

    private final EmptyStateBinding binding;

    public LoadingViewHolder(EmptyStateBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
