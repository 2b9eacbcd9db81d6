/*
 * Loads saved cards through ImpsRepository.fetchSavedCards; the ApiResource type arguments make
 * the response an ImpsSavedCardsResponse and its data a list of ImpsSaveCardResponse.Data, the
 * card type SavedCardsAdapter shows.
 */
package com.sellerix.imps.request;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.sellerix.imps.repository2.ImpsRepository;
import com.sellerix.network.ApiResource;
import com.sellerix.network.model.Resource;
import com.sellerix.network.model.response.imps.ImpsSaveCardResponse;
import com.sellerix.network.model.response.imps.ImpsSavedCardsResponse;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SavedCardsRequest extends ApiResource<List<? extends ImpsSaveCardResponse.Data>, ImpsSavedCardsResponse> {

    private final ImpsRepository repository;
    private final Application application;

    public SavedCardsRequest(ImpsRepository repository, Application application) {
        super();
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(application, "application");

        this.repository = repository;
        this.application = application;


    }

    /**
     * Takes no parameters, so every load calls fetchSavedCards the same way.
     */
    @Override
    public LiveData<Resource<ImpsSavedCardsResponse>> load() {
        return repository.fetchSavedCards();
    }

}
