package com.sellerix.dashboard.home.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import com.sellerix.commonui.view.ErrorView;
import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.commonutil.display.ViewUtils;
import com.sellerix.dashboard.DashboardIds;
import com.sellerix.dashboard.databinding.BarrierCardBinding;
import com.sellerix.dashboard.home.settlement.ErrorViewHolder;
import com.sellerix.dashboard.home.settlement.InitialLoadingViewHolder;
import com.sellerix.dashboard.home.settlement.MenuClickListener;
import com.sellerix.dashboard.home.settlement.RetryAction;
import com.sellerix.dashboard.home.settlement.LoadingViewHolder;
import com.sellerix.dashboard.home.settlement.RetryViewHolder;
import com.sellerix.dashboard.home.settlement.TransactionViewHolder;
import com.sellerix.network.model.response.dashboard.TransactionDetailsResponse;
import com.sellerix.network.state.LoadState;
import com.sellerix.network.state.NetworkState;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

import kotlin.Unit;

/**
 * A paged transaction list with at most one extra trailing row for loading, error, empty or retry.
 * Whether that row exists depends on loadState.
 */
public final class PaymentsAdapter extends PagedListAdapter<TransactionDetailsResponse.TransactionViewData, RecyclerView.ViewHolder> {
    public static final Companion companion = new Companion();
    /**
     * While this is null, no extra row is shown (see isLoaderShown).
     */
    private NetworkState loadState;
    private final kotlin.jvm.functions.Function0<Unit> retry;
    private final kotlin.jvm.functions.Function1<TransactionDetailsResponse.TransactionViewData, Unit> refundTransaction;


    public static final class Companion {

        private Companion() {
        }
    }


