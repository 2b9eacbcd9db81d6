package com.sellerix.dashboard.home.datasource;

import androidx.lifecycle.r;
import androidx.lifecycle.u;

import com.sellerix.network.api.ApiClientProvider;
import com.sellerix.network.api.ApiErrorResponse;
import com.sellerix.network.api.ApiResponse;
import com.sellerix.network.api.ApiSuccess;
import com.sellerix.network.model.Message;
import com.sellerix.network.model.response.dashboard.SettlementResponse;
import com.sellerix.network.state.NetworkState;

import java.util.Collection;
import java.util.List;

import kotlin.a.s;
import kotlin.q;

/**
 * Pages settlements by page number. The key handed to the callback is the next page to request, or
 * null once none are left. Unsettled amount and available limit come only from the first page.
 */
public final class SettlementDataSource extends androidx.k.f<Integer, SettlementResponse.SettlementViewData> {
    private final ApiClientProvider apiFactory;
    final r<NetworkState> loadState = new r<>();
    final r<Double> unsettledAmount = new r<>();
    final r<Double> availableLimit = new r<>();
    // Next page to request; null once the server reports no more records.
    Integer pageIndex = 1;
    // Repeats the last failed load.
    kotlin.d.a.a_2<q> retryAction;

    public SettlementDataSource(ApiClientProvider apiFactory) {
        super();
        kotlin.d.b.g.c(apiFactory, "apiFactory");
        this.apiFactory = apiFactory;
    }

    @Override
    public final void a(androidx.k.f.e<Integer> params,
            androidx.k.f.c<Integer, SettlementResponse.SettlementViewData> callback) {
        kotlin.d.b.g.c(params, "params");
        kotlin.d.b.g.c(callback, "callback");
        // Initial loads, including retries, always restart from page 1.
        this.pageIndex = 1;
        loadState.a(NetworkState.getInitialLoading());
        loadState.a(apiFactory.getApiService().getSettlements(String.valueOf(pageIndex)), new SettlementInitialObserver(this, callback, params));
    }

    @Override
    public final void b(androidx.k.f.f_2<Integer> params,
            androidx.k.f.a_2<Integer, SettlementResponse.SettlementViewData> callback) {
        kotlin.d.b.g.c(params, "params");
        kotlin.d.b.g.c(callback, "callback");
        loadState.a(NetworkState.getAfterLoading());
        // Requests pageIndex as already advanced by the previous response.
        loadState.a(apiFactory.getApiService().getSettlements(String.valueOf(pageIndex)), new SettlementAfterObserver(this, callback, params));
    }

    @Override
    public final void a(androidx.k.f.f_2<Integer> params,
            androidx.k.f.a_2<Integer, SettlementResponse.SettlementViewData> callback) {
        kotlin.d.b.g.c(params, "params");
        kotlin.d.b.g.c(callback, "callback");
    }

    /**
     * Handles the page-1 response. A response that is neither ApiSuccess nor ApiErrorResponse is
     * ignored, so loadState stays at InitialLoading.
     */
    final class SettlementInitialObserver implements u {

        final SettlementDataSource dataSource;

        final androidx.k.f.c callback;

        final androidx.k.f.e params;

        SettlementInitialObserver(SettlementDataSource dataSource, androidx.k.f.c callback, androidx.k.f.e params) {
            this.dataSource = dataSource;
            this.callback = callback;
            this.params = params;
        }

