/*
 * Shows the paged IMPS history in a RecyclerView and appends one status row after the paged items
 * whenever the network state calls for it. The state passed to setNetworkState decides whether
 * that row exists, which view type it takes and how it is bound. The retry callback goes to both
 * retry-capable holders, and the invoice listener goes to each history row. getItemCount,
 * getItemViewType and setNetworkState all rely on the status row sitting at index
 * super.getItemCount().
 */
package com.sellerix.imps.history.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sellerix.commonui.view.ErrorView;
import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.commonutil.display.ActionLauncher;
import com.sellerix.imps.ImpsResources;
import com.sellerix.imps.databinding.ButtonLayoutBinding;
import com.sellerix.imps.databinding.ErrorBinding;
import com.sellerix.imps.databinding.ImpsTextBinding;
import com.sellerix.imps.databinding.ProgressBinding;
import com.sellerix.imps.databinding.ProgressLayoutBinding;
import com.sellerix.imps.history.ui.viewholder.ErrorViewHolder;
import com.sellerix.imps.history.ui.viewholder.FooterViewHolder;
import com.sellerix.imps.history.ui.viewholder.InvoiceViewHolder;
import com.sellerix.imps.history.ui.viewholder.ItemViewHolder;
import com.sellerix.imps.history.ui.viewholder.RetryViewHolder;
import com.sellerix.network.model.response.imps.ImpsTransactionHistoryResponse;
import com.sellerix.network.state.LoadState;
import com.sellerix.network.state.NetworkState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ImpsHistoryAdapter extends PagedListAdapter<ImpsTransactionHistoryResponse.History, RecyclerView.ViewHolder> {
	public static final ImpsHistoryAdapter.Companion Companion = new ImpsHistoryAdapter.Companion();

	// Both checks report a difference for every pair of items.
	private static final DiffUtil.ItemCallback<ImpsTransactionHistoryResponse.History> DIFF_CALLBACK = new DiffUtil.ItemCallback<ImpsTransactionHistoryResponse.History>() {
		@Override
		public final boolean areItemsTheSame(ImpsTransactionHistoryResponse.History oldItem, ImpsTransactionHistoryResponse.History newItem) {
			return false;
		}

		@Override
		public final boolean areContentsTheSame(ImpsTransactionHistoryResponse.History oldItem, ImpsTransactionHistoryResponse.History newItem) {
			return false;
		}
	};
	/**
	 * Null until setNetworkState is first called; a null state means there is no status row.
	 */
	private NetworkState networkState;
	private final Function0<Unit> retry;
	/**
	 * Passed to each InvoiceViewHolder; a row click goes through an InvoiceClickListener built
	 * with the item bound to that row.
	 */
	private final Function1<ImpsTransactionHistoryResponse.History, Unit> openInvoiceListener;

	@SuppressWarnings("unchecked")
	public ImpsHistoryAdapter(Function0<Unit> retry, Function1<? super ImpsTransactionHistoryResponse.History, Unit> openInvoiceListener) {
		super(DIFF_CALLBACK);
		this.retry = retry;
		// The cast narrows the parameter from ? super History to History; a function that accepts
		// any supertype of History also accepts a History.
		this.openInvoiceListener = (Function1<ImpsTransactionHistoryResponse.History, Unit>) openInvoiceListener;
	}

	// View types: 0 initial loading, 1 loading more, 2 error or empty, 3 retry row, 4 history item.
	@Override
	public final int getItemViewType(int position) {
		// Only the last position can be the status row, and only while hasExtraRow is true. For
		// example, 20 items with AFTER_LOADING give a count of 21, so position 20 is type 1 and
		// positions 0 to 19 are type 4.
		if (this.hasExtraRow() && position == this.getItemCount() - 1) {
			if ((this.networkState != null ? this.networkState.status : null) == LoadState.INITIAL_LOADING) {
				return 0;
			} else {
				if ((this.networkState != null ? this.networkState.status : null) == LoadState.AFTER_LOADING) {
					return 1;
				} else {
					if ((this.networkState != null ? this.networkState.status : null) == LoadState.INITIAL_FAILED) {
						return 2;
					} else {
						if ((this.networkState != null ? this.networkState.status : null) == LoadState.SUCCESS_EMPTY) {
							return 2;
						} else {
							// AFTER_FAILED is the only remaining status that has an extra row, so
							// it is the one that reaches this branch.
							return 3;
						}
					}
				}
			}
		} else {
			return 4;
		}
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder holder;
		// Types 2 and 3 both receive the retry callback. Any value other than 0 to 3, including 4,
		// falls to the default and builds an InvoiceViewHolder.
		switch(viewType) {

		case 0:
			ProgressLayoutBinding loadingBinding = ProgressLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
			holder = (RecyclerView.ViewHolder) new ItemViewHolder(loadingBinding);
			break;

		case 1:
			ProgressBinding footerBinding = ProgressBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
			holder = (RecyclerView.ViewHolder) new FooterViewHolder(footerBinding);
			break;

		case 2:
			ErrorBinding errorBinding = ErrorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
			holder = (RecyclerView.ViewHolder) new RetryViewHolder(errorBinding, this.retry);
			break;

		case 3:
			ButtonLayoutBinding retryBinding = ButtonLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
			holder = (RecyclerView.ViewHolder) new ErrorViewHolder(retryBinding, this.retry);
			break;

		default:
			ImpsTextBinding detailBinding = ImpsTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
			holder = (RecyclerView.ViewHolder) new InvoiceViewHolder(detailBinding, this.openInvoiceListener);
		}

		return holder;
	}

	@Override
	public final int getItemCount() {
		// The extra slot is the status row; super.getItemCount() on its own is the paged item
		// count, which also serves as the row's index.
		return super.getItemCount() + (this.hasExtraRow() ? 1 : 0);
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if (holder instanceof ItemViewHolder) {
			ItemViewHolder itemHolder = (ItemViewHolder) holder;
			// Starts the animation only if it is not already running, so rebinding a visible
			// loading row does not restart it.
			if (!itemHolder.binding.progressBar.isRunning()) {
				itemHolder.binding.progressBar.start();
			}

		} else if (holder instanceof FooterViewHolder) {
			FooterViewHolder footerHolder = (FooterViewHolder) holder;
			if (!footerHolder.binding.progressBar.isRunning()) {
				footerHolder.binding.progressBar.start();
			}

		} else if (holder instanceof RetryViewHolder) {
			RetryViewHolder retryHolder = (RetryViewHolder) holder;
			NetworkState state = this.networkState;

			// An empty result shows the empty-history subtitle with no button. The other state
			// that reaches this holder, INITIAL_FAILED, shows its message with a retry button.
			if (LoadState.SUCCESS_EMPTY == (state != null ? state.status : null)) {
				retryHolder.binding.errorView.setSubtitleResource(ImpsResources.StringRes.emptyHistorySubtitle);
				retryHolder.binding.errorView.hideButton();
			} else {
				ErrorView errorView = retryHolder.binding.errorView;
				String message;
				// A null state and a null message both produce an empty title.
				if (state == null || (message = state.message) == null) {
					message = "";
				}

				errorView.setTitle(message);
				retryHolder.binding.errorView.setButtonTextResource(ImpsResources.StringRes.retry);
				// The click listener is built from the holder, which was created with the
				// adapter's retry callback.
				retryHolder.binding.errorView.setOnButtonClick((Function0) (new RetryViewHolder.RetryClickListener(retryHolder)));
			}

		} else if (holder instanceof ErrorViewHolder) {
			ErrorViewHolder errorHolder = (ErrorViewHolder) holder;
			// The listener is set again on every bind, built from the holder that was created with
			// the retry callback.
			errorHolder.binding.button.setOnClickListener(new ErrorViewHolder.ErrorRetryListener(errorHolder));
		} else if (holder instanceof InvoiceViewHolder) {
			InvoiceViewHolder invoiceHolder = (InvoiceViewHolder) holder;
			// getItem can return null for a position whose item is not loaded yet. Such a row
			// is cleared and has no click listener.
			ImpsTransactionHistoryResponse.History history = this.getItem(position);
			if (history != null) {
				invoiceHolder.binding.container.setOnClickListener(new InvoiceViewHolder.InvoiceClickListener(invoiceHolder, history));
				MKTextView amount;
				// Credits get the credit color and a "+ " prefix; every other item gets the debit
				// color and "- " before the formatted amount.
				if (history.isCredit()) {
					invoiceHolder.binding.amount.setTextColor(ContextCompat.getColor(invoiceHolder.context, ImpsResources.ColorRes.creditAmount));
					amount = invoiceHolder.binding.amount;
					amount.setText("+ " + ActionLauncher.formatAmount(history.getAmount()));
				} else {
					invoiceHolder.binding.amount.setTextColor(ContextCompat.getColor(invoiceHolder.context, ImpsResources.ColorRes.debitAmount));
					amount = invoiceHolder.binding.amount;
					amount.setText("- " + ActionLauncher.formatAmount(history.getAmount()));
				}

				MKTextView date = invoiceHolder.binding.date;
				date.setText(history.getFormattedDate("MMM d, yyyy"));
				MKTextView description = invoiceHolder.binding.description;
				description.setText(history.getDescription());
			} else {
				invoiceHolder.binding.container.setOnClickListener(null);
				invoiceHolder.binding.amount.setText("");
				invoiceHolder.binding.date.setText("");
				invoiceHolder.binding.description.setText("");
			}

		}
	}

	private final boolean hasExtraRow() {
		// True for the five statuses SUCCESS_EMPTY, INITIAL_LOADING, AFTER_LOADING, INITIAL_FAILED
		// and AFTER_FAILED. False for a null state, a null status or any other status.
		if ((this.networkState != null ? this.networkState.status : null) != LoadState.SUCCESS_EMPTY) {
			if ((this.networkState != null ? this.networkState.status : null) != LoadState.INITIAL_LOADING) {
				if ((this.networkState != null ? this.networkState.status : null) != LoadState.AFTER_LOADING) {
					if ((this.networkState != null ? this.networkState.status : null) != LoadState.INITIAL_FAILED) {
						if ((this.networkState != null ? this.networkState.status : null) != LoadState.AFTER_FAILED) {
							return false;
						}
					}
				}
			}
		}

		return true;
	}

	public final void setNetworkState(NetworkState newNetworkState) {
		// Whether the row exists must be read before the field changes and again after it, so the
		// right notification can be chosen.
		NetworkState previousState = this.networkState;
		boolean hadExtraRow = this.hasExtraRow();
		this.networkState = newNetworkState;
		boolean hasExtraRowNow = this.hasExtraRow();
		// The status row sits right after the paged items.
		if (hadExtraRow != hasExtraRowNow) {
			if (hadExtraRow) {
				// super.getItemCount() is the row's index because the row follows the paged items.
				// For example, with 20 items, moving from AFTER_LOADING to a status without a row
				// removes position 20, and the reverse move inserts at position 20.
				this.notifyItemRemoved(super.getItemCount());
			} else {
				this.notifyItemInserted(super.getItemCount());
			}
		} else if (hasExtraRowNow && !Intrinsics.areEqual(previousState, newNetworkState)) {
			// The row stays but the state differs by equals, so it is rebound in place; equal
			// states send no notification. For example, going from INITIAL_LOADING to
			// INITIAL_FAILED with no items changes position 0 from type 0 to type 2.
			this.notifyItemChanged(this.getItemCount() - 1);
		}

	}

	/**
	 * Has no members and a private constructor; its only instance is the static Companion field.
	 */
	public static final class Companion {
		private Companion() {
		}
	}
}
