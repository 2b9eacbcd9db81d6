package com.sellerix.dashboard.home.datasource;

import androidx.lifecycle.r;
import androidx.lifecycle.u;

import com.sellerix.network.api.ApiClientProvider;
import com.sellerix.network.api.ApiErrorResponse;
import com.sellerix.network.api.ApiResponse;
import com.sellerix.network.api.ApiSuccess;
import com.sellerix.network.model.response.dashboard.TransactionDetailsResponse;
import com.sellerix.network.model.response.dashboard.TransactionDetailsResponse.TransactionDetailsData;
import com.sellerix.network.model.response.dashboard.TransactionDetailsResponse.TransactionViewData;
import com.sellerix.network.state.NetworkState;

import java.util.List;

import kotlin.a.s;
import kotlin.q;

/**
 * Pages are keyed by an Integer page number that starts at 1. Status, page size and the date and
 * type filters are fixed per instance, so a different filter needs a new source.
 */
public final class TransactionDataSource extends androidx.k.f<Integer, TransactionViewData> {
    final r<NetworkState> networkState;
    /**
     * Replays the last failed request. Every success sets it to null, so a retry after a success
     * does nothing.
     */
    kotlin.d.a.a_2<q> retryAction;
    /**
     * The page the next request asks for. It becomes null once a response lacks showMore TRUE.
     */
    Integer pageNumber;
    private final String startDate;
    private final String endDate;
    private final String type;
    private final String pageSize;
    private final String status;
    private final ApiClientProvider apiFactory;

    @Override
    public final void a(e<Integer> params, c<Integer, TransactionViewData> callback) {
        kotlin.d.b.g.c(params, "params");
        kotlin.d.b.g.c(callback, "callback");
        // The initial load always restarts at page 1, including when a retry replays it.
        this.pageNumber = 1;
        // The loading state is set before the request, so observers see it before any result.
        this.networkState.a(NetworkState.initialLoading());
        this.networkState.a(
                this.apiFactory.getApiService().fetchMerchantHistory(this.status, String.valueOf(this.pageNumber),
                        this.pageSize, this.startDate, this.endDate, this.type),
                new InitialLoadObserver(this, callback, params));
    }

    @Override
    public final void a(f_2<Integer> params, a_2<Integer, TransactionViewData> callback) {
        kotlin.d.b.g.c(params, "params");
        kotlin.d.b.g.c(callback, "callback");
    }

    @Override
    public final void b(f_2<Integer> params, a_2<Integer, TransactionViewData> callback) {
        kotlin.d.b.g.c(params, "params");
        kotlin.d.b.g.c(callback, "callback");
        // Later pages send the owner's pageNumber, not a key from params, so the previous response
        // must already have advanced it.
        this.networkState.a(NetworkState.loading());
        this.networkState.a(
                this.apiFactory.getApiService().fetchMerchantHistory(this.status, String.valueOf(this.pageNumber),
                        this.pageSize, this.startDate, this.endDate, this.type),
                new PageLoadObserver(this, callback, params));
    }

    public TransactionDataSource(ApiClientProvider apiFactory, String startDate, String endDate,
                                 String type) {
        super();
        kotlin.d.b.g.c(apiFactory, "apiFactory");
        kotlin.d.b.g.c(startDate, "startDate");
        kotlin.d.b.g.c(endDate, "endDate");
        this.apiFactory = apiFactory;
        this.startDate = startDate;
        this.endDate = endDate;
        this.type = type;
        this.networkState = new r();
        // Fixed at 20 items per request, sent as a string like the page number.
        this.pageSize = "20";
        this.status = "ALL";
        this.pageNumber = 1;
    }

    /**
     * Handles responses for pages after the first. A response that is neither ApiSuccess nor
     * ApiErrorResponse changes no state, calls no callback and sets no retry.
     */
    final class PageLoadObserver implements u {
        final TransactionDataSource owner;
        final a_2 callback;
        final f_2 params;

