package com.sellerix.imps.history.ui.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.sellerix.imps.databinding.ErrorBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Holder over an ErrorBinding layout, keeping the retry callback it was built with alongside the
 * binding.
 */
public final class RetryViewHolder extends RecyclerView.ViewHolder {

    public static final Companion Companion = new Companion();

    public final ErrorBinding binding;
    private final Function0<Unit> retry;

    public RetryViewHolder(ErrorBinding binding, Function0<Unit> retry) {
        super(binding.getRoot());
        this.binding = binding;
        this.retry = retry;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
