package com.sellerix.dashboard.home.datasource;

import androidx.lifecycle.LiveData;

import com.sellerix.network.state.NetworkState;

import kotlin.q;

public final class ReportResult<T, U> {
    public final LiveData<androidx.k.h<T>> pagedList;
    public final LiveData<NetworkState> networkState;
    /**
     * unsettledAmount and availableLimit are not checked and may be null, as the four-argument
     * constructor shows, so readers must handle null.
     */
    public final LiveData<Double> unsettledAmount;
    public final LiveData<Double> availableLimit;
    public final kotlin.d.a.a_2<q> refresh;
    public final kotlin.d.a.a_2<q> retry;

    public ReportResult(LiveData<androidx.k.h<T>> pagedList,
                        LiveData<NetworkState> networkState,
                        LiveData<Double> unsettledAmount,
                        LiveData<Double> availableLimit,
                        kotlin.d.a.a_2<q> refresh,
                        kotlin.d.a.a_2<q> retry) {
        kotlin.d.b.g.c(pagedList, "pagedList");
        kotlin.d.b.g.c(networkState, "networkState");
        kotlin.d.b.g.c(refresh, "refresh");
        this.pagedList = pagedList;
        this.networkState = networkState;
        this.unsettledAmount = unsettledAmount;
        this.availableLimit = availableLimit;
        this.refresh = refresh;
        this.retry = retry;
    }

    /**
     * Used for listings without balance figures: both amount fields are set to null.
     */
    public ReportResult(LiveData<androidx.k.h<T>> pagedList, LiveData<NetworkState> networkState,
                        kotlin.d.a.a_2<q> refresh, kotlin.d.a.a_2<q> retry) {
        this(pagedList, networkState,
                null, null,
                refresh, retry);
    }

    /**
     * A result is equal to itself at once; otherwise all six fields must match pairwise under g.a.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ReportResult) {
                ReportResult report = (ReportResult) obj;
                if (kotlin.d.b.g.a(this.pagedList, report.pagedList) &&
                        kotlin.d.b.g.a(this.networkState, report.networkState) &&
                        kotlin.d.b.g.a(this.unsettledAmount, report.unsettledAmount) &&
                        kotlin.d.b.g.a(this.availableLimit, report.availableLimit) &&
                        kotlin.d.b.g.a(this.refresh, report.refresh) &&
                        kotlin.d.b.g.a(this.retry, report.retry)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Standard 31-multiplier chain with null fields counted as 0. If all six field hashes are 1:
     * 1*31+1=32, 993, 30784, 954305, then 954305*31+1=29583456. Larger values wrap around as int
     * overflow.
     */
    public final int hashCode() {
        int result = 0;
        int result2 = ((this.pagedList != null ? this.pagedList.hashCode() : 0) * 31) +
                (this.networkState != null ? this.networkState.hashCode() : 0);
        int result3 = ((((((result2 * 31) + (this.unsettledAmount == null ? 0 : unsettledAmount.hashCode()))
                * 31) + (this.availableLimit == null ? 0 : availableLimit.hashCode()))
                * 31) +
                (this.refresh == null ? 0 : this.refresh.hashCode()))
                * 31;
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
