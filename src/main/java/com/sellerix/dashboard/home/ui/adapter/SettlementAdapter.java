/*
 * Feeds a paged RecyclerView with settlement cards plus one optional footer row whose look follows
 * the stored NetworkState. setNetworkState stores the state and tells the RecyclerView whether the
 * footer was added, removed or changed. getItemCount, getItemViewType and onCreateViewHolder all
 * rely on hasFooter, which reads that stored state, to decide whether the last position is the
 * footer and which holder it needs. onBindViewHolder then fills settlement cards from the paged
 * items and sets up footer holders for the empty, error or retry display, sending clicks back
 * through the two callbacks given at construction.
 */
package com.sellerix.dashboard.home.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sellerix.commonui.view.ErrorView;
import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.commonutil.display.ViewUtils;
import com.sellerix.dashboard.DashboardIds;
import com.sellerix.dashboard.databinding.BarrierCardBinding;
import com.sellerix.dashboard.home.settlement.ErrorViewHolder;
import com.sellerix.dashboard.home.settlement.RefreshAction;
import com.sellerix.dashboard.home.settlement.InitialLoadingViewHolder;
import com.sellerix.dashboard.home.settlement.SettlementMenuClickListener;
import com.sellerix.dashboard.home.settlement.LoadingViewHolder;
import com.sellerix.dashboard.home.settlement.RetryViewHolder;
import com.sellerix.dashboard.home.settlement.SettlementViewHolder;
import com.sellerix.network.model.response.dashboard.SettlementResponse;
import com.sellerix.network.state.LoadState;
import com.sellerix.network.state.NetworkState;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SettlementAdapter extends PagedListAdapter<SettlementResponse.SettlementViewData, RecyclerView.ViewHolder> {
    /**
     * Shared instance of the nested Companion, which declares nothing beyond its constructors.
     */
    public static final Companion companion = new Companion((byte) 0);

    /**
     * Both checks return false for every pair, so when a new paged list is diffed, DiffUtil
     * matches no old item to any new one.
     */
    private static final DiffUtil.ItemCallback<SettlementResponse.SettlementViewData> diffCallback = (DiffUtil.ItemCallback) new DiffUtil.ItemCallback<SettlementResponse.SettlementViewData>() {
        @Override
        public final boolean areItemsTheSame(SettlementResponse.SettlementViewData oldItem, SettlementResponse.SettlementViewData newItem) {
            return false;
        }

        @Override
        public final boolean areContentsTheSame(SettlementResponse.SettlementViewData oldItem, SettlementResponse.SettlementViewData newItem) {
            return false;
        }
    };

    /**
     * CallBack on Retry
     */
    private final Function0<Unit> retryAction;
    /**
     * CallBack for the settlement report of an item
     */
    private final Function1<SettlementResponse.SettlementViewData, Unit> settlementReportAction;

    /**
     * State for showing Loading, Error or Retry
     */
    private NetworkState networkState;

    public SettlementAdapter(Function0<Unit> retry, Function1<? super SettlementResponse.SettlementViewData, Unit> settlementReport) {
        super(diffCallback);
        retryAction = retry;
        // The cast narrows the wildcard parameter to the field's exact type; generics are erased,
        // so no check happens at runtime.
        settlementReportAction = (Function1<SettlementResponse.SettlementViewData, Unit>) settlementReport;
    }

    // The last row is a footer showing the loading, error or empty state
    @Override
    public final int getItemViewType(int position) {
        // Every position except the last, and also the last when there is no footer, is a
        // settlement card (type 4). For the footer, initial loading gives 0, loading more gives 1,
        // and initial failure and an empty result both give 2 because they share ErrorViewHolder.
        // Anything else gives 3. Since hasFooter is true for only five states, 3 is reached only
        // by AFTER_FAILED.
        if (!hasFooter() || position != getItemCount() - 1) {
            return 4;
        }
        NetworkState networkState = this.networkState;
        if ((networkState == null ? null : networkState.status) == LoadState.INITIAL_LOADING) {
            return 0;
        }
        NetworkState networkState2 = this.networkState;
        if ((networkState2 == null ? null : networkState2.status) == LoadState.AFTER_LOADING) {
            return 1;
        }
        NetworkState networkState3 = this.networkState;
        if ((networkState3 == null ? null : networkState3.status) == LoadState.INITIAL_FAILED) {
            return 2;
        }
        NetworkState networkState4 = this.networkState;
        if ((networkState4 == null ? null : networkState4.status) == LoadState.SUCCESS_EMPTY) {
            return 2;
        }
        return 3;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types match getItemViewType, and any other value, including 4, builds a settlement card
        // holder. The error and retry holders both receive retryAction.
        switch (viewType) {
            case 0: {
                InitialLoadingViewHolder.Companion companion = InitialLoadingViewHolder.Companion;
                return (RecyclerView.ViewHolder) InitialLoadingViewHolder.Companion.create(parent);
            }
            case 1: {
                return (RecyclerView.ViewHolder) LoadingViewHolder.Factory.create(parent);
            }
            case 2: {
                return (RecyclerView.ViewHolder) ErrorViewHolder.Companion.create(parent, retryAction);
            }
            case 3: {
                return (RecyclerView.ViewHolder) RetryViewHolder.Companion.create(parent, retryAction);
            }
            default: {
                Function1<SettlementResponse.SettlementViewData, Unit> settlementReport = settlementReportAction;
                BarrierCardBinding binding = BarrierCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return (RecyclerView.ViewHolder) new SettlementViewHolder(binding, settlementReport);
            }
        }
    }

    @Override
    public final int getItemCount() {
        // Adds the footer slot after the paged items. For example, 20 loaded items with
        // AFTER_LOADING give 21, and the footer sits at position 20.
        return super.getItemCount() + (hasFooter() ? 1 : 0);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CharSequence text;
        MKTextView mKTextView;
        CharSequence description;

        // Loading footers have nothing to bind.
        if (holder instanceof InitialLoadingViewHolder || holder instanceof LoadingViewHolder) {
            return;
        }
        if (holder instanceof ErrorViewHolder) {
            ErrorViewHolder errorHolder = (ErrorViewHolder) holder;
            NetworkState networkState = this.networkState;
            // ErrorViewHolder serves both INITIAL_FAILED and SUCCESS_EMPTY, so the state is
            // checked again here. Empty shows the empty subtitle and icon and hides the button.
            // Failure shows the state's message as the title, or an empty title when there is
            // none, plus a button wired to RefreshAction.
            if (LoadState.SUCCESS_EMPTY == (networkState != null ? networkState.status : null)) {
                errorHolder.binding.errorView.setSubtitleResource(DashboardIds.StringResources.emptyStateSubtitle);
                errorHolder.binding.errorView.setIconResource(DashboardIds.DrawableResources.emptyStateIcon);
                errorHolder.binding.errorView.hideButton();
            } else {
                ErrorView errorView = errorHolder.binding.errorView;
                String message = "";
                if (networkState != null && networkState.message != null) {
                    message = networkState.message;
                }
                errorView.setTitle(message);
                errorHolder.binding.errorView.setButtonTextResource(DashboardIds.StringResources.errorButtonText);
                errorHolder.binding.errorView.setOnButtonClick((Function0<Unit>) new RefreshAction(errorHolder));
            }
        } else if (holder instanceof RetryViewHolder) {
            ((RetryViewHolder) holder).bindRetryClick();
        } else if (holder instanceof SettlementViewHolder) {
            SettlementViewHolder settlementHolder = (SettlementViewHolder) holder;
            // getItem can return null for a position whose data is not loaded yet, such as a
            // paging placeholder. Each field below then gets null text, and the status label is
            // hidden.
            SettlementResponse.SettlementViewData data = getItem(position);

            MKTextView mKTextView2 = settlementHolder.binding.header;
            if (data == null) {
                description = null;
            } else {
                description = data.getDynamicMessage();
            }
            mKTextView2.setText(description);


            mKTextView = settlementHolder.binding.value;
            if (data == null) {
                text = null;
            } else {
                text = data.getSettlementDate();
            }
            mKTextView.setText(text);
            mKTextView = settlementHolder.binding.amount;
            if (data == null || data.getSettlementAmount() == null) {
                text = null;
            } else {
                Double settlementAmount = data.getSettlementAmount();
                if (settlementAmount == null) {
                    text = null;

                } else {
                    // The amount text is a fixed prefix followed by the formatted number.
                    StringBuilder builder = new StringBuilder("\u20b9 ");
                    double amount = settlementAmount;
                    String formatted = "0";
                    // Zero skips formatting and shows a bare 0. Negative zero compares equal to
                    // 0.0, so it takes the same path.
                    if (amount != 0.0) {
                        // Formats in the en-IN locale with exactly two fraction digits. If the
                        // factory yields null, a plain DecimalFormat is used instead.
                        NumberFormat numberFormat = NumberFormat.getNumberInstance(new Locale("en", "in"));
                        if (numberFormat == null) {
                            DecimalFormat decimalFormat = new DecimalFormat();
                            decimalFormat.setDecimalSeparatorAlwaysShown(false);
                            numberFormat = (NumberFormat) decimalFormat;
                        }
                        numberFormat.setMaximumFractionDigits(2);
                        numberFormat.setMinimumFractionDigits(2);
                        // For 1500.0 the formatted text ends in .00, which the next step removes.
                        // 1500.5 ends in .50 and keeps its fraction, and 0.004 rounds to 0.00 and
                        // ends up as 0.
                        formatted = numberFormat.format(amount);
                        // A zero fraction is not shown
                        if (StringsKt.contains((CharSequence) formatted, (CharSequence) ".00", false)) {
                            formatted = StringsKt.replace(formatted, ".00", "", false);
                        }
                    }
                    text = builder.append(formatted).toString();
                }
            }
            mKTextView.setText(text);

            // The arrow listener is replaced on every bind, so a recycled holder reports the item
            // it now shows. data may be null here.
            settlementHolder.binding.arrow.setOnClickListener((View.OnClickListener) new SettlementMenuClickListener(settlementHolder, data));
            // A missing item or missing status hides the label and ends binding.
            if ((data == null ? null : data.getStatus()) == null) {
                ViewUtils.gone((View) settlementHolder.binding.label);
                return;
            }
            // Status matching ignores case. Processed and Failed get their own colours, while
            // Received and any other value use the default colour.
            if (StringsKt.equals("Processed", data.getStatus(), true)) {
                settlementHolder.binding.label.setTextColor(ContextCompat.getColor(settlementHolder.binding.getRoot().getContext(), DashboardIds.ColorResources.statusProcessed));
            } else if (StringsKt.equals("Received", data.getStatus(), true)) {
                settlementHolder.binding.label.setTextColor(ContextCompat.getColor(settlementHolder.binding.getRoot().getContext(), DashboardIds.ColorResources.statusDefault));
            } else if (StringsKt.equals("Failed", data.getStatus(), true)) {
                settlementHolder.binding.label.setTextColor(ContextCompat.getColor(settlementHolder.binding.getRoot().getContext(), DashboardIds.ColorResources.statusFailed));
            } else {
                settlementHolder.binding.label.setTextColor(ContextCompat.getColor(settlementHolder.binding.getRoot().getContext(), DashboardIds.ColorResources.statusDefault));
            }
            // The label must be made visible again because a recycled holder may have had it
            // hidden by an earlier item that had no status.
            ViewUtils.visible((View) settlementHolder.binding.label);
            mKTextView2 = settlementHolder.binding.label;

            mKTextView2.setText(data.getStatus());
        }
    }

    /**
     * True when the status is SUCCESS_EMPTY, INITIAL_LOADING, AFTER_LOADING, INITIAL_FAILED or
     * AFTER_FAILED. A null state or any other status means no footer.
     */
    private final boolean hasFooter() {
        NetworkState networkState = this.networkState;
        LoadState loadState2 = networkState == null ? null : networkState.status;
        if (loadState2 != LoadState.SUCCESS_EMPTY) {
            NetworkState networkState2 = this.networkState;
            if ((networkState2 == null ? null : networkState2.status) != LoadState.INITIAL_LOADING) {
                NetworkState networkState3 = this.networkState;
                if ((networkState3 == null ? null : networkState3.status) != LoadState.AFTER_LOADING) {
                    NetworkState networkState4 = this.networkState;
                    if ((networkState4 == null ? null : networkState4.status) != LoadState.INITIAL_FAILED) {
                        NetworkState networkState5 = this.networkState;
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
     * Footer presence is read before and after the assignment because hasFooter reads the field.
     * The footer index equals the paged item count: an appearing footer is inserted there and a
     * vanishing one is removed there. A footer that stays but whose state differs by equals is
     * redrawn at the last position. For example, with 10 items, going from null to AFTER_LOADING
     * inserts at 10, and AFTER_LOADING to AFTER_FAILED changes position 10.
     */
    public final void setNetworkState(NetworkState networkState) {
        NetworkState previousState = this.networkState;
        boolean previousExtraRow = hasFooter();
        this.networkState = networkState;
        boolean newExtraRow = hasFooter();
        if (previousExtraRow != newExtraRow) {
            if (previousExtraRow) {
                notifyItemRemoved(super.getItemCount());
            } else {
                notifyItemInserted(super.getItemCount());
            }
        } else if (newExtraRow && !Intrinsics.areEqual(previousState, networkState)) {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(byte b) {
            this();
        }
    }
}
