/*
 * Pages a merchant's transaction history for one date range and type into Android Paging, asking
 * for 20 items per request with status ALL. Each load posts a loading state to networkState and
 * then adds the request's LiveData as a source of that MediatorLiveData, so the response is
 * handled only while networkState has an active observer. The handling observer posts the outcome,
 * moves pageNumber to the next page when the server reports showMore, and passes the items to the
 * Paging callback. A failed load stores a retryAction that repeats the same load with its original
 * params and callback, and a success clears it.
 */
package com.sellerix.dashboard.home.datasource;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.sellerix.network.api.ApiClientProvider;
import com.sellerix.network.api.ApiErrorResponse;
import com.sellerix.network.api.ApiResponse;
import com.sellerix.network.api.ApiSuccess;
import com.sellerix.network.model.response.dashboard.TransactionDetailsResponse;
import com.sellerix.network.model.response.dashboard.TransactionDetailsResponse.TransactionDetailsData;
import com.sellerix.network.model.response.dashboard.TransactionDetailsResponse.TransactionViewData;
import com.sellerix.network.state.NetworkState;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;

/**
 * Keys are page numbers. Paging only moves forward, because loadInitial hands Paging a null
 * previous key.
 */
public final class TransactionDataSource extends androidx.paging.PageKeyedDataSource<Integer, TransactionViewData> {
    /**
     * Shared status stream: a loading state is posted before each request, and the observers post
     * the result. Because postValue coalesces, observers see only the later of two values posted
     * before the main thread runs.
     */
    final MediatorLiveData<NetworkState> networkState;
    /**
     * An observer sets this on a failed load and clears it on success; the retry actions in
     * ReportRepository invoke it.
     */
    kotlin.jvm.functions.Function0<Unit> retryAction;
    /**
     * The page the next request asks for. It becomes null once a successful response lacks
     * showMore TRUE.
     */
    Integer pageNumber;
    private final String startDate;
    private final String endDate;
    private final String type;
    private final String pageSize;
    private final String status;
    private final ApiClientProvider apiFactory;

