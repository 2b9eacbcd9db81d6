/*
 * Uploads a selfie. The caller sets multipartBody, then load passes those bytes to the
 * repository's uploadSelfie and returns its LiveData of Resource.
 */
package com.sellerix.onboarding.resource;

import androidx.lifecycle.LiveData;

import com.sellerix.network.ApiResource;
import com.sellerix.network.model.Resource;
import com.sellerix.network.model.response.onboarding.SendSelfieResponse;
import com.sellerix.onboarding.repository.OnboardingRepository;

import kotlin.jvm.internal.Intrinsics;

public final class SendSelfieViewModel extends ApiResource<SendSelfieResponse.Data, SendSelfieResponse> {

    /**
     * Public and mutable. It is not copied, so later changes to the array reach any upload that
     * reads it afterwards.
     */
    public byte[] multipartBody;
    private final OnboardingRepository repository;

    @Override
    public final LiveData<Resource<SendSelfieResponse>> load() {
        OnboardingRepository onboardingRepository = repository;
        byte[] body = multipartBody;
        // An unassigned body makes load throw UninitializedPropertyAccessException instead of
        // sending null.
        if (body == null) {
            Intrinsics.throwUninitializedPropertyAccessException("multipartBody");
        }
        return onboardingRepository.uploadSelfie(body);
    }

    public SendSelfieViewModel(OnboardingRepository onboardingRepository) {
        Intrinsics.checkNotNullParameter(onboardingRepository, "repository");
        this.repository = onboardingRepository;
    }
}
