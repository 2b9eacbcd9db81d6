/*
 * Pages IMPS wallet history from the API for the Paging library, appending pages only. loadInitial
 * and loadAfter each post a loading state to networkState, then add the API's LiveData response as
 * a mediator source. That source's observer decodes the response, advances pageNumber and hands
 * the page to the paging callback. A failure posts a failed state and stores in retryFunction a
 * closure that repeats the same load with the same params and callback; a success clears it.
 * Responses are only processed while networkState has an active observer, because a
 * MediatorLiveData observes its sources only while it is active.
 */
package com.sellerix.imps.history;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.paging.PageKeyedDataSource;

import com.sellerix.network.api.ApiClientProvider;
import com.sellerix.network.api.ApiErrorResponse;
import com.sellerix.network.api.ApiResponse;
import com.sellerix.network.api.ApiSuccess;
import com.sellerix.network.api.WalletApi.HistoryUrls;
import com.sellerix.network.model.Message;
import com.sellerix.network.model.response.imps.ImpsTransactionHistoryResponse;
import com.sellerix.network.state.NetworkState;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ImpsHistoryDataSource extends PageKeyedDataSource<Integer, ImpsTransactionHistoryResponse.History> {
    /**
     * Non-null only after the latest load failed; invoking it reruns that load with the original
     * params and callback.
     */
    public Function0<Unit> retryFunction;
    /**
     * Carries the load states, and is also the mediator that drives every API request's observer.
     */
    public final MediatorLiveData<NetworkState> networkState;
    private final ApiClientProvider apiFactory;
    // Page to request next; null once the server reports no more pages
    Integer pageNumber;

    final class InitialLoadObserver implements Observer {
        final ImpsHistoryDataSource dataSource;
        final PageKeyedDataSource.LoadInitialCallback callback;
        final PageKeyedDataSource.LoadInitialParams params;

        InitialLoadObserver(ImpsHistoryDataSource dataSource, PageKeyedDataSource.LoadInitialCallback callback,
                            PageKeyedDataSource.LoadInitialParams params) {
            this.dataSource = dataSource;
            this.callback = callback;
            this.params = params;
        }

        @Override
        public final void onChanged(Object value) {
            final ApiResponse response = (ApiResponse) value;
            if (response instanceof ApiSuccess) {
                this.dataSource.retryFunction = null;
                this.dataSource.networkState.postValue(NetworkState.getInitialLoaded());
                ImpsTransactionHistoryResponse historyResponseWrapper = (ImpsTransactionHistoryResponse) ((ApiSuccess) response).body;
                ImpsTransactionHistoryResponse.Data data = historyResponseWrapper.getData();
                // Computed before the success flag is checked. For example, page 1 with showmore
                // true becomes 2, and any showmore value other than true gives null. A retry goes
                // through loadInitial, which resets it to 1 anyway.
                this.dataSource.pageNumber = Intrinsics.areEqual(data != null ? data.getShowmore() : null, true) ? Integer.valueOf(
                        (dataSource.pageNumber != null ? dataSource.pageNumber : 0) + 1) : null;
                if (historyResponseWrapper.getSuccess()) {
                    data = historyResponseWrapper.getData();
                    // EmptyList equals any empty list, so a missing or empty history is treated as
                    // empty.
                    if ((data != null ? data.getHistoryData() : null) == null || !(!Intrinsics.areEqual(data.getHistoryData(),
                            EmptyList.INSTANCE))) {
                        // Posted right after initialLoaded; postValue keeps only the newest
                        // pending value, so observers may see just the empty state.
                        dataSource.networkState.postValue(NetworkState.getSuccessEmpty());
                    }

                    final PageKeyedDataSource.LoadInitialCallback initialCallback = callback;

                    data = historyResponseWrapper.getData();
                    List historyData = data != null ?
                            data.getHistoryData() : null;

                    if (historyData == null) {
                        historyData = EmptyList.INSTANCE;
                    }
                    // A null previous key means there is no earlier page; pageNumber becomes the
                    // next key, and null ends paging.
                    initialCallback.onResult(historyData, null, dataSource.pageNumber);


                } else {
                    // The retry reruns loadInitial with the same callback, so a later success
                    // still delivers the first page to the waiting paging list.
                    dataSource.retryFunction = new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            dataSource.loadInitial(params, callback);
                            return Unit.INSTANCE;
                        }
                    };
                    MediatorLiveData<NetworkState> stateLiveData = dataSource.networkState;
                    // The body's own message supplies the text and the code; the title is left
                    // blank.
                    String errorTitle = "";
                    Message message = historyResponseWrapper.getMessage();
                    String messageText = message != null ? message.getText() : null;
                    message = historyResponseWrapper.getMessage();
                    stateLiveData.postValue(NetworkState.Companion.initialFailed(errorTitle, messageText, message != null ? message.getCode() : null));
                }

            } else if (response instanceof ApiErrorResponse) {
                this.dataSource.retryFunction = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        dataSource.loadInitial(params, callback);
                        return Unit.INSTANCE;
                    }
                };
                // Transport-level failure: title, message and status come from the error response.
                // Any other ApiResponse subtype is ignored, leaving the state and the callback
                // untouched.
                this.dataSource.networkState.postValue(NetworkState.Companion.initialFailed(((ApiErrorResponse) response).errorTitle, ((ApiErrorResponse) response).errorMessage, ((ApiErrorResponse) response).statusCode));
            }

        }

    }

    final class AfterLoadObserver implements Observer {
        final ImpsHistoryDataSource dataSource;
        final PageKeyedDataSource.LoadCallback callback;
        final PageKeyedDataSource.LoadParams params;

        AfterLoadObserver(ImpsHistoryDataSource dataSource, PageKeyedDataSource.LoadCallback callback,
                          PageKeyedDataSource.LoadParams params) {
            this.dataSource = dataSource;
            this.callback = callback;
            this.params = params;
        }

        @Override
        public final void onChanged(Object value) {
            // Same decoding as the initial observer, except that pageNumber only moves when the
            // body reports success.
            final ApiResponse response = (ApiResponse) value;
            if (response instanceof ApiSuccess) {
                this.dataSource.retryFunction = null;
                // Posted before the success flag is read, so a body reporting failure is followed
                // at once by afterFailed.
                this.dataSource.networkState.postValue(NetworkState.getAfterLoaded());
                ImpsTransactionHistoryResponse historyResponseWrapper = (ImpsTransactionHistoryResponse) ((ApiSuccess) response).body;

                ImpsTransactionHistoryResponse.Data data = historyResponseWrapper.getData();
                if (historyResponseWrapper.getSuccess()) {
                    // Advanced only on success, so a retry asks for the failed page again. Null
                    // here ends paging.
                    this.dataSource.pageNumber = Intrinsics.areEqual(data != null ? data.getShowmore() : null, true) ? Integer.valueOf((this.dataSource.pageNumber != null ? this.dataSource.pageNumber : 0) + 1) : null;
                    PageKeyedDataSource.LoadCallback pageCallback = callback;
                    data = historyResponseWrapper.getData();

                    // A missing history list is sent as an empty page; the next key is the updated
                    // pageNumber, for example 3 after page 2 with showmore true.
                    pageCallback.onResult((data != null ?
                            data.getHistoryData() : null) != null ?
                            data.getHistoryData() : EmptyList.INSTANCE, dataSource.pageNumber);

                } else {
                    this.dataSource.retryFunction = new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            // loadAfter reads pageNumber, which was not advanced, so the retry
                            // requests the same page again.
                            dataSource.loadAfter(params, callback);
                            return Unit.INSTANCE;
                        }
                    };
                    MediatorLiveData<NetworkState> stateLiveData = this.dataSource.networkState;
                    String errorTitle = "";
                    Message message = historyResponseWrapper.getMessage();
                    String messageText = message != null ? message.getText() : null;
                    message = historyResponseWrapper.getMessage();
                    stateLiveData.postValue(NetworkState.Companion.afterFailed(errorTitle, messageText, message != null ? message.getCode() : null));
                }
            } else if (response instanceof ApiErrorResponse) {
                this.dataSource.retryFunction = new Function0<Unit>() {


                    @Override
                    public Unit invoke() {
                        dataSource.loadAfter(params, callback);
                        return Unit.INSTANCE;
                    }
                };
                // Network or HTTP error: the retry above reruns loadAfter for the same page.
                this.dataSource.networkState.postValue(NetworkState.Companion.afterFailed(((ApiErrorResponse) response).errorTitle, ((ApiErrorResponse) response).errorMessage, ((ApiErrorResponse) response).statusCode));
            }

        }

    }

    @Override
    public final void loadInitial(PageKeyedDataSource.LoadInitialParams<Integer> params,
                        PageKeyedDataSource.LoadInitialCallback<Integer, ImpsTransactionHistoryResponse.History> callback) {
        // Resets paging so that a fresh or retried initial load always asks for page 1.
        this.pageNumber = 1;
        this.networkState.postValue(NetworkState.getInitialLoading());
        // The page number is passed as a string along with the fixed type IMPS; the observer runs
        // for each value the source emits while networkState is active.
        this.networkState.addSource(HistoryUrls.fetchWalletHistory(
                this.apiFactory.getApiService(), String.valueOf(pageNumber), "IMPS"),
                new ImpsHistoryDataSource.InitialLoadObserver(this, callback, params));
    }

    @Override
    public final void loadAfter(PageKeyedDataSource.LoadParams<Integer> params,
                          PageKeyedDataSource.LoadCallback<Integer, ImpsTransactionHistoryResponse.History> callback) {
        this.networkState.postValue(NetworkState.getAfterLoading());
        // Requests the page held in pageNumber rather than params.key; the two match because each
        // onResult passed pageNumber as the next key.
        this.networkState.addSource(HistoryUrls.fetchWalletHistory(this.apiFactory.getApiService(),
                String.valueOf(pageNumber), "IMPS"),
                new ImpsHistoryDataSource.AfterLoadObserver(this, callback, params));
    }

    /**
     * Left empty: loadInitial passes null as the previous key, so the library never asks for
     * earlier pages.
     */
    @Override
    public final void loadBefore(PageKeyedDataSource.LoadParams<Integer> params,
                          PageKeyedDataSource.LoadCallback<Integer, ImpsTransactionHistoryResponse.History> callback) {
    }

    public ImpsHistoryDataSource(ApiClientProvider apiFactory) {
        this.apiFactory = apiFactory;
        this.networkState = new MediatorLiveData<>();
        // Starts at 1, the same value loadInitial sets.
        this.pageNumber = 1;
    }
}
