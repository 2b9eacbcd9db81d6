/*
 * Callback through which a chosen history record is handed to its host, here HistoryListFragment.
 */
package com.sellerix.imps.history.ui;

import com.sellerix.network.model.response.imps.ImpsTransactionHistoryResponse;

public interface HistoryListener {

    void onHistorySelected(ImpsTransactionHistoryResponse.History historyData);
}
