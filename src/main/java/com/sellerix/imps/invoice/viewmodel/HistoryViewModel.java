/*
 * Exposes a paged transaction history and its network state for the UI. Setting initialLoad makes
 * result ask the repository for a fresh Listing paged 10 items at a time, with an initial load of
 * 10. pagedList and networkState each switch to the matching LiveData of the current Listing.
 * Transformations run only while observed, so the repository is called once the UI observes one of
 * them. Each new initialLoad value would build a new Listing and move both streams onto it.
 */
package com.sellerix.imps.invoice.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import com.sellerix.imps.history.paging.ImpsInvoiceRepository;
import com.sellerix.imps.history.paging.Listing;
import com.sellerix.network.model.response.imps.ImpsTransactionHistoryResponse;
import com.sellerix.network.state.NetworkState;

public final class HistoryViewModel extends ViewModel {

    private final ImpsInvoiceRepository repository;

    private MutableLiveData<Boolean> initialLoad;

    public final LiveData<Listing<ImpsTransactionHistoryResponse.History, ImpsTransactionHistoryResponse>> result;

    public final LiveData<PagedList<ImpsTransactionHistoryResponse.History>> pagedList;

    public final LiveData<NetworkState> networkState;

    public HistoryViewModel(ImpsInvoiceRepository repository) {
        this.repository = repository;
        initialLoad = new MutableLiveData<>();
        // setValue must run on the main thread, so the view model has to be built there.
        initialLoad.setValue(Boolean.TRUE);
        // The Boolean input is ignored; any emission simply requests a new Listing with the same
        // config.
        result = Transformations.map(initialLoad, input ->
            this.repository.getImpsHistoryResult(
                new PagedList.Config.Builder()
                    .setPageSize(10)
                    .setInitialLoadSizeHint(10)
                    .build()
            )
        );
        // switchMap drops the previous Listing's sources when a new Listing arrives, so observers
        // only see the latest one.
        pagedList = Transformations.switchMap(result, listing -> listing.getPagedList());
        networkState = Transformations.switchMap(result, listing -> listing.getNetworkState());
    }
}
