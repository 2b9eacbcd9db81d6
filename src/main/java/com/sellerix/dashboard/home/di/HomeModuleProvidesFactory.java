/*
 * Dagger factory that builds a new ReportRepository on each get call. It wires in the main-thread
 * executor plus settlement and transaction data source factories, which are all built from one
 * ApiClientProvider.
 */
package com.sellerix.dashboard.home.di;

import java.util.concurrent.Executor;

import com.sellerix.dashboard.home.datasource.ReportRepository;
import com.sellerix.dashboard.home.datasource.SettlementDataSourceFactory;
import com.sellerix.dashboard.home.datasource.TransactionDataSourceFactory;
import com.sellerix.network.api.ApiClientProvider;
import com.sellerix.network.state.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModuleProvidesFactory implements Factory<ReportRepository> {
  private final HomeModule module;

  private final Provider<ApiClientProvider> apiFactoryProvider;

  public HomeModuleProvidesFactory(HomeModule module,
      Provider<ApiClientProvider> apiFactoryProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public final ReportRepository get() {
    // The provider is called once per get, so both data source factories receive the same client
    // provider instance.
    ApiClientProvider apiFactory = apiFactoryProvider.get();
    Executor executor = AppExecutors.getMainThreadExecutor();
    SettlementDataSourceFactory settlementFactory = new SettlementDataSourceFactory(apiFactory);
    TransactionDataSourceFactory transactionFactory = new TransactionDataSourceFactory(apiFactory);
    // The null check cannot fail for a freshly constructed object. It keeps the non-null contract
    // Dagger expects of a provides method.
    return (ReportRepository) Preconditions.checkNotNull(
        new ReportRepository(executor, settlementFactory, transactionFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
