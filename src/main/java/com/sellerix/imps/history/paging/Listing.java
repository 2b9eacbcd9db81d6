/*
 * Immutable holder that gives a UI the four parts of a paged result together: the paged list, its
 * network state, and the refresh and retry callbacks. equals, hashCode and toString cover all four
 * fields, always in the same order.
 */
package com.sellerix.imps.history.paging;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.sellerix.network.state.NetworkState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Contains a live paged list and any other information that surrounds it such as network state
 */
public final class Listing<T, U> {
	public final LiveData<PagedList<T>> pagedList;
	public final LiveData<NetworkState> networkState;
	/**
	 * Both callbacks take no argument. Getters exist only for pagedList and networkState, so these
	 * two fields are read directly.
	 */
	public final Function0<Unit> refresh;
	public final Function0<Unit> retry;

	@Override
	public final String toString() {
		return "Listing(pagedList=" + this.pagedList + ", networkState=" + this.networkState + ", refresh=" + this.refresh + ", retry=" + this.retry + ")";
	}

	@Override
	public final int hashCode() {
		int pagedListHash = this.pagedList != null ? this.pagedList.hashCode() : 0;
		int networkStateHash = this.networkState != null ? this.networkState.hashCode() : 0;
		int refreshHash = this.refresh != null ? this.refresh.hashCode() : 0;
		int retryHash = this.retry != null ? this.retry.hashCode() : 0;

		// Standard fold with multiplier 31, where a null field counts as 0. For example, a
		// pagedList hash of 1 with the other three at 0 gives 1*31*31*31 = 29791.
		return ((pagedListHash * 31 + networkStateHash) * 31 + refreshHash) * 31 + retryHash;
	}

	@Override
	public final boolean equals(Object other) {
		if (this != other) {
			if (other instanceof Listing) {
				Listing<?, ?> listing = (Listing<?, ?>) other;
				// Each field is compared with Intrinsics.areEqual, which treats two nulls as equal
				// and otherwise calls equals.
				if (Intrinsics.areEqual(this.pagedList, listing.pagedList) && Intrinsics.areEqual(this.networkState, listing.networkState) && Intrinsics.areEqual(this.refresh, listing.refresh) && Intrinsics.areEqual(this.retry, listing.retry)) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}

	public Listing(LiveData<PagedList<T>> pagedList, LiveData<NetworkState> networkState, Function0<Unit> refresh, Function0<Unit> retry) {
		super();
		this.pagedList = pagedList;
		this.networkState = networkState;
		this.refresh = refresh;
		this.retry = retry;
	}

	public final LiveData<PagedList<T>> getPagedList() {
		return this.pagedList;
	}

	public final LiveData<NetworkState> getNetworkState() {
		return this.networkState;
	}
}
