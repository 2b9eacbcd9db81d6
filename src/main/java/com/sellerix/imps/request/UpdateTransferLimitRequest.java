/*
 * Sends a transfer-limit update through ImpsRepository.updateTransferLimit as an override of
 * ApiResource's load, passing a params map that callers fill beforehand.
 */
package com.sellerix.imps.request;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.sellerix.imps.repository2.ImpsRepository;
import com.sellerix.network.ApiResource;
import com.sellerix.network.model.Resource;
import com.sellerix.network.model.response.imps.ImpsUpdateTransferLimitResponse;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateTransferLimitRequest extends ApiResource<ImpsUpdateTransferLimitResponse.Data, ImpsUpdateTransferLimitResponse> {
    private final ImpsRepository repository;
    private final Application application;

    /**
     * The contents at the moment load runs are what updateTransferLimit receives.
     */
    public final HashMap<String, Object> params;

    public UpdateTransferLimitRequest(ImpsRepository repository, Application application) {
        super();
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(application, "application");
        this.repository = repository;
        this.application = application;

        this.params = new HashMap();

    }

    @Override
    public LiveData<Resource<ImpsUpdateTransferLimitResponse>> load() {
        return this.repository.updateTransferLimit(this.params);
    }
}
