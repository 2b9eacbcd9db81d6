/*
 * Adds a card through SaveCardRepository.addCard, sending the string request map that callers
 * fill. It also carries the view model's RsaEncryptor as a public field, which load does not use.
 */
package com.sellerix.imps.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.sellerix.commonutil.crypto.RsaEncryptor;
import com.sellerix.imps.repository.SaveCardRepository;
import com.sellerix.network.ApiResource;
import com.sellerix.network.model.Resource;
import com.sellerix.network.model.response.imps.ImpsSaveCardResponse;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class SaveCardRequest extends ApiResource<ImpsSaveCardResponse.Data, ImpsSaveCardResponse> {


    private final SaveCardRepository repository;
    private final Application application;

    /**
     * The same instance SaveCardViewModel builds from the configured key.
     */
    public final RsaEncryptor encUtils;

    /**
     * String to string, matching addCard's parameter; the entries present when load runs are sent.
     */
    public final HashMap<String, String> request;

    public SaveCardRequest(SaveCardRepository repository, Application application, RsaEncryptor encUtils) {
        super();
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(application, "application");
        Intrinsics.checkParameterIsNotNull(encUtils, "encUtils");
        this.repository = repository;
        this.application = application;
        this.encUtils = encUtils;

        this.request = new HashMap();
    }

    @Override
    public LiveData<Resource<ImpsSaveCardResponse>> load() {
        // Each load starts a new addCard call through the repository.
        return this.repository.addCard(this.request);
    }

}
