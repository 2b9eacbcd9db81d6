/*
 * Loads IMPS fee data through ImpsRepository.fetchFees as an override of ApiResource's load.
 * Callers fill the params map first, and the repository receives that same map.
 */
package com.sellerix.imps.request;

import android.app.Application;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.sellerix.imps.repository2.ImpsRepository;
import com.sellerix.network.ApiResource;
import com.sellerix.network.model.Resource;
import com.sellerix.network.model.response.imps.ImpsFeeResponse;
import com.sellerix.network.model.response.imps.ImpsSaveCardResponse;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class FeeRequest extends ApiResource<ImpsFeeResponse.Data, ImpsFeeResponse> {

    private final ImpsRepository repository;
    private final Application application;

    /**
     * Mutable and passed by reference: the entries present when load runs are what fetchFees
     * receives.
     */
    public final HashMap<String, Object> params;

    /**
     * Kept for callers; load does not read it.
     */
    @Nullable
    public ImpsSaveCardResponse.Data selectedCard;

    public FeeRequest(ImpsRepository repository, Application application) {
        super();
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(application, "application");
        this.repository = repository;
        this.application = application;
        this.params = new HashMap();

    }

    @Override
    public LiveData<Resource<ImpsFeeResponse>> load() {
        return this.repository.fetchFees(this.params);
    }
}
