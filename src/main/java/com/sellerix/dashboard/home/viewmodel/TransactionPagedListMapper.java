/*
 * Picks a ReportResult's paged-list LiveData, so the transaction view model's pagedList switches
 * to each new result's list.
 */
package com.sellerix.dashboard.home.viewmodel;

import androidx.arch.core.util.Function;

import com.sellerix.dashboard.home.datasource.ReportResult;

final class TransactionPagedListMapper<I, O> implements Function {
    public static final TransactionPagedListMapper INSTANCE = new TransactionPagedListMapper();

    public final Object apply(Object input) {
        ReportResult result = (ReportResult)input;
        return result.pagedList;
    }
}
