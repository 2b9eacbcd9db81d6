/*
 * Bundles what a paged report exposes: the paged list, its network state, two optional balance
 * values, and the refresh and retry callbacks. It is an immutable value holder, and its equality,
 * hashing and text form cover all six fields.
 */
package com.sellerix.dashboard.home.datasource;

import androidx.lifecycle.LiveData;

import com.sellerix.network.state.NetworkState;

import kotlin.Unit;

public final class ReportResult<T, U> {
    public final LiveData<androidx.paging.PagedList<T>> pagedList;
    public final LiveData<NetworkState> networkState;
    public final LiveData<Double> unsettledAmount;
    public final LiveData<Double> availableLimit;
    public final kotlin.jvm.functions.Function0<Unit> refresh;
    public final kotlin.jvm.functions.Function0<Unit> retry;

    public ReportResult(LiveData<androidx.paging.PagedList<T>> pagedList,
                        LiveData<NetworkState> networkState,
                        LiveData<Double> unsettledAmount,
                        LiveData<Double> availableLimit,
                        kotlin.jvm.functions.Function0<Unit> refresh,
                        kotlin.jvm.functions.Function0<Unit> retry) {
        // Only pagedList, networkState and refresh are required; unsettledAmount, availableLimit
        // and retry may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pagedList, "pagedList");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkState, "networkState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(refresh, "refresh");
        this.pagedList = pagedList;
        this.networkState = networkState;
        this.unsettledAmount = unsettledAmount;
        this.availableLimit = availableLimit;
        this.refresh = refresh;
        this.retry = retry;
    }

    /**
     * Used for reports without balances, so both balance LiveData fields stay null.
     */
    public ReportResult(LiveData<androidx.paging.PagedList<T>> pagedList, LiveData<NetworkState> networkState,
                        kotlin.jvm.functions.Function0<Unit> refresh, kotlin.jvm.functions.Function0<Unit> retry) {
        this(pagedList, networkState,
                null, null,
                refresh, retry);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ReportResult) {
                ReportResult report = (ReportResult) obj;
                // areEqual is null-safe: two null fields count as equal, and a null never matches
                // a non-null value.
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.pagedList, report.pagedList) &&
                        kotlin.jvm.internal.Intrinsics.areEqual(this.networkState, report.networkState) &&
                        kotlin.jvm.internal.Intrinsics.areEqual(this.unsettledAmount, report.unsettledAmount) &&
                        kotlin.jvm.internal.Intrinsics.areEqual(this.availableLimit, report.availableLimit) &&
                        kotlin.jvm.internal.Intrinsics.areEqual(this.refresh, report.refresh) &&
                        kotlin.jvm.internal.Intrinsics.areEqual(this.retry, report.retry)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses the usual 31-multiplier fold, with null fields hashing to 0. For field hashes a to
        // f, the result is ((((a*31+b)*31+c)*31+d)*31+e)*31+f, and int overflow wraps.
        int result = 0;
        int result2 = ((this.pagedList != null ? this.pagedList.hashCode() : 0) * 31) +
                (this.networkState != null ? this.networkState.hashCode() : 0);
        int result3 = ((((((result2 * 31) + (this.unsettledAmount == null ? 0 : unsettledAmount.hashCode()))
                * 31) + (this.availableLimit == null ? 0 : availableLimit.hashCode()))
                * 31) +
                (this.refresh == null ? 0 : this.refresh.hashCode()))
                * 31;
        // result starts at 0, so a null retry adds nothing to result3.
        if (this.retry != null) {
            result = this.retry.hashCode();
        }
        return result3 + result;
    }

    public final String toString() {
        return "Listing(pagedList=" + this.pagedList + ", networkState=" + this.networkState + "," +
                " unsettledAmount=" + this.unsettledAmount + ", availableLimit=" + this.availableLimit
                + "," + " refresh=" + this.refresh + ", retry=" + this.retry + ")";
    }
}
