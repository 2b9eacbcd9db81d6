/*
 * Maps a ReportResult to its unsettledAmount LiveData, which the settlement view model exposes as
 * pendingAmount through switchMap.
 */
package com.sellerix.dashboard.home.viewmodel;

import androidx.arch.core.util.Function;

import com.sellerix.dashboard.home.datasource.ReportResult;

final class SettlementPendingAmountMapper<I, O> implements Function {
    public static final SettlementPendingAmountMapper INSTANCE = new SettlementPendingAmountMapper();

    public final Object apply(Object input) {
        return ((ReportResult)input).unsettledAmount;
    }
}
