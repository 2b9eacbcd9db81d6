/*
 * Each get() call builds a separate PaymentRepository around the PaymentDataSource the Provider
 * returns at that moment. No repository is kept between calls.
 */
package com.sellerix.imps.payment.repository;

import com.sellerix.imps.payment.network.PaymentDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that creates a PaymentRepository from the provided PaymentDataSource.
 */
public final class PaymentRepositoryFactory implements Factory {

    private final Provider<PaymentDataSource> dataSourceProvider;

    public PaymentRepositoryFactory(Provider<PaymentDataSource> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public final Object get() {
        return new PaymentRepository(dataSourceProvider.get());
    }
}
