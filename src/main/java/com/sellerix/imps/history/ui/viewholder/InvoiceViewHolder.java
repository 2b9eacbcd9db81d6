/*
 * Row holder for one transaction-history entry. Its nested InvoiceClickListener, built with the
 * holder and one record, decides on each click whether the record may open an invoice. If it may,
 * the holder's openInvoiceListener receives the record. Otherwise the user sees the already_shown
 * message as a short toast.
 */
package com.sellerix.imps.history.ui.viewholder;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.sellerix.imps.R;
import com.sellerix.imps.databinding.ImpsTextBinding;
import com.sellerix.network.model.response.imps.ImpsTransactionHistoryResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class InvoiceViewHolder extends RecyclerView.ViewHolder {

    public static final Companion Companion = new Companion();

    public final ImpsTextBinding binding;
    private final Function1<ImpsTransactionHistoryResponse.History, Unit> openInvoiceListener;
    public final Context context;

    @SuppressWarnings("unchecked")
    public InvoiceViewHolder(
        ImpsTextBinding binding,
        Function1<? super ImpsTransactionHistoryResponse.History, Unit> openInvoiceListener
    ) {
        super(binding.getRoot());
        this.binding = binding;
        // The cast only narrows the wildcard; the listener is still only ever called with a
        // History.
        this.openInvoiceListener =
            (Function1<ImpsTransactionHistoryResponse.History, Unit>) openInvoiceListener;
        View root = binding.getRoot();
        // Taken once from the root view and used later for the string lookup and the toast.
        this.context = root.getContext();
    }

    public static final class InvoiceClickListener implements View.OnClickListener {
        private final InvoiceViewHolder holder;
        private final ImpsTransactionHistoryResponse.History history;

        public InvoiceClickListener(
            InvoiceViewHolder holder,
            ImpsTransactionHistoryResponse.History history
        ) {
            this.holder = holder;
            this.history = history;
        }

        @Override
        public final void onClick(View view) {
            // Only an explicit FALSE blocks the invoice; a null getInvoice() counts as having one.
            if (!Boolean.FALSE.equals(history.getInvoice())) {
                String transactionId = history.getTransactionId();
                // The third argument makes the match ignore case, so "COUPON_12" and "xCoupon" are
                // both blocked, while a null id passes.
                if (transactionId == null || !StringsKt.contains(transactionId, "coupon", true)) {
                    String refundTransactionId = history.getTransactionId();
                    // Same id, same rule: for example "Refund-7" is blocked here, but "TX-88"
                    // reaches the listener.
                    if (refundTransactionId == null
                            || !StringsKt.contains(refundTransactionId, "refund", true)) {
                        // Returning here skips the toast.
                        holder.openInvoiceListener.invoke(history);
                        return;
                    }
                }
            }
            // Reached when the invoice flag is FALSE or the id contains "coupon" or "refund".
            Context context = holder.context;
            String message = holder.context.getString(R.string.already_shown);
            // Toasts are only shown from the main thread
            if (Looper.getMainLooper() == Looper.myLooper()) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        }

    }

    public static final class Companion {
        private Companion() {
        }
    }
}
