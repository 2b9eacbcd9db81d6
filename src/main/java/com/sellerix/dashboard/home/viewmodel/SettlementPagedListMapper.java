/*
 * Picks a ReportResult's paged-list LiveData, letting switchMap in the settlement view model move
 * to each new result's list.
 */
package com.sellerix.dashboard.home.viewmodel;

import androidx.arch.core.util.Function;

import com.sellerix.dashboard.home.datasource.ReportResult;

final class SettlementPagedListMapper<I, O> implements Function {
    public static final SettlementPagedListMapper INSTANCE = new SettlementPagedListMapper();

    public final Object apply(Object input) {
        return ((ReportResult)input).pagedList;
    }
}
