/*
 * Picks a ReportResult's network-state LiveData so that switchMap keeps the settlement view
 * model's state on the current result.
 */
package com.sellerix.dashboard.home.viewmodel;

import androidx.arch.core.util.Function;

import com.sellerix.dashboard.home.datasource.ReportResult;

final class SettlementNetworkStateMapper<I, O> implements Function {
    public static final SettlementNetworkStateMapper INSTANCE = new SettlementNetworkStateMapper();

    public final Object apply(Object input) {
        return ((ReportResult)input).networkState;
    }
}
