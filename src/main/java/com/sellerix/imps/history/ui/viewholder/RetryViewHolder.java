/*
 * RecyclerView row holder that keeps an error-layout binding and a retry action. The nested
 * RetryClickListener is a no-argument Kotlin function rather than a click listener. It can
 * therefore be passed wherever such a callback is expected, and each call runs the holder's retry.
 */
package com.sellerix.imps.history.ui.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.sellerix.imps.databinding.ErrorBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RetryViewHolder extends RecyclerView.ViewHolder {

    public static final Companion Companion = new Companion();

    public final ErrorBinding binding;
    private final Function0<Unit> retry;

    public RetryViewHolder(ErrorBinding binding, Function0<Unit> retry) {
        super(binding.getRoot());
        this.binding = binding;
        this.retry = retry;
    }

    /**
     * Runs the held retry when the error view button is tapped.
     */
    public static final class RetryClickListener implements Function0<Unit> {
        private final RetryViewHolder holder;

        public RetryClickListener(RetryViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public Unit invoke() {
            holder.retry.invoke();
            // Kotlin callers expect a Unit result, so the singleton is returned after the retry
            // runs.
            return Unit.INSTANCE;
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
