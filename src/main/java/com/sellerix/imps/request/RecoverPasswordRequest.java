/*
 * Requests password recovery for one identifier through ImpsRepository.recoverPassword, as an
 * override of ApiResource's load.
 */
package com.sellerix.imps.request;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.sellerix.imps.repository2.ImpsRepository;
import com.sellerix.network.ApiResource;
import com.sellerix.network.model.Resource;
import com.sellerix.network.model.response.otp.RecoverPasswordResponse;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class RecoverPasswordRequest extends ApiResource<RecoverPasswordResponse.Data, RecoverPasswordResponse>{

    private final ImpsRepository repository;
    private final Application application;

    /**
     * Set by callers before the load; load sends whatever value it holds when it runs.
     */
    @NotNull
    public String identifier;


    public RecoverPasswordRequest(ImpsRepository repository, Application application) {
        super();
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(application, "application");
        this.repository = repository;
        this.application = application;


        // Starts non-null to match the NotNull annotation.
        this.identifier = "";
    }

    @Override
    public LiveData<Resource<RecoverPasswordResponse>> load() {

        return this.repository.recoverPassword(this.identifier);
    }

}
