/*
 * Shows pages of transactions and appends one extra status row after them while the load state is
 * one of five statuses. setLoadState is the entry point from outside: it swaps the state and tells
 * RecyclerView whether that trailing row was inserted, removed or changed. getItemCount adds the
 * row, getItemViewType gives it type 0 to 3 by status and gives transactions type 4, and
 * onCreateViewHolder maps each type to a holder. onBindViewHolder then fills the chosen holder: an
 * empty or error view, a retry row, or a transaction row with a rupee amount, date, status label
 * and refund arrow. The retry and refund callbacks given to the constructor are passed on to the
 * holders.
 */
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

public final class PaymentsAdapter extends PagedListAdapter<TransactionDetailsResponse.TransactionViewData, RecyclerView.ViewHolder> {
    /**
     * Has no members; the private constructor means only this class can create the single
     * instance.
     */
    public static final Companion companion = new Companion();
    /**
     * Null means no status row; every read checks for null, so a null state behaves like a status
     * outside the five that show the row.
     */
    private NetworkState loadState;
    /**
     * Given to the error and retry holders so that their buttons can start a reload.
     */
    private final kotlin.jvm.functions.Function0<Unit> retry;
    /**
     * Given to every transaction holder for the refund action.
     */
    private final kotlin.jvm.functions.Function1<TransactionDetailsResponse.TransactionViewData, Unit> refundTransaction;


    public static final class Companion {

        private Companion() {
        }
    }


