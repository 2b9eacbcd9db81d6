/*
 * RecyclerView row holder that keeps a button-layout binding and a retry action. The nested
 * ErrorRetryListener is built with a holder and runs that holder's retry each time the view it is
 * attached to is clicked.
 */
package com.sellerix.imps.history.ui.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sellerix.imps.databinding.ButtonLayoutBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ErrorViewHolder extends RecyclerView.ViewHolder {

    public static final Companion Companion = new Companion();

    public final ButtonLayoutBinding binding;
    /**
     * Private, so it is reached only through ErrorRetryListener.
     */
    private final Function0<Unit> retry;

    public ErrorViewHolder(ButtonLayoutBinding binding, Function0<Unit> retry) {
        super(binding.getRoot());
        this.binding = binding;
        this.retry = retry;
    }

    /**
     * Runs the held retry when the retry button is tapped.
     */
    public static final class ErrorRetryListener implements View.OnClickListener {
        private final ErrorViewHolder holder;

        public ErrorRetryListener(ErrorViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onClick(View view) {
            // Called with no null check, so the holder must be built with a non-null retry.
            holder.retry.invoke();
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
