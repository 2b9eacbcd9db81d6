/*
 * Serves two reads for IMPS transactions: a one-shot invoice lookup returned as LiveData of
 * Resource, and a paged history bundled into a Listing. On the history side, one data source
 * factory is shared by the LivePagedListBuilder and three helpers. A mapper follows the network
 * state of the current source. The refresh and retry actions read the factory's sourceLiveData
 * only when invoked, so they act on whichever source it holds at that moment.
 */
package com.sellerix.imps.history.paging;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.sellerix.imps.history.ApiFactoryHolder;
import com.sellerix.imps.history.ImpsHistoryDataSource;
import com.sellerix.imps.history.ImpsHistoryDataSourceFactory;
import com.sellerix.network.ApiUrls;
import com.sellerix.network.NetworkLiveData;
import com.sellerix.network.api.WalletApi;
import com.sellerix.network.model.Resource;
import com.sellerix.network.model.response.imps.ImpsTransactionHistoryResponse;
import com.sellerix.network.model.response.imps.ImpsTransactionInvoiceResponse;
import com.sellerix.network.state.NetworkState;

import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Repository for the IMPS transaction history data source and invoice lookups.
 */
public final class ImpsInvoiceRepository extends NetworkLiveData {
	/**
	 * Shared by the paged-list builder, the mapper and both actions; its sourceLiveData is how
	 * they reach the current data source.
	 */
	public final ImpsHistoryDataSourceFactory impsHistoryDataSourceFactory;
	public final Executor fetchExecutor;
	private final ApiFactoryHolder impsInvoiceDataSource;

	public final LiveData<Resource<ImpsTransactionInvoiceResponse>> fetchInvoice(final String id, final String category) {
		// The WalletApi comes from the holder's ApiClientProvider. The URL is the ApiUrls invoice
		// template filled with id and then category, in that order as format arguments.
		WalletApi walletApi = this.impsInvoiceDataSource.apiFactory.getApiService();
		String url = String.format(ApiUrls.getInvoiceUrl(), id, category);
		return this.mapResource(walletApi.fetchImpsInvoice(url));
	}

	/**
	 * The paged IMPS history: pages come from the history data source on fetchExecutor; its
	 * network state, refresh (invalidate) and retry go with them.
	 */
	public final Listing<ImpsTransactionHistoryResponse.History, ImpsTransactionHistoryResponse> getImpsHistoryResult(PagedList.Config config) {
		LivePagedListBuilder<Integer, ImpsTransactionHistoryResponse.History> builder = new LivePagedListBuilder<>(this.impsHistoryDataSourceFactory, config);
		// Page loads run on fetchExecutor instead of the builder's default fetch executor.
		builder.setFetchExecutor(this.fetchExecutor);
		LiveData<PagedList<ImpsTransactionHistoryResponse.History>> pagedList = builder.build();
		// switchMap re-subscribes whenever sourceLiveData holds a different data source, so the
		// returned state follows the networkState LiveData of the source it currently holds.
		LiveData<NetworkState> networkState = Transformations.switchMap(this.impsHistoryDataSourceFactory.sourceLiveData, (Function) NetworkStateMapper.INSTANCE);
		// Argument order matters: the refresh slot gets the invalidate action and the retry slot
		// gets the retry action.
		return new Listing<>(pagedList, networkState, new InvalidateAction(this), new RetryAction(this));
	}

	/**
	 * Runs the retry callback of the current history data source, if any.
	 */
	public static final class RetryAction extends Lambda implements Function0 {
		final ImpsInvoiceRepository repository;

		@Override
		public final Object invoke() {
			// getValue() is null until sourceLiveData has been given a source; in that case
			// nothing is retried and Unit is still returned.
			ImpsHistoryDataSource dataSource = this.repository.impsHistoryDataSourceFactory.sourceLiveData.getValue();
			if (dataSource != null) {
				Function0<Unit> retry = dataSource.retryFunction;
				if (retry != null) {
					retry.invoke();
				}
			}
			return Unit.INSTANCE;
		}

		public RetryAction(ImpsInvoiceRepository repository) {
			super(0);
			this.repository = repository;
		}
	}

	/**
	 * Invalidates the current history data source, if any.
	 */
	public static final class InvalidateAction extends Lambda implements Function0 {
		final ImpsInvoiceRepository repository;

		@Override
		public final Object invoke() {
			ImpsHistoryDataSource dataSource = this.repository.impsHistoryDataSourceFactory.sourceLiveData.getValue();
			if (dataSource != null) {
				// Invalidating a paging data source makes the paged list built from the factory
				// obtain a fresh source and load again from the start.
				dataSource.invalidate();
			}
			return Unit.INSTANCE;
		}

		public InvalidateAction(ImpsInvoiceRepository repository) {
			super(0);
			this.repository = repository;
		}
	}

	/**
	 * Maps a history data source to its network state.
	 */
	public static final class NetworkStateMapper<I, O> implements Function {
		public static final ImpsInvoiceRepository.NetworkStateMapper INSTANCE = new ImpsInvoiceRepository.NetworkStateMapper();

		@Override
		public final Object apply(Object input) {
			return ((ImpsHistoryDataSource) input).networkState;
		}

		NetworkStateMapper() {
		}
	}

	public ImpsInvoiceRepository(Executor fetchExecutor, ImpsHistoryDataSourceFactory impsHistoryDataSourceFactory, ApiFactoryHolder impsInvoiceDataSource) {
		super();
		this.fetchExecutor = fetchExecutor;
		this.impsHistoryDataSourceFactory = impsHistoryDataSourceFactory;
		this.impsInvoiceDataSource = impsInvoiceDataSource;
	}

}
