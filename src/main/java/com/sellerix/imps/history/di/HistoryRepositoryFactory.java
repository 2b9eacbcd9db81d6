/*
 * Builds a new ImpsInvoiceRepository on each get() call. One ApiClientProvider is taken from the
 * injected provider and passed to both the history data source factory and the invoice holder. The
 * repository's fetch executor is the one returned by AppExecutors.getMainThreadExecutor().
 */
package com.sellerix.imps.history.di;

import com.sellerix.imps.history.ApiFactoryHolder;
import com.sellerix.imps.history.ImpsHistoryDataSourceFactory;
import com.sellerix.imps.history.paging.ImpsInvoiceRepository;
import com.sellerix.network.api.ApiClientProvider;
import com.sellerix.network.state.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class HistoryRepositoryFactory implements Factory<ImpsInvoiceRepository> {
	private final HistoryModule module;
	private final Provider<ApiClientProvider> apiFactoryProvider;

	@Override
	public final ImpsInvoiceRepository get() {
		// The provider is asked once per get(), so both data sources share the same
		// ApiClientProvider reference.
		ApiClientProvider apiFactory = this.apiFactoryProvider.get();
		Executor executor = AppExecutors.getMainThreadExecutor();
		ImpsHistoryDataSourceFactory historyDataSourceFactory = new ImpsHistoryDataSourceFactory(apiFactory);
		ApiFactoryHolder invoiceDataSource = new ApiFactoryHolder(apiFactory);
		// The constructor cannot yield null, so the check always passes and the new repository is
		// returned as is.
		return Preconditions.checkNotNull(new ImpsInvoiceRepository(executor, historyDataSourceFactory, invoiceDataSource),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public HistoryRepositoryFactory(final HistoryModule module, final Provider<ApiClientProvider> apiFactoryProvider) {
		this.module = module;
		this.apiFactoryProvider = apiFactoryProvider;
	}
}