    @Override
    public final void loadInitial(LoadInitialParams<Integer> params, LoadInitialCallback<Integer, TransactionViewData> callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "params");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
        // Restarts at page 1. The initial observer may have set pageNumber to null before a
        // failure, and a fresh source must ask for the first page again.
        this.pageNumber = 1;
        this.networkState.postValue(NetworkState.getInitialLoading());
        // Each call adds a new request LiveData as a source, and the InitialLoadObserver bound to
        // this callback and these params handles its response.
        this.networkState.addSource(
                this.apiFactory.getApiService().fetchMerchantHistory(this.status, String.valueOf(this.pageNumber),
                        this.pageSize, this.startDate, this.endDate, this.type),
                new InitialLoadObserver(this, callback, params));
    }

    /**
     * Never fetches anything: loadInitial passes null as the previous key, so Paging has no
     * earlier page to ask for.
     */
    @Override
    public final void loadBefore(LoadParams<Integer> params, LoadCallback<Integer, TransactionViewData> callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "params");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
    }

    @Override
    public final void loadAfter(LoadParams<Integer> params, LoadCallback<Integer, TransactionViewData> callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "params");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
        // Requests the shared pageNumber rather than params.key. Both hold the same value because
        // each result returns pageNumber as the next key, and Paging calls this only while that
        // key is non-null.
        this.networkState.postValue(NetworkState.getAfterLoading());
        this.networkState.addSource(
                this.apiFactory.getApiService().fetchMerchantHistory(this.status, String.valueOf(this.pageNumber),
                        this.pageSize, this.startDate, this.endDate, this.type),
                new PageLoadObserver(this, callback, params));
    }

    /**
     * apiFactory, startDate and endDate must be non-null; type may be null and is passed to the
     * request unchecked.
     */
    public TransactionDataSource(ApiClientProvider apiFactory, String startDate, String endDate,
                                 String type) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiFactory, "apiFactory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(startDate, "startDate");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(endDate, "endDate");
        this.apiFactory = apiFactory;
        this.startDate = startDate;
        this.endDate = endDate;
        this.type = type;
        this.networkState = new MediatorLiveData();
        // Fixed request settings: every page asks for 20 items with status ALL.
        this.pageSize = "20";
        this.status = "ALL";
        // Starting page; loadInitial sets it again in any case.
        this.pageNumber = 1;
    }

    /**
     * Handles one loadAfter response. Unlike the initial observer, it changes pageNumber only when
     * body.getSuccess() is true, so a failed page keeps its number and a retry asks for the same
     * page again.
     */
    final class PageLoadObserver implements Observer {
        final TransactionDataSource owner;
        final LoadCallback callback;
        final LoadParams params;

        @Override
        public final void onChanged(Object o) {
            // Any ApiResponse type other than ApiSuccess or ApiErrorResponse changes nothing, so
            // the state stays at AfterLoading.
            ApiResponse apiResponse = (ApiResponse) o;
            if (apiResponse instanceof ApiSuccess) {
                // A transport-level success first clears any retry and posts AfterLoaded, even
                // when the body then reports a business failure.
                this.owner.retryAction = null;
                this.owner.networkState.postValue(NetworkState.getAfterLoaded());
                ApiSuccess success = (ApiSuccess) apiResponse;
                TransactionDetailsResponse body = (TransactionDetailsResponse) success.body;
                Integer nextPage = null;
                TransactionDetailsData data = body.getData();
                // For example, pageNumber 3 with showMore TRUE gives nextPage 4. showMore FALSE, a
                // null value or missing data gives null, which tells Paging the list has ended. A
                // null pageNumber counts as 0, giving 1.
                if (kotlin.jvm.internal.Intrinsics.areEqual(data != null ? data.getShowMore() : null, Boolean.TRUE)) {
                    nextPage = (this.owner.pageNumber != null ? this.owner.pageNumber : 0) + 1;
                }
                if (body.getSuccess()) {
                    this.owner.pageNumber = nextPage;
                    List<TransactionViewData> history = null;
                    if (body.getData() != null) {
                        history = body.getData().getHistory();
                    }
                    // A success without data or history still completes the load with an empty
                    // list, so the callback is called on every successful body.
                    if (history == null) {
                        history = (List) CollectionsKt.emptyList();
                    }
                    this.callback.onResult(history, this.owner.pageNumber);
                } else if (kotlin.text.StringsKt.equals("MTH0005", body.getMessage() != null ?
                        body.getMessage().getCode() : null, true) ||
                        kotlin.text.StringsKt.equals("MTH0013", body.getMessage() != null ?
                                body.getMessage().getCode() : null, true)) {
                    // These codes end the list with an empty page instead of an error
                    this.callback.onResult((List) CollectionsKt.emptyList(), null);
                } else {
                    // Any other business failure leaves pageNumber unchanged and records a retry
                    // of this same loadAfter. The failed state carries the body's message text and
                    // code, with an empty title.
                    this.owner.retryAction = new kotlin.jvm.functions.Function0<Unit>() {
                        @Override
                        public final Unit invoke() {
                            PageLoadObserver.this.owner.loadAfter(PageLoadObserver.this.params, PageLoadObserver.this.callback);
                            return Unit.INSTANCE;
                        }
                    };
                    this.owner.networkState.postValue(NetworkState.Companion.afterFailed("",
                            body.getMessage() != null ? body.getMessage().getText()
                                    : null, body.getMessage() != null ?
                                    body.getMessage().getCode() : null));
                }
            } else if (apiResponse instanceof ApiErrorResponse) {
                // Transport errors record the same retry and post the error's title, message and
                // status code.
                this.owner.retryAction = new kotlin.jvm.functions.Function0<Unit>() {
                    @Override
                    public final Unit invoke() {
                        PageLoadObserver.this.owner.loadAfter(PageLoadObserver.this.params, PageLoadObserver.this.callback);
                        return Unit.INSTANCE;
                    }
                };
                this.owner.networkState.postValue(NetworkState.Companion.afterFailed(((ApiErrorResponse) apiResponse).errorTitle,
                                ((ApiErrorResponse) apiResponse).errorMessage,
                                ((ApiErrorResponse) apiResponse).statusCode));
            }
        }

        PageLoadObserver(TransactionDataSource transactionDataSource, LoadCallback callback, LoadParams params) {
            this.owner = transactionDataSource;
            this.callback = callback;
            this.params = params;
        }
    }

    /**
     * Handles the first-page response. It sets pageNumber from showMore before checking
     * body.getSuccess(), so after a business failure pageNumber is usually null; retrying goes
     * through loadInitial, which resets it to 1.
     */
    final class InitialLoadObserver implements Observer {
        final TransactionDataSource owner;
        final LoadInitialCallback callback;
        final LoadInitialParams params;

        @Override
        public final void onChanged(Object o) {
            ApiResponse apiResponse = (ApiResponse) o;
            if (apiResponse instanceof ApiSuccess) {
                this.owner.retryAction = null;
                this.owner.networkState.postValue(NetworkState.getInitialLoaded());
                ApiSuccess success = (ApiSuccess) apiResponse;
                TransactionDetailsResponse body = (TransactionDetailsResponse) success.body;
                Integer nextPage = null;
                TransactionDetailsData data = body.getData();
                if (kotlin.jvm.internal.Intrinsics.areEqual(data != null ? data.getShowMore() : null, Boolean.TRUE)) {
                    nextPage = (this.owner.pageNumber != null ? this.owner.pageNumber : 0) + 1;
                }
                this.owner.pageNumber = nextPage;
                if (body.getSuccess()) {
                    boolean historyEmpty;
                    List<TransactionViewData> history;
                    if (body.getData() != null) {
                        history = body.getData().getHistory();
                    } else {
                        history = null;
                    }
                    // A null or empty history posts SuccessEmpty after InitialLoaded. Both go
                    // through postValue, so observers may see only SuccessEmpty.
                    if (history == null || history.isEmpty()) {
                        historyEmpty = true;
                    } else {
                        historyEmpty = false;
                    }
                    if (historyEmpty) {
                        this.owner.networkState.postValue(NetworkState.getSuccessEmpty());
                    }
                    LoadInitialCallback initialCallback = this.callback;
                    List<TransactionViewData> items = null;
                    if (body.getData() != null) {
                        items = body.getData().getHistory();
                    }
                    if (items == null) {
                        items = (List) CollectionsKt.emptyList();
                    }
                    // The previous key is null, and the next key is the updated pageNumber, which
                    // is null unless showMore is TRUE.
                    initialCallback.onResult(items, null, this.owner.pageNumber);
                } else if (kotlin.text.StringsKt.equals("MTH0005", body.getMessage() != null ?
                        body.getMessage().getCode() : null, true) ||
                        kotlin.text.StringsKt.equals("MTH0013", body.getMessage() != null ?
                                body.getMessage().getCode() : null, true)) {
                    // These codes are shown as an empty history instead of an error
                    this.owner.networkState.postValue(NetworkState.getSuccessEmpty());
                    // With both keys null, the list holds no items and Paging requests no further
                    // pages.
                    this.callback.onResult((List) CollectionsKt.emptyList(), null, null);
                } else {
                    // The retry repeats loadInitial with the original params and callback.
                    this.owner.retryAction = new kotlin.jvm.functions.Function0<Unit>() {
                        @Override
                        public final Unit invoke() {
                            InitialLoadObserver.this.owner.loadInitial(InitialLoadObserver.this.params, InitialLoadObserver.this.callback);
                            return Unit.INSTANCE;
                        }
                    };
                    this.owner.networkState.postValue(NetworkState.Companion.initialFailed("", body.getMessage() != null ? body.getMessage().getText() : null, body.getMessage() != null ? body.getMessage().getCode() : null));
                }
            } else if (apiResponse instanceof ApiErrorResponse) {
                this.owner.retryAction = new kotlin.jvm.functions.Function0<Unit>() {
                    @Override
                    public final Unit invoke() {
                        InitialLoadObserver.this.owner.loadInitial(InitialLoadObserver.this.params, InitialLoadObserver.this.callback);
                        return Unit.INSTANCE;
                    }
                };
                // Transport errors post initialFailed with the error's title, message and status
                // code.
                this.owner.networkState.postValue(NetworkState.Companion.initialFailed(((ApiErrorResponse) apiResponse).errorTitle, ((ApiErrorResponse) apiResponse).errorMessage, ((ApiErrorResponse) apiResponse).statusCode));
            }
        }

        InitialLoadObserver(TransactionDataSource transactionDataSource, LoadInitialCallback callback, LoadInitialParams params) {
            this.owner = transactionDataSource;
            this.callback = callback;
            this.params = params;
        }
    }
}
