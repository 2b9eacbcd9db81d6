/*
 * Pages settlement records from the API for the Paging library, keyed by page number, and exposes
 * the load status plus the unsettled amount and available limit as LiveData. loadInitial and
 * loadAfter each post a loading state and then attach the fetch result as a source of loadState.
 * An inner observer parses that response, advances or clears pageIndex, hands the rows to the
 * Paging callback and posts a loaded or failed state. On failure it stores in retryAction a
 * closure that repeats the same load. Paging only moves forward, because loadBefore does nothing.
 */
package com.sellerix.dashboard.home.datasource;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.sellerix.network.api.ApiClientProvider;
import com.sellerix.network.api.ApiErrorResponse;
import com.sellerix.network.api.ApiResponse;
import com.sellerix.network.api.ApiSuccess;
import com.sellerix.network.model.Message;
import com.sellerix.network.model.response.dashboard.SettlementResponse;
import com.sellerix.network.state.NetworkState;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;

public final class SettlementDataSource extends androidx.paging.PageKeyedDataSource<Integer, SettlementResponse.SettlementViewData> {
    private final ApiClientProvider apiFactory;
    /**
     * Load status for the UI, and also the mediator that observes each fetch, so responses are
     * handled only while loadState has an active observer.
     */
    final MediatorLiveData<NetworkState> loadState = new MediatorLiveData<>();
    /**
     * Only the initial observer writes this field and availableLimit, so both reflect the first
     * page; each is null when the response has no data.
     */
    final MediatorLiveData<Double> unsettledAmount = new MediatorLiveData<>();
    final MediatorLiveData<Double> availableLimit = new MediatorLiveData<>();
    // Next page to request; null once the server reports no more records.
    Integer pageIndex = 1;
    // Repeats the last failed load.
    kotlin.jvm.functions.Function0<Unit> retryAction;