    private static final DiffUtil.ItemCallback<TransactionDetailsResponse.TransactionViewData> DIFF_CALLBACK = (DiffUtil.ItemCallback) new DiffUtil.ItemCallback() {
        @Override
        public final boolean areItemsTheSame(Object obj, Object obj2) {
            TransactionDetailsResponse.TransactionViewData transactionViewData = (TransactionDetailsResponse.TransactionViewData) obj;
            TransactionDetailsResponse.TransactionViewData transactionViewData2 = (TransactionDetailsResponse.TransactionViewData) obj2;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transactionViewData, "oldItem");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transactionViewData2, "newItem");
            return false;
        }

        @Override
        public final boolean areContentsTheSame(Object obj, Object obj2) {
            TransactionDetailsResponse.TransactionViewData transactionViewData = (TransactionDetailsResponse.TransactionViewData) obj;
            TransactionDetailsResponse.TransactionViewData transactionViewData2 = (TransactionDetailsResponse.TransactionViewData) obj2;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transactionViewData, "oldItem");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transactionViewData2, "newItem");
            return false;
        }
    };

    @Override
    public final int getItemViewType(int i) {
        // Only the last row can be a status row, and only while the loader is shown. Every other
        // position yields 4, a transaction. For the last row: INITIAL_LOADING gives 0,
        // AFTER_LOADING 1, INITIAL_FAILED and SUCCESS_EMPTY 2, and the remaining case,
        // AFTER_FAILED, gives 3.
        if (!isLoaderShown() || i != getItemCount() - 1) {
            return 4;
        }
        NetworkState networkState = this.loadState;
        if ((networkState != null ? networkState.status : null) == LoadState.INITIAL_LOADING) {
            return 0;
        }
        NetworkState networkState2 = this.loadState;
        if ((networkState2 != null ? networkState2.status : null) == LoadState.AFTER_LOADING) {
            return 1;
        }
        NetworkState networkState3 = this.loadState;
        if ((networkState3 != null ? networkState3.status : null) == LoadState.INITIAL_FAILED) {
            return 2;
        }
        NetworkState networkState4 = this.loadState;
        // An empty result reuses the error row. The bind step shows the no-transactions state
        // there instead of a retry button.
        if ((networkState4 != null ? networkState4.status : null) == LoadState.SUCCESS_EMPTY) {
            return 2;
        }
        return 3;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // These codes must agree with b(int): 0 is initial loading, 1 loading, 2 error and 3
        // retry. Any other code builds a transaction row tied to refundTransaction.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        kotlin.jvm.functions.Function1<TransactionDetailsResponse.TransactionViewData, Unit> refundTransaction = this.refundTransaction;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(refundTransaction, "refundTransaction");
                        BarrierCardBinding itemHomeDashboardPaymentBinding = BarrierCardBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemHomeDashboardPaymentBinding, "ItemHomeDashboardPayment….context), parent, false)");
                        return new TransactionViewHolder(itemHomeDashboardPaymentBinding, refundTransaction);
                    }
                    return RetryViewHolder.Companion.create(viewGroup, retry);
                }
                return ErrorViewHolder.Companion.create(viewGroup, retry);
            }
            return LoadingViewHolder.Factory.create(viewGroup);
        }
        return InitialLoadingViewHolder.Companion.create(viewGroup);
    }

    @Override
    public final int getItemCount() {
        // One more than the paged count while the loader is shown. For example, 20 items plus a
        // loading row give 21, and position 20 is the status row.
        return super.getItemCount() + (isLoaderShown() ? 1 : 0);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder xVar, int i) {
        String str;
        String str2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(xVar, "holder");
        // Loading rows have no data to bind.
        if ((xVar instanceof InitialLoadingViewHolder) || (xVar instanceof LoadingViewHolder)) {
            return;
        }
        if (xVar instanceof ErrorViewHolder) {
            ErrorViewHolder errorViewHolder = (ErrorViewHolder) xVar;
            NetworkState networkState = this.loadState;
            // Empty result: fixed no-transactions text and icon, and no button.
            if (LoadState.SUCCESS_EMPTY == (networkState != null ? networkState.status : null)) {
                errorViewHolder.binding.errorView.setSubtitleResource(DashboardIds.StringResources.no_transactions);
                errorViewHolder.binding.errorView.setIconResource(DashboardIds.DrawableResources.ic_no_transactions);
                errorViewHolder.binding.errorView.hideButton();
                return;
            }
            ErrorView errorView = errorViewHolder.binding.errorView;
            NetworkState networkState2 = this.loadState;
            // A missing state or message gives an empty title rather than null.
            if (networkState2 == null || (str2 = networkState2.message) == null) {
                str2 = "";
            }
            errorView.setTitle(str2);
            errorView.setButtonTextResource(DashboardIds.StringResources.retry);
            errorView.setOnButtonClick(new RetryAction(errorViewHolder));
        } else if (xVar instanceof RetryViewHolder) {
            ((RetryViewHolder) xVar).bindRetryClick();
        } else if (xVar instanceof TransactionViewHolder) {
            TransactionViewHolder transactionViewHolder = (TransactionViewHolder) xVar;
            // The item may be null. Every field below then shows empty text, the default status
            // colour and a hidden arrow.
            TransactionDetailsResponse.TransactionViewData transactionData = getItem(i);
            MKTextView textView = transactionViewHolder.binding.header;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "binding.title");
            textView.setText(transactionData != null ? transactionData.getDescription() : null);
            MKTextView textView2 = transactionViewHolder.binding.amount;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView2, "binding.amount");
            if (transactionData != null) {
                double txnamount = transactionData.getTxnamount();
                StringBuilder sb = new StringBuilder("₹ ");
                // A zero amount skips formatting and shows "₹ 0".
                String str3 = "0";
                if (txnamount != 0.0) {
                    if (txnamount != 0.0) {
                        NumberFormat numberInstance = NumberFormat.getNumberInstance(new Locale("en", "in"));
                        if (numberInstance == null) {
                            DecimalFormat decimalFormat = new DecimalFormat();
                            decimalFormat.setDecimalSeparatorAlwaysShown(false);
                            numberInstance = (NumberFormat) decimalFormat;
                        }
                        // Always exactly two fraction digits, so 1234.5 becomes "1,234.50" under
                        // the en-IN locale.
                        numberInstance.setMaximumFractionDigits(2);
                        numberInstance.setMinimumFractionDigits(2);
                        str3 = numberInstance.format(txnamount);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str3, "format.format(this)");
                    }
                    if (kotlin.text.StringsKt.contains((CharSequence) str3, (CharSequence) ".00", false)) {
                        str3 = kotlin.text.StringsKt.replace(str3, ".00", "", false);
                    }
                }
                str = sb.append(str3).toString();
            } else {
                str = null;
            }
            textView2.setText(str);
            MKTextView textView3 = transactionViewHolder.binding.value;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView3, "binding.description");
            textView3.setText(transactionData != null ? transactionData.getFormattedTransactionDate() : null);
            // Status order: success first, then full refund, then the item's own status text.
            // Refund is tested only when the transaction is not successful.
            if (transactionData != null && transactionData.isSuccessTransaction()) {
                transactionViewHolder.binding.label.setTextColor(androidx.core.content.ContextCompat.getColor(transactionViewHolder.binding.getRoot().getContext(), DashboardIds.ColorResources.status_success));
                transactionViewHolder.binding.label.setText(transactionViewHolder.binding.getRoot().getContext().getString(DashboardIds.StringResources.status_success));
            } else if (transactionData == null || !transactionData.isFullRefund()) {
                transactionViewHolder.binding.label.setTextColor(androidx.core.content.ContextCompat.getColor(transactionViewHolder.binding.getRoot().getContext(), DashboardIds.ColorResources.status_default));
                transactionViewHolder.binding.label.setText(transactionData != null ? transactionData.getTransactionStatus() : null);
            } else {
                transactionViewHolder.binding.label.setTextColor(androidx.core.content.ContextCompat.getColor(transactionViewHolder.binding.getRoot().getContext(), DashboardIds.ColorResources.status_default));
                transactionViewHolder.binding.label.setText(transactionViewHolder.binding.getRoot().getContext().getString(DashboardIds.StringResources.status_refunded));
            }
            // The arrow shows only for a non-null item that is not fully refunded and whose
            // getRefundable() is Boolean.TRUE. A null refundable hides it.
            if (transactionData == null || transactionData.isFullRefund() || !kotlin.jvm.internal.Intrinsics.areEqual(transactionData.getRefundable(), Boolean.TRUE)) {
                ViewUtils.gone(transactionViewHolder.binding.arrow);
            } else {
                ViewUtils.visible(transactionViewHolder.binding.arrow);
            }
            transactionViewHolder.binding.arrow.setOnClickListener(new MenuClickListener(transactionViewHolder, transactionData));
        }
    }

    /**
     * True for SUCCESS_EMPTY, INITIAL_LOADING, AFTER_LOADING, INITIAL_FAILED and AFTER_FAILED.
     * False for a null state or any other status.
     */
    private boolean isLoaderShown() {
        NetworkState networkState = this.loadState;
        if ((networkState != null ? networkState.status : null) != LoadState.SUCCESS_EMPTY) {
            NetworkState networkState2 = this.loadState;
            if ((networkState2 != null ? networkState2.status : null) != LoadState.INITIAL_LOADING) {
                NetworkState networkState3 = this.loadState;
                if ((networkState3 != null ? networkState3.status : null) != LoadState.AFTER_LOADING) {
                    NetworkState networkState4 = this.loadState;
                    if ((networkState4 != null ? networkState4.status : null) != LoadState.INITIAL_FAILED) {
                        NetworkState networkState5 = this.loadState;
                        if ((networkState5 != null ? networkState5.status : null) != LoadState.AFTER_FAILED) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    public final void setLoadState(NetworkState networkState) {
        NetworkState networkState2 = this.loadState;
        // Read the flag before replacing loadState. Reading it afterwards would make both flags
        // equal and skip every row change.
        boolean isLoaderShown = isLoaderShown();
        this.loadState = networkState;
        boolean isLoaderShown2 = isLoaderShown();
        // When the extra row appears or disappears, its position is the paged count, the index
        // just past the last item.
        if (isLoaderShown != isLoaderShown2) {
            if (isLoaderShown) {
                notifyItemRemoved(super.getItemCount());
            } else {
                notifyItemInserted(super.getItemCount());
            }
        } else if (isLoaderShown2 && !kotlin.jvm.internal.Intrinsics.areEqual(networkState2, networkState)) {
            // The row stays but its state differs from the previous one, so only the last row is
            // signalled again. An equal state signals nothing.
            notifyItemChanged(getItemCount() - 1);
        }
    }

    /**
     * retry goes to the error and retry rows; refundTransaction goes to every transaction row.
     */
    public PaymentsAdapter(kotlin.jvm.functions.Function0<Unit> function0, kotlin.jvm.functions.Function1<? super TransactionDetailsResponse.TransactionViewData, Unit> function1) {
        super(DIFF_CALLBACK);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function0, "retry");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "refundTransaction");
        this.retry = function0;
        this.refundTransaction = (kotlin.jvm.functions.Function1<TransactionDetailsResponse.TransactionViewData, Unit>) function1;
    }
}
