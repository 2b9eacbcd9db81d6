/*
 * RecyclerView holder for an error row built from ErrorBinding. It carries a retry callback, which
 * RetryAction and RefreshAction call through the static getRetry accessor.
 */
package com.sellerix.dashboard.home.settlement;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sellerix.dashboard.databinding.ErrorBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ErrorViewHolder extends RecyclerView.ViewHolder {
    /**
     * Companion singleton; the byte-argument constructor only delegates to the private one.
     */
    public static final Companion Companion = new Companion((byte) 0);
    public final ErrorBinding binding;
    private final Function0<Unit> retry;

    public static final Function0 getRetry(ErrorViewHolder holder) {
        return holder.retry;
    }

    public ErrorViewHolder(ErrorBinding binding, Function0<Unit> retry) {
        super(binding.getRoot());
        this.binding = binding;
        this.retry = retry;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(byte marker) {
            this();
        }

        public static ErrorViewHolder create(ViewGroup parent, Function0<Unit> retry) {
            // The inflater comes from the parent's context, so the row takes the parent's theme.
            ErrorBinding binding = ErrorBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            return new ErrorViewHolder(binding, retry);
        }
    }
}
