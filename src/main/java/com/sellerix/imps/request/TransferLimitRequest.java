/*
 * Fetches transfer limit data through ImpsRepository.fetchTransferLimit with a params map that
 * callers fill. getLimitData reads the latest value of the data LiveData inherited from
 * ApiResource.
 */
package com.sellerix.imps.request;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.sellerix.imps.repository2.ImpsRepository;
import com.sellerix.network.ApiResource;
import com.sellerix.network.model.Resource;
import com.sellerix.network.model.response.imps.ImpsTransferLimitResponse;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class TransferLimitRequest extends ApiResource<ImpsTransferLimitResponse.Data, ImpsTransferLimitResponse> {
    private final ImpsRepository repository;
    private final Application application;

    /**
     * Passed by reference at load time, so entries must be in place before load runs.
     */
    public final HashMap<String, Object> params;

    public TransferLimitRequest(ImpsRepository repository, Application application) {
        super();
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(application, "application");
        this.repository = repository;
        this.application = application;
        this.params = new HashMap();


    }

    /**
     * Precondition: data must already hold a value, as after a successful load; otherwise a
     * NullPointerException is thrown rather than null being returned.
     */
    public final ImpsTransferLimitResponse.Data getLimitData() {
        // Throws when the inherited data LiveData itself is null; the label string only appears in
        // that exception's message.
        Intrinsics.checkExpressionValueIsNotNull(data, "success");
        ImpsTransferLimitResponse.Data it = (ImpsTransferLimitResponse.Data) this.data.getValue();
        if (it == null) {
            Intrinsics.throwNpe();
        }
        return it;
    }

    @Override
    public LiveData<Resource<ImpsTransferLimitResponse>> load() {
        return this.repository.fetchTransferLimit(this.params);
    }


}
