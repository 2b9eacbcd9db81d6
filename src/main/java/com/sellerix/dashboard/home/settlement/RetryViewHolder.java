/*
 * RecyclerView holder for a row with a single button, inflated from ButtonBinding through
 * Companion.create. The retry callback is stored at construction. It reaches the button only when
 * bindRetryClick is called; until then, this class sets no click listener on the button.
 */
package com.sellerix.dashboard.home.settlement;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sellerix.dashboard.databinding.ButtonBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RetryViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion((byte) 0);
    private final ButtonBinding binding;
    private final Function0<Unit> retry;

    public static final Function0 getRetry(RetryViewHolder holder) {
        return holder.retry;
    }

    public RetryViewHolder(ButtonBinding binding, Function0<Unit> retry) {
        super(binding.getRoot());
        this.binding = binding;
        this.retry = retry;
    }

    /**
     * Setting a listener replaces any earlier one on the button, so repeated calls leave exactly
     * one handler.
     */
    public final void bindRetryClick() {
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The callback is read through getRetry on each click rather than captured when
                // the listener is created.
                RetryViewHolder.getRetry(RetryViewHolder.this).invoke();
            }
        });
    }

    public static final class Companion {
        private Companion() {}

        public Companion(byte marker) {
            this();
        }

        public static RetryViewHolder create(ViewGroup parent, Function0<Unit> retry) {
            ButtonBinding binding = ButtonBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            return new RetryViewHolder(binding, retry);
        }
    }
}