        @Override
        public final void a(Object o) {
            ApiResponse res = (ApiResponse) o;
            if (res instanceof ApiSuccess) {
                // Cleared first and set again below if the body reports failure.
                dataSource.retryAction = null;
                dataSource.loadState.a(NetworkState.getInitialLoaded());
                ApiSuccess success = (ApiSuccess) res;
                SettlementResponse.SettlementData data = ((SettlementResponse) success.body).getData();
                // Comparing against TRUE treats a missing data block or flag as no more records.
                // For example, pageIndex 1 with more records becomes 2, and a null index counts as
                // 0 and becomes 1.
                if (kotlin.d.b.g.a(data != null ? data.getHasMoreRecords() : null, Boolean.TRUE)) {
                    Integer currentPage = dataSource.pageIndex;
                    dataSource.pageIndex = (currentPage != null ? currentPage : 0) + 1;
                } else {
                    dataSource.pageIndex = null;
                }
                if (((SettlementResponse) success.body).getSuccess()) {
                    SettlementResponse.SettlementData listData = ((SettlementResponse) success.body).getData();
                    Collection settlements = listData != null ? listData.getSettlementDataList() : null;
                    // Set after InitialLoaded so an empty first page ends in the empty state.
                    if (settlements == null || settlements.isEmpty()) {
                        dataSource.loadState.a(NetworkState.getSuccessEmpty());
                    }
                    SettlementResponse.SettlementData amountData = ((SettlementResponse) success.body).getData();
                    dataSource.unsettledAmount.b(amountData != null ? amountData.getUnsettledAmount() : null);
                    SettlementResponse.SettlementData limitData = ((SettlementResponse) success.body).getData();
                    dataSource.availableLimit.b(limitData != null ? limitData.getAvailableLimit() : null);
                    SettlementResponse.SettlementData pageData = ((SettlementResponse) success.body).getData();
                    List settlementData;
                    // A missing data block or list falls back to s.a, so the callback is never
                    // given null.
                    if (pageData == null || (settlementData = pageData.getSettlementDataList()) == null) {
                        settlementData = (List) s.a;
                    }
                    callback.a(settlementData, dataSource.pageIndex);
                } else {
                    // Retry reruns the initial load, which resets pageIndex to 1.
                    dataSource.retryAction = new kotlin.d.a.a_2<q>() {
                        @Override
                        public q a() {
                            dataSource.a(params, callback);
                            return q.a;
                        }
                    };
                    Message message = ((SettlementResponse) success.body).getMessage();
                    String text = message != null ? message.getText() : null;
                    Message codeMessage = ((SettlementResponse) success.body).getMessage();
                    // The body message carries only text and code, so the title is left empty.
                    dataSource.loadState.a(NetworkState.Companion.initialFailed("", text, codeMessage != null ? codeMessage.getCode() : null));
                }
            } else if (res instanceof ApiErrorResponse) {
                dataSource.retryAction = new kotlin.d.a.a_2<q>() {
                    @Override
                    public q a() {
                        dataSource.a(params, callback);
                        return q.a;
                    }
                };
                ApiErrorResponse error = (ApiErrorResponse) res;
                dataSource.loadState.a(NetworkState.Companion.initialFailed(error.title, error.message, error.code));
            }
        }
    }

    /**
     * Handles later pages the same way as the initial observer, but never touches the amounts. Its
     * retry repeats the page load with the same params and callback.
     */
    final class SettlementAfterObserver implements u {

        final SettlementDataSource dataSource;

        final androidx.k.f.a_2 callback;

        final androidx.k.f.f_2 params;

        SettlementAfterObserver(SettlementDataSource dataSource, androidx.k.f.a_2 callback, androidx.k.f.f_2 params) {
            this.dataSource = dataSource;
            this.callback = callback;
            this.params = params;
        }

        @Override
        public final void a(Object o) {
            ApiResponse res = (ApiResponse) o;
            if (res instanceof ApiSuccess) {
                dataSource.retryAction = null;
                dataSource.loadState.a(NetworkState.getAfterLoaded());
                ApiSuccess success = (ApiSuccess) res;
                SettlementResponse.SettlementData data = ((SettlementResponse) success.body).getData();
                if (kotlin.d.b.g.a(data != null ? data.getHasMoreRecords() : null, Boolean.TRUE)) {
                    Integer currentPage = dataSource.pageIndex;
                    dataSource.pageIndex = (currentPage != null ? currentPage : 0) + 1;
                } else {
                    dataSource.pageIndex = null;
                }
                if (((SettlementResponse) success.body).getSuccess()) {
                    SettlementResponse.SettlementData pageData = ((SettlementResponse) success.body).getData();
                    List settlementData;
                    if (pageData == null || (settlementData = pageData.getSettlementDataList()) == null) {
                        settlementData = (List) s.a;
                    }
                    callback.a(settlementData, dataSource.pageIndex);
                } else {
                    dataSource.retryAction = new kotlin.d.a.a_2<q>() {
                        @Override
                        public q a() {
                            dataSource.b(params, callback);
                            return q.a;
                        }
                    };
                    Message message = ((SettlementResponse) success.body).getMessage();
                    String text = message != null ? message.getText() : null;
                    Message codeMessage = ((SettlementResponse) success.body).getMessage();
                    dataSource.loadState.a(NetworkState.Companion.afterFailed("", text, codeMessage != null ? codeMessage.getCode() : null));
                }
            } else if (res instanceof ApiErrorResponse) {
                dataSource.retryAction = new kotlin.d.a.a_2<q>() {
                    @Override
                    public q a() {
                        dataSource.b(params, callback);
                        return q.a;
                    }
                };
                ApiErrorResponse error = (ApiErrorResponse) res;
                dataSource.loadState.a(NetworkState.Companion.afterFailed(error.title, error.message, error.code));
            }
        }
    }
}
