/*
 * Maps a ReportResult to its availableLimit LiveData, which the settlement view model exposes as
 * settledAmount through switchMap.
 */
package com.sellerix.dashboard.home.viewmodel;

import androidx.arch.core.util.Function;

import com.sellerix.dashboard.home.datasource.ReportResult;

final class SettlementSettledAmountMapper<I, O> implements Function {
    public static final SettlementSettledAmountMapper INSTANCE = new SettlementSettledAmountMapper();

    public final Object apply(Object input) {
        return ((ReportResult)input).availableLimit;
    }
}