        @Override
        public final void a(Object o) {
            ApiResponse apiResponse = (ApiResponse) o;
            if (apiResponse instanceof ApiSuccess) {
                this.owner.retryAction = null;
                this.owner.networkState.a(NetworkState.afterLoaded());
                ApiSuccess success = (ApiSuccess) apiResponse;
                TransactionDetailsResponse body = (TransactionDetailsResponse) success.body;
                Integer nextPage = null;
                TransactionDetailsData data = body.getData();
                // Advances only when showMore is exactly TRUE; false or a missing value ends
                // paging. Page 1 becomes 2, and a null pageNumber counts as 0, giving 1.
                if (kotlin.d.b.g.a(data != null ? data.getShowMore() : null, Boolean.TRUE)) {
                    nextPage = (this.owner.pageNumber != null ? this.owner.pageNumber : 0) + 1;
                }
                this.owner.pageNumber = nextPage;
                if (body.getSuccess()) {
                    List<TransactionViewData> history = null;
                    if (body.getData() != null) {
                        history = body.getData().getHistory();
                    }
                    // A missing data or history falls back to s.a, so the callback is never given
                    // null.
                    if (history == null) {
                        history = (List) s.a;
                    }
                    // The updated pageNumber is passed as the next key, which is null when there
                    // are no more pages.
                    this.callback.a(history, this.owner.pageNumber);
                } else if (kotlin.i.g.a("MTH0005", body.getMessage() != null ?
                        body.getMessage().getCode() : null, true) ||
                        kotlin.i.g.a("MTH0013", body.getMessage() != null ?
                                body.getMessage().getCode() : null, true)) {
                    // These codes end the list with an empty page instead of an error
                    this.callback.a((List) s.a, null);
                } else {
                    // The retry reuses the same params and callback, so the reloaded page goes
                    // into the same list.
                    this.owner.retryAction = new kotlin.d.a.a_2<q>() {
                        @Override
                        public final q a() {
                            PageLoadObserver.this.owner.b(PageLoadObserver.this.params, PageLoadObserver.this.callback);
                            return q.a;
                        }
                    };
                    // Server-reported failures have a blank title; the message text and code may
                    // each be null.
                    this.owner.networkState.a(NetworkState.Companion.afterFailed("",
                            body.getMessage() != null ? body.getMessage().getText()
                                    : null, body.getMessage() != null ?
                                    body.getMessage().getCode() : null));
                }
            } else if (apiResponse instanceof ApiErrorResponse) {
                this.owner.retryAction = new kotlin.d.a.a_2<q>() {
                    @Override
                    public final q a() {
                        PageLoadObserver.this.owner.b(PageLoadObserver.this.params, PageLoadObserver.this.callback);
                        return q.a;
                    }
                };
                // Transport failures carry the title, message and status code from
                // ApiErrorResponse.
                this.owner.networkState.a(
                        NetworkState.Companion.afterFailed(((ApiErrorResponse) apiResponse).errorTitle,
                                ((ApiErrorResponse) apiResponse).errorMessage,
                                ((ApiErrorResponse) apiResponse).statusCode));
            }
        }

        PageLoadObserver(TransactionDataSource transactionDataSource, a_2 callback, f_2 params) {
            this.owner = transactionDataSource;
            this.callback = callback;
            this.params = params;
        }
    }

    /**
     * Handles the first-page response. Failures use initialFailed rather than afterFailed, which
     * keeps first-page errors apart from later-page errors.
     */
    final class InitialLoadObserver implements u {
        final TransactionDataSource owner;
        final c callback;
        final e params;

        @Override
        public final void a(Object o) {
            ApiResponse apiResponse = (ApiResponse) o;
            if (apiResponse instanceof ApiSuccess) {
                this.owner.retryAction = null;
                this.owner.networkState.a(NetworkState.initialLoaded());
                ApiSuccess success = (ApiSuccess) apiResponse;
                TransactionDetailsResponse body = (TransactionDetailsResponse) success.body;
                Integer nextPage = null;
                TransactionDetailsData data = body.getData();
                if (kotlin.d.b.g.a(data != null ? data.getShowMore() : null, Boolean.TRUE)) {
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
                    // A null history and an empty history are treated alike.
                    if (history == null || history.isEmpty()) {
                        historyEmpty = true;
                    } else {
                        historyEmpty = false;
                    }
                    // successEmpty follows initialLoaded, so observers see both, in that order.
                    // The callback still runs afterwards.
                    if (historyEmpty) {
                        this.owner.networkState.a(NetworkState.successEmpty());
                    }
                    c initialCallback = this.callback;
                    List<TransactionViewData> items = null;
                    if (body.getData() != null) {
                        items = body.getData().getHistory();
                    }
                    if (items == null) {
                        items = (List) s.a;
                    }
                    // Delivers s.a when there is no history, so the list is set even on an empty
                    // result.
                    initialCallback.a(items, this.owner.pageNumber);
                } else if (kotlin.i.g.a("MTH0005", body.getMessage() != null ?
                        body.getMessage().getCode() : null, true) ||
                        kotlin.i.g.a("MTH0013", body.getMessage() != null ?
                                body.getMessage().getCode() : null, true)) {
                    // These codes are shown as an empty history instead of an error
                    this.owner.networkState.a(NetworkState.successEmpty());
                    this.callback.a((List) s.a, null);
                } else {
                    // The retry calls the initial load again, which resets pageNumber to 1 before
                    // the request.
                    this.owner.retryAction = new kotlin.d.a.a_2<q>() {
                        @Override
                        public final q a() {
                            InitialLoadObserver.this.owner.a(InitialLoadObserver.this.params, InitialLoadObserver.this.callback);
                            return q.a;
                        }
                    };
                    this.owner.networkState.a(NetworkState.Companion.initialFailed("", body.getMessage() != null ? body.getMessage().getText() : null, body.getMessage() != null ? body.getMessage().getCode() : null));
                }
            } else if (apiResponse instanceof ApiErrorResponse) {
                this.owner.retryAction = new kotlin.d.a.a_2<q>() {
                    @Override
                    public final q a() {
                        InitialLoadObserver.this.owner.a(InitialLoadObserver.this.params, InitialLoadObserver.this.callback);
                        return q.a;
                    }
                };
                this.owner.networkState.a(NetworkState.Companion.initialFailed(((ApiErrorResponse) apiResponse).errorTitle, ((ApiErrorResponse) apiResponse).errorMessage, ((ApiErrorResponse) apiResponse).statusCode));
            }
        }

        InitialLoadObserver(TransactionDataSource transactionDataSource, c callback, e params) {
            this.owner = transactionDataSource;
            this.callback = callback;
            this.params = params;
        }
    }
}
