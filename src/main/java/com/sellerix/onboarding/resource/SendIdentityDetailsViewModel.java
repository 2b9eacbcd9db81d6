/*
 * Uploads identity details. The caller assigns the raw multipart bytes to multipartBody, then load
 * hands them to the repository's uploadIdentityDetails and returns its LiveData of Resource.
 */
package com.sellerix.onboarding.resource;

import androidx.lifecycle.LiveData;

import com.sellerix.network.ApiResource;
import com.sellerix.network.model.Resource;
import com.sellerix.network.model.response.onboarding.SendIdentityDetailsResponse;
import com.sellerix.onboarding.repository.OnboardingRepository;

import kotlin.jvm.internal.Intrinsics;

public final class SendIdentityDetailsViewModel extends ApiResource<SendIdentityDetailsResponse.SendIdentityDetailsData, SendIdentityDetailsResponse> {

    private final OnboardingRepository repository;
    /**
     * Public and mutable. It holds a reference to the caller's array and must be set before load.
     */
    public byte[] multipartBody;

    @Override
    public final LiveData<Resource<SendIdentityDetailsResponse>> load() {
        OnboardingRepository onboardingRepository = repository;
        byte[] body = multipartBody;
        // Kotlin's intrinsic throws UninitializedPropertyAccessException here, so calling load
        // before assigning multipartBody fails instead of uploading null.
        if (body == null) {
            Intrinsics.throwUninitializedPropertyAccessException("multipartBody");
        }
        return onboardingRepository.uploadIdentityDetails(body);
    }

    public SendIdentityDetailsViewModel(OnboardingRepository onboardingRepository) {
        Intrinsics.checkNotNullParameter(onboardingRepository, "repository");
        this.repository = onboardingRepository;
    }
}
