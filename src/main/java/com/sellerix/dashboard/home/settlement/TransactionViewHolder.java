/*
 * RecyclerView holder for a transaction card built on BarrierCardBinding. It carries the refund
 * callback that MenuItemClickListener invokes with a row's transaction data. MenuClickListener
 * reads the binding through the static getBinding accessor to get its context and arrow anchor.
 */
package com.sellerix.dashboard.home.settlement;

import androidx.recyclerview.widget.RecyclerView;

import com.sellerix.dashboard.databinding.BarrierCardBinding;
import com.sellerix.network.model.response.dashboard.TransactionDetailsResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TransactionViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion((byte) 0);
    public final BarrierCardBinding binding;
    private final Function1<TransactionDetailsResponse.TransactionViewData, Unit> refundTransaction;

    public static final BarrierCardBinding getBinding(TransactionViewHolder holder) {
        return holder.binding;
    }

    public static final Function1 getRefundTransaction(TransactionViewHolder holder) {
        return holder.refundTransaction;
    }

    public TransactionViewHolder(BarrierCardBinding binding,
            Function1<? super TransactionDetailsResponse.TransactionViewData, Unit> refundTransaction) {
        super(binding.getRoot());
        this.binding = binding;
        // The wildcard-typed callback is stored under the exact type. It only ever receives
        // TransactionViewData, so the cast does not change how it is called.
        this.refundTransaction = (Function1<TransactionDetailsResponse.TransactionViewData, Unit>) refundTransaction;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(byte marker) {
            this();
        }
    }
}
