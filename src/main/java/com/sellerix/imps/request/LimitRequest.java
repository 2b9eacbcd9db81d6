/*
 * Loads IMPS limit data as an override of ApiResource's load, delegating to
 * ImpsRepository.fetchLimits.
 */
package com.sellerix.imps.request;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.sellerix.imps.repository2.ImpsRepository;
import com.sellerix.network.ApiResource;
import com.sellerix.network.model.Resource;
import com.sellerix.network.model.response.imps.ImpsLimitResponse;

import kotlin.jvm.internal.Intrinsics;

public final class LimitRequest extends ApiResource<ImpsLimitResponse.Data, ImpsLimitResponse> {
    private final ImpsRepository repository;
    private final Application application;


    public LimitRequest(ImpsRepository repository, Application application) {
        super();
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(application, "application");
        this.repository = repository;
        this.application = application;


    }

    /**
     * fetchLimits takes no arguments, so every load calls it the same way and returns whatever
     * LiveData it produces.
     */
    @Override
    public LiveData<Resource<ImpsLimitResponse>> load() {
        return this.repository.fetchLimits();
    }
}
