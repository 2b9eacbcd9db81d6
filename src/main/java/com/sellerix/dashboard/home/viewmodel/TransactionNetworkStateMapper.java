/*
 * Picks a ReportResult's network-state LiveData; the transaction view model passes it to switchMap
 * so its networkState follows each new result.
 */
package com.sellerix.dashboard.home.viewmodel;

import androidx.arch.core.util.Function;

import com.sellerix.dashboard.home.datasource.ReportResult;

final class TransactionNetworkStateMapper<I, O> implements Function {
    public static final TransactionNetworkStateMapper INSTANCE = new TransactionNetworkStateMapper();

    public final Object apply(Object input) {
        ReportResult result = (ReportResult)input;
        return result.networkState;
    }
}
