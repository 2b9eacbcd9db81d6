/*
 * Holds a network executor and two data source factories, and defines small function objects that
 * work on whichever data source each factory currently publishes. The refresh and retry actions
 * read the factory's sourceLiveData when they are invoked, so they act on the source current at
 * that moment and do nothing before one exists. Refresh invalidates that source, and retry runs
 * the retryAction that a failed load left on it, if there is one. Each mapper singleton casts its
 * input to one source type and returns a single field from it, in the androidx Function form that
 * LiveData transformations take.
 */
package com.sellerix.dashboard.home.datasource;

import java.util.concurrent.Executor;

import kotlin.Unit;

public final class ReportRepository {
    public final Executor networkExecutor;
    public final SettlementDataSourceFactory settlementDataSourceFactory;
    public final TransactionDataSourceFactory transactionDataSourceFactory;

    public ReportRepository(Executor networkExecutor, SettlementDataSourceFactory settlementDataSourceFactory,
                            TransactionDataSourceFactory transactionDataSourceFactory) {
        // All three dependencies must be non-null, and this check fails at construction rather
        // than later inside an action.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkExecutor, "networkExecutor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settlementDataSourceFactory, "settlementDataSourceFactory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transactionDataSourceFactory, "paymentDataSourceFactory");
        this.networkExecutor = networkExecutor;
        this.settlementDataSourceFactory = settlementDataSourceFactory;
        this.transactionDataSourceFactory = transactionDataSourceFactory;
    }

    /**
     * Retries the last failed transaction load. The source's load observers set retryAction on
     * failure and clear it on success, so calling this after a success, or before any load, does
     * nothing.
     */
    public static final class ReportRetryAction extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
        final ReportRepository repository;

        @Override
        public final Unit invoke() {
            TransactionDataSource value = this.repository.transactionDataSourceFactory.sourceLiveData.getValue();
            if (value != null) {
                kotlin.jvm.functions.Function0<Unit> retryAction = value.retryAction;
                if (retryAction != null) {
                    retryAction.invoke();
                }
            }
            return Unit.INSTANCE;
        }

        public ReportRetryAction(ReportRepository repository) {
            // super(0) gives the Lambda an arity of zero, which matches the argument-free invoke
            // of Function0.
            super(0);
            this.repository = repository;
        }
    }

    /**
     * A PageKeyedDataSource loads no more pages once it is invalidated, so a fresh list needs a
     * new source, whose loadInitial restarts at page 1.
     */
    public static final class ReportRefreshAction extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
        final ReportRepository repository;

        @Override
        public final Unit invoke() {
            TransactionDataSource value = this.repository.transactionDataSourceFactory.sourceLiveData.getValue();
            if (value != null) {
                value.invalidate();
            }
            return Unit.INSTANCE;
        }

        public ReportRefreshAction(ReportRepository repository) {
            super(0);
            this.repository = repository;
        }
    }

    /**
     * Stateless and shared through instance. The input must be a SettlementDataSource, or the
     * cast throws ClassCastException.
     */
    public static final class AvailableLimitMapper<I, O> implements androidx.arch.core.util.Function {
        public static final AvailableLimitMapper instance = new AvailableLimitMapper<>();

        AvailableLimitMapper() {

        }

        @Override
        public final Object apply(Object it) {
            return ((SettlementDataSource) it).availableLimit;
        }
    }

    /**
     * Returns the networkState MediatorLiveData, which the load observers feed with loading,
     * loaded, empty and failed states.
     */
    public static final class ReportNetworkStateMapper<I, O> implements androidx.arch.core.util.Function {
        public static final ReportNetworkStateMapper instance = new ReportNetworkStateMapper<>();

        ReportNetworkStateMapper() {

        }

        @Override
        public final Object apply(Object it) {
            return ((TransactionDataSource) it).networkState;
        }
    }

    /**
     * Follows the same single-field pattern as AvailableLimitMapper, for unsettledAmount; any
     * input that is not a SettlementDataSource makes the cast throw.
     */
    public static final class UnsettledAmountMapper<I, O> implements androidx.arch.core.util.Function {
        public static final UnsettledAmountMapper instance = new UnsettledAmountMapper<>();

        UnsettledAmountMapper() {

        }

        @Override
        public final Object apply(Object it) {
            return ((SettlementDataSource) it).unsettledAmount;
        }
    }

    /**
     * Returns the settlement source's loadState; any other input type makes the cast fail.
     */
    public static final class SettlementNetworkStateMapper<I, O> implements androidx.arch.core.util.Function {
        public static final SettlementNetworkStateMapper instance = new SettlementNetworkStateMapper<>();

        SettlementNetworkStateMapper() {

        }

        @Override
        public final Object apply(Object it) {
            return ((SettlementDataSource) it).loadState;
        }
    }

    /**
     * Settlement counterpart of ReportRefreshAction: it invalidates the source the settlement
     * factory currently publishes and does nothing when none is set.
     */
    public static final class SettlementRefreshAction extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
        final ReportRepository repository;

        @Override
        public final Unit invoke() {
            SettlementDataSource value = this.repository.settlementDataSourceFactory.sourceLiveData.getValue();
            if (value != null) {
                value.invalidate();
            }
            return Unit.INSTANCE;
        }

        public SettlementRefreshAction(ReportRepository repository) {
            super(0);
            this.repository = repository;
        }
    }

    /**
     * Runs the retryAction stored on the current settlement source; a missing source or a null
     * retryAction makes it a no-op.
     */
    public static final class SettlementRetryAction extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
        final ReportRepository repository;

        @Override
        public final Unit invoke() {
            SettlementDataSource value = this.repository.settlementDataSourceFactory.sourceLiveData.getValue();
            if (value != null) {
                kotlin.jvm.functions.Function0<Unit> retryAction = value.retryAction;
                if (retryAction != null) {
                    retryAction.invoke();
                }
            }
            return Unit.INSTANCE;
        }

        public SettlementRetryAction(ReportRepository repository) {
            super(0);
            this.repository = repository;
        }
    }
}
