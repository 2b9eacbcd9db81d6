package com.sellerix.dashboard.home.datasource;

import java.util.concurrent.Executor;

import kotlin.q;

/**
 * The nested actions look up the factories' sourceLiveData each time they run, so they act on
 * whichever source is current when invoked, not on the one present at creation.
 */
public final class ReportRepository {
    public final Executor fetchExecutor;
    public final SettlementDataSourceFactory settlementFactory;
    public final TransactionDataSourceFactory paymentFactory;

    public ReportRepository(Executor fetchExecutor, SettlementDataSourceFactory settlementFactory,
                            TransactionDataSourceFactory paymentFactory) {
        kotlin.d.b.g.c(fetchExecutor, "fetchExecutor");
        kotlin.d.b.g.c(settlementFactory, "settlementDataSourceFactory");
        kotlin.d.b.g.c(paymentFactory, "paymentDataSourceFactory");
        this.fetchExecutor = fetchExecutor;
        this.settlementFactory = settlementFactory;
        this.paymentFactory = paymentFactory;
    }

    /**
     * Replays the current payment source's last failed request. It does nothing if no source
     * exists yet or its retryAction is null, which is the case after any success.
     */
    public static final class ReportRetryAction extends kotlin.d.b.h implements kotlin.d.a.a_2<q> {
        final ReportRepository repository;

        @Override
        public final q a() {
            TransactionDataSource value = this.repository.paymentFactory.sourceLiveData.b();
            if (value != null) {
                kotlin.d.a.a_2<q> retryAction = value.retryAction;
                if (retryAction != null) {
                    retryAction.a();
                }
            }
            return q.a;
        }

        public ReportRetryAction(ReportRepository repository) {
            super(0);
            this.repository = repository;
        }
    }

    /**
     * Calls b on the current payment source; with no source yet this is a no-op.
     */
    public static final class ReportRefreshAction extends kotlin.d.b.h implements kotlin.d.a.a_2<q> {
        final ReportRepository repository;

        @Override
        public final q a() {
            TransactionDataSource value = this.repository.paymentFactory.sourceLiveData.b();
            if (value != null) {
                value.b();
            }
            return q.a;
        }

        public ReportRefreshAction(ReportRepository repository) {
            super(0);
            this.repository = repository;
        }
    }

    /**
     * Stateless and shared through instance. The input must be a SettlementPagedDataSource, or the
     * cast throws ClassCastException.
     */
    public static final class AvailableLimitMapper<I, O> implements androidx.a.a.c.a_2 {
        public static final AvailableLimitMapper instance = new AvailableLimitMapper<>();

        AvailableLimitMapper() {

        }

        @Override
        public final Object apply(Object it) {
            return ((SettlementPagedDataSource) it).availableLimit;
        }
    }

    /**
     * The input must be a TransactionDataSource; any other type throws ClassCastException.
     */
    public static final class ReportNetworkStateMapper<I, O> implements androidx.a.a.c.a_2 {
        public static final ReportNetworkStateMapper instance = new ReportNetworkStateMapper<>();

        ReportNetworkStateMapper() {

        }

        @Override
        public final Object apply(Object it) {
            return ((TransactionDataSource) it).networkState;
        }
    }

    public static final class UnsettledAmountMapper<I, O> implements androidx.a.a.c.a_2 {
        public static final UnsettledAmountMapper instance = new UnsettledAmountMapper<>();

        UnsettledAmountMapper() {

        }

        @Override
        public final Object apply(Object it) {
            return ((SettlementPagedDataSource) it).unsettledAmount;
        }
    }

    public static final class SettlementNetworkStateMapper<I, O> implements androidx.a.a.c.a_2 {
        public static final SettlementNetworkStateMapper instance = new SettlementNetworkStateMapper<>();

        SettlementNetworkStateMapper() {

        }

        @Override
        public final Object apply(Object it) {
            return ((SettlementPagedDataSource) it).loadState;
        }
    }

    /**
     * Same as ReportRefreshAction, but against the settlement factory's current source.
     */
    public static final class SettlementRefreshAction extends kotlin.d.b.h implements kotlin.d.a.a_2<q> {
        final ReportRepository repository;

        @Override
        public final q a() {
            SettlementPagedDataSource value = this.repository.settlementFactory.sourceLiveData.b();
            if (value != null) {
                value.b();
            }
            return q.a;
        }

        public SettlementRefreshAction(ReportRepository repository) {
            super(0);
            this.repository = repository;
        }
    }

    /**
     * Same rule as ReportRetryAction, but for the settlement source and its retryAction.
     */
    public static final class SettlementRetryAction extends kotlin.d.b.h implements kotlin.d.a.a_2<q> {
        final ReportRepository repository;

        @Override
        public final q a() {
            SettlementPagedDataSource value = this.repository.settlementFactory.sourceLiveData.b();
            if (value != null) {
                kotlin.d.a.a_2<q> retryAction = value.retryAction;
                if (retryAction != null) {
                    retryAction.a();
                }
            }
            return q.a;
        }

        public SettlementRetryAction(ReportRepository repository) {
            super(0);
            this.repository = repository;
        }
    }
}