    public SettlementDataSource(ApiClientProvider apiFactory) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiFactory, "apiFactory");
        this.apiFactory = apiFactory;
    }

    @Override
    public final void loadInitial(LoadInitialParams<Integer> params,
            LoadInitialCallback<Integer, SettlementResponse.SettlementViewData> callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "params");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
        // Resets to page 1, so both a new source and an initial retry start from the first page.
        this.pageIndex = 1;
        loadState.postValue(NetworkState.getInitialLoading());
        // The page number is sent as a string; the observer, not this method, delivers results to
        // the callback.
        loadState.addSource(apiFactory.getApiService().fetchSettlementData(String.valueOf(pageIndex)), new SettlementInitialObserver(this, callback, params));
    }

    @Override
    public final void loadAfter(LoadParams<Integer> params,
            LoadCallback<Integer, SettlementResponse.SettlementViewData> callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "params");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
        loadState.postValue(NetworkState.getAfterLoading());
        // Requests pageIndex, which the previous observer already advanced; for example, after
        // page 1 reported more records it is 2, so "2" is sent.
        loadState.addSource(apiFactory.getApiService().fetchSettlementData(String.valueOf(pageIndex)), new SettlementAfterObserver(this, callback, params));
    }

    @Override
    public final void loadBefore(LoadParams<Integer> params,
            LoadCallback<Integer, SettlementResponse.SettlementViewData> callback) {
        // Nothing is loaded and the callback is never called; the initial result passes null as
        // the previous key, so no earlier page exists to request.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "params");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
    }

    /**
     * Handles the first-page response; on failure it records a retry and posts InitialFailed
     * without calling the callback.
     */
    final class SettlementInitialObserver implements Observer {

        final SettlementDataSource dataSource;

        final LoadInitialCallback callback;

        final LoadInitialParams params;

        SettlementInitialObserver(SettlementDataSource dataSource, LoadInitialCallback callback, LoadInitialParams params) {
            this.dataSource = dataSource;
            this.callback = callback;
            this.params = params;
        }

        @Override
        public final void onChanged(Object o) {
            // A response that is neither ApiSuccess nor ApiErrorResponse matches neither branch
            // and leaves loadState at its loading value.
            ApiResponse res = (ApiResponse) o;
            if (res instanceof ApiSuccess) {
                dataSource.retryAction = null;
                dataSource.loadState.postValue(NetworkState.getInitialLoaded());
                ApiSuccess success = (ApiSuccess) res;
                SettlementResponse.SettlementData data = ((SettlementResponse) success.body).getData();
                // areEqual against TRUE treats null data or a null flag as no more records.
                // Example: pageIndex 1 with hasMoreRecords true becomes 2, and false or missing
                // makes it null, which ends paging; a null pageIndex counts as 0 and becomes 1.
                if (kotlin.jvm.internal.Intrinsics.areEqual(data != null ? data.getHasMoreRecords() : null, Boolean.TRUE)) {
                    Integer currentPage = dataSource.pageIndex;
                    dataSource.pageIndex = (currentPage != null ? currentPage : 0) + 1;
                } else {
                    dataSource.pageIndex = null;
                }
                // pageIndex has already moved even when success is false; the initial retry undoes
                // this because loadInitial resets it to 1.
                if (((SettlementResponse) success.body).getSuccess()) {
                    SettlementResponse.SettlementData listData = ((SettlementResponse) success.body).getData();
                    Collection settlements = listData != null ? listData.getSettlementDataList() : null;
                    if (settlements == null || settlements.isEmpty()) {
                        // Posted after InitialLoaded, so it is the final state when the page has
                        // no rows; LiveData may deliver only the later of two quick posts.
                        dataSource.loadState.postValue(NetworkState.getSuccessEmpty());
                    }
                    SettlementResponse.SettlementData amountData = ((SettlementResponse) success.body).getData();
                    // setValue is valid here because LiveData observers run on the main thread.
                    dataSource.unsettledAmount.setValue(amountData != null ? amountData.getUnsettledAmount() : null);
                    SettlementResponse.SettlementData limitData = ((SettlementResponse) success.body).getData();
                    dataSource.availableLimit.setValue(limitData != null ? limitData.getAvailableLimit() : null);
                    SettlementResponse.SettlementData pageData = ((SettlementResponse) success.body).getData();
                    List settlementData;
                    // A missing list becomes an empty one, so the callback never receives null.
                    if (pageData == null || (settlementData = pageData.getSettlementDataList()) == null) {
                        settlementData = (List) CollectionsKt.emptyList();
                    }
                    // The previous key is null because page 1 has nothing before it; a null next
                    // key tells Paging to stop after this page.
                    callback.onResult(settlementData, null, dataSource.pageIndex);
                } else {
                    dataSource.retryAction = new kotlin.jvm.functions.Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            dataSource.loadInitial(params, callback);
                            return Unit.INSTANCE;
                        }
                    };
                    Message message = ((SettlementResponse) success.body).getMessage();
                    String text = message != null ? message.getText() : null;
                    Message codeMessage = ((SettlementResponse) success.body).getMessage();
                    // The title is empty because the body's message supplies only text and code,
                    // and each is null when the message is absent.
                    dataSource.loadState.postValue(NetworkState.Companion.initialFailed("", text, codeMessage != null ? codeMessage.getCode() : null));
                }
            } else if (res instanceof ApiErrorResponse) {
                // This path leaves pageIndex untouched, and the retry resets it anyway by calling
                // loadInitial.
                dataSource.retryAction = new kotlin.jvm.functions.Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        dataSource.loadInitial(params, callback);
                        return Unit.INSTANCE;
                    }
                };
                ApiErrorResponse error = (ApiErrorResponse) res;
                dataSource.loadState.postValue(NetworkState.Companion.initialFailed(error.errorTitle, error.errorMessage, error.statusCode));
            }
        }
    }

    /**
     * Same flow as SettlementInitialObserver but for appended pages: it posts After states and
     * leaves unsettledAmount and availableLimit unchanged.
     */
    final class SettlementAfterObserver implements Observer {

        final SettlementDataSource dataSource;

        final LoadCallback callback;

        final LoadParams params;

        SettlementAfterObserver(SettlementDataSource dataSource, LoadCallback callback, LoadParams params) {
            this.dataSource = dataSource;
            this.callback = callback;
            this.params = params;
        }

        @Override
        public final void onChanged(Object o) {
            ApiResponse res = (ApiResponse) o;
            if (res instanceof ApiSuccess) {
                dataSource.retryAction = null;
                dataSource.loadState.postValue(NetworkState.getAfterLoaded());
                ApiSuccess success = (ApiSuccess) res;
                SettlementResponse.SettlementData data = ((SettlementResponse) success.body).getData();
                if (kotlin.jvm.internal.Intrinsics.areEqual(data != null ? data.getHasMoreRecords() : null, Boolean.TRUE)) {
                    Integer currentPage = dataSource.pageIndex;
                    dataSource.pageIndex = (currentPage != null ? currentPage : 0) + 1;
                } else {
                    dataSource.pageIndex = null;
                }
                if (((SettlementResponse) success.body).getSuccess()) {
                    SettlementResponse.SettlementData pageData = ((SettlementResponse) success.body).getData();
                    List settlementData;
                    if (pageData == null || (settlementData = pageData.getSettlementDataList()) == null) {
                        settlementData = (List) CollectionsKt.emptyList();
                    }
                    // The next key is the already advanced pageIndex, or null when the server
                    // reported no more records.
                    callback.onResult(settlementData, dataSource.pageIndex);
                } else {
                    // The retry restores pageIndex to params.key because the lines above already
                    // advanced it. Example: page 3 fails with hasMoreRecords true, pageIndex
                    // becomes 4, and the retry sets it back to 3 before asking again.
                    dataSource.retryAction = new kotlin.jvm.functions.Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            dataSource.pageIndex = (Integer) params.key;
                            dataSource.loadAfter(params, callback);
                            return Unit.INSTANCE;
                        }
                    };
                    Message message = ((SettlementResponse) success.body).getMessage();
                    String text = message != null ? message.getText() : null;
                    Message codeMessage = ((SettlementResponse) success.body).getMessage();
                    dataSource.loadState.postValue(NetworkState.Companion.afterFailed("", text, codeMessage != null ? codeMessage.getCode() : null));
                }
            } else if (res instanceof ApiErrorResponse) {
                // No restore is needed here, because an ApiErrorResponse never changes pageIndex,
                // so the retry requests the same page.
                dataSource.retryAction = new kotlin.jvm.functions.Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        dataSource.loadAfter(params, callback);
                        return Unit.INSTANCE;
                    }
                };
                ApiErrorResponse error = (ApiErrorResponse) res;
                dataSource.loadState.postValue(NetworkState.Companion.afterFailed(error.errorTitle, error.errorMessage, error.statusCode));
            }
        }
    }
}