    /**
     * Both checks always return false, so a diff never treats an old and a new entry as the same
     * item, and rows are replaced rather than kept or updated in place.
     */
    private static final DiffUtil.ItemCallback<TransactionDetailsResponse.TransactionViewData> DIFF_CALLBACK = (DiffUtil.ItemCallback) new DiffUtil.ItemCallback() {
        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            TransactionDetailsResponse.TransactionViewData transactionViewData = (TransactionDetailsResponse.TransactionViewData) oldItem;
            TransactionDetailsResponse.TransactionViewData transactionViewData2 = (TransactionDetailsResponse.TransactionViewData) newItem;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transactionViewData, "oldItem");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transactionViewData2, "newItem");
            return false;
        }

        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            TransactionDetailsResponse.TransactionViewData transactionViewData = (TransactionDetailsResponse.TransactionViewData) oldItem;
            TransactionDetailsResponse.TransactionViewData transactionViewData2 = (TransactionDetailsResponse.TransactionViewData) newItem;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transactionViewData, "oldItem");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transactionViewData2, "newItem");
            return false;
        }
    };

    /**
     * Worked example: with 10 transactions and status AFTER_LOADING, getItemCount is 11; positions
     * 0 to 9 get type 4 and position 10 gets type 1.
     */
    @Override
    public final int getItemViewType(int position) {
        // Every position except the trailing status row, and every position when no row is shown,
        // is a transaction row.
        if (!isLoaderShown() || position != getItemCount() - 1) {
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
        // The initial failure and the empty result share type 2; onBindViewHolder tells them apart
        // by status.
        if ((networkState3 != null ? networkState3.status : null) == LoadState.INITIAL_FAILED) {
            return 2;
        }
        NetworkState networkState4 = this.loadState;
        if ((networkState4 != null ? networkState4.status : null) == LoadState.SUCCESS_EMPTY) {
            return 2;
        }
        // Reaching this line means isLoaderShown held and none of the four checks above matched,
        // so the status is AFTER_FAILED and the compact retry row is used.
        return 3;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        // Types 0 to 3 select status holders; any other value, in practice 4, falls through to the
        // transaction row.
        if (viewType != 0) {
            if (viewType != 1) {
                if (viewType != 2) {
                    if (viewType != 3) {
                        kotlin.jvm.functions.Function1<TransactionDetailsResponse.TransactionViewData, Unit> refundTransaction = this.refundTransaction;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(refundTransaction, "refundTransaction");
                        BarrierCardBinding itemHomeDashboardPaymentBinding = BarrierCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemHomeDashboardPaymentBinding, "ItemHomeDashboardPayment….context), parent, false)");
                        return new TransactionViewHolder(itemHomeDashboardPaymentBinding, refundTransaction);
                    }
                    // Type 3 is the retry row shown when loading a later page fails.
                    return RetryViewHolder.Companion.create(parent, retry);
                }
                // Type 2 is the full error view, used both for a failed first load and for an
                // empty result.
                return ErrorViewHolder.Companion.create(parent, retry);
            }
            return LoadingViewHolder.Factory.create(parent);
        }
        return InitialLoadingViewHolder.Companion.create(parent);
    }

    @Override
    public final int getItemCount() {
        // The status row sits after the last paged item; for example, 20 items with no row gives
        // 20, and the same items while loading more gives 21.
        return super.getItemCount() + (isLoaderShown() ? 1 : 0);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String amountText;
        String title;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        // Loading rows have nothing to bind, so they return straight away.
        if ((holder instanceof InitialLoadingViewHolder) || (holder instanceof LoadingViewHolder)) {
            return;
        }
        if (holder instanceof ErrorViewHolder) {
            ErrorViewHolder errorViewHolder = (ErrorViewHolder) holder;
            NetworkState networkState = this.loadState;
            // An empty result shows the no-transactions text and icon with no button, and returns
            // before the retry wiring below runs.
            if (LoadState.SUCCESS_EMPTY == (networkState != null ? networkState.status : null)) {
                errorViewHolder.binding.errorView.setSubtitleResource(DashboardIds.StringResources.no_transactions);
                errorViewHolder.binding.errorView.setIconResource(DashboardIds.DrawableResources.ic_no_transactions);
                errorViewHolder.binding.errorView.hideButton();
                return;
            }
            ErrorView errorView = errorViewHolder.binding.errorView;
            NetworkState networkState2 = this.loadState;
            // A null state or a null message leaves the error title empty.
            if (networkState2 == null || (title = networkState2.message) == null) {
                title = "";
            }
            errorView.setTitle(title);
            errorView.setButtonTextResource(DashboardIds.StringResources.retry);
            // The button is wired to a RetryAction built from this holder.
            errorView.setOnButtonClick(new RetryAction(errorViewHolder));
        } else if (holder instanceof RetryViewHolder) {
            ((RetryViewHolder) holder).bindRetryClick();
        } else if (holder instanceof TransactionViewHolder) {
            TransactionViewHolder transactionViewHolder = (TransactionViewHolder) holder;
            // A paged list can return null for a placeholder position, so each field below falls
            // back to null text when there is no data.
            TransactionDetailsResponse.TransactionViewData transactionData = getItem(position);
            MKTextView textView = transactionViewHolder.binding.header;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "binding.title");
            textView.setText(transactionData != null ? transactionData.getDescription() : null);
            MKTextView textView2 = transactionViewHolder.binding.amount;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView2, "binding.amount");
            if (transactionData != null) {
                // Zero is shown as "₹ 0". A non-zero amount is formatted for the en-IN locale with
                // exactly two decimals, and then ".00" is removed, so 1500.0 gives "1,500.00" and
                // ends as "₹ 1,500", while 12.5 stays "₹ 12.50".
                double txnamount = transactionData.getTxnamount();
                StringBuilder sb = new StringBuilder("₹ ");
                String formattedAmount = "0";
                if (txnamount != 0.0) {
                    if (txnamount != 0.0) {
                        NumberFormat numberInstance = NumberFormat.getNumberInstance(new Locale("en", "in"));
                        // If no locale formatter is returned, a plain DecimalFormat is used
                        // instead, with the same two-decimal settings applied below.
                        if (numberInstance == null) {
                            DecimalFormat decimalFormat = new DecimalFormat();
                            decimalFormat.setDecimalSeparatorAlwaysShown(false);
                            numberInstance = (NumberFormat) decimalFormat;
                        }
                        numberInstance.setMaximumFractionDigits(2);
                        numberInstance.setMinimumFractionDigits(2);
                        formattedAmount = numberInstance.format(txnamount);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(formattedAmount, "format.format(this)");
                    }
                    // Removing ".00" also turns tiny non-zero amounts into zero: 0.004 formats as
                    // "0.00" and is shown as "₹ 0".
                    if (kotlin.text.StringsKt.contains((CharSequence) formattedAmount, (CharSequence) ".00", false)) {
                        formattedAmount = kotlin.text.StringsKt.replace(formattedAmount, ".00", "", false);
                    }
                }
                amountText = sb.append(formattedAmount).toString();
            } else {
                amountText = null;
            }
            textView2.setText(amountText);
            MKTextView textView3 = transactionViewHolder.binding.value;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView3, "binding.description");
            textView3.setText(transactionData != null ? transactionData.getFormattedTransactionDate() : null);
            // Success shows the success colour and text. A full refund shows the default colour
            // and the refunded text. Everything else, including null data, shows the default
            // colour and the raw transaction status string, or null when there is no data.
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
            // The refund arrow is visible only for non-null data that is not fully refunded and
            // whose refundable flag is exactly Boolean.TRUE; a null flag hides it.
            if (transactionData == null || transactionData.isFullRefund() || !kotlin.jvm.internal.Intrinsics.areEqual(transactionData.getRefundable(), Boolean.TRUE)) {
                ViewUtils.gone(transactionViewHolder.binding.arrow);
            } else {
                ViewUtils.visible(transactionViewHolder.binding.arrow);
            }
            // The click listener is attached even while the arrow is hidden, and it receives the
            // data as it is, which may be null.
            transactionViewHolder.binding.arrow.setOnClickListener(new MenuClickListener(transactionViewHolder, transactionData));
        }
    }

    /**
     * Returns true only for SUCCESS_EMPTY, INITIAL_LOADING, AFTER_LOADING, INITIAL_FAILED and
     * AFTER_FAILED; a null state or any other status means no trailing row.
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

    /**
     * The old row flag must be read before the field is replaced, because isLoaderShown reads the
     * field. Example with 10 items: moving from null to AFTER_LOADING inserts position 10, then
     * AFTER_FAILED changes position 10 so that it rebinds as a retry row, and a status outside the
     * five removes position 10.
     */
    public final void setLoadState(NetworkState networkState) {
        NetworkState networkState2 = this.loadState;
        boolean isLoaderShown = isLoaderShown();
        this.loadState = networkState;
        boolean isLoaderShown2 = isLoaderShown();
        if (isLoaderShown != isLoaderShown2) {
            if (isLoaderShown) {
                // super.getItemCount() is the item count without the status row, which is exactly
                // the position the row occupies.
                notifyItemRemoved(super.getItemCount());
            } else {
                notifyItemInserted(super.getItemCount());
            }
        } else if (isLoaderShown2 && !kotlin.jvm.internal.Intrinsics.areEqual(networkState2, networkState)) {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    /**
     * The shared diff callback is handed to the paged-list base class, and both callbacks are
     * checked for null before they are stored.
     */
    public PaymentsAdapter(kotlin.jvm.functions.Function0<Unit> retry, kotlin.jvm.functions.Function1<? super TransactionDetailsResponse.TransactionViewData, Unit> refundTransaction) {
        super(DIFF_CALLBACK);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(retry, "retry");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(refundTransaction, "refundTransaction");
        this.retry = retry;
        this.refundTransaction = (kotlin.jvm.functions.Function1<TransactionDetailsResponse.TransactionViewData, Unit>) refundTransaction;
    }
}
