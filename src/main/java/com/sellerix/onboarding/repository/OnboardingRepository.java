/*
 * Turns each onboarding request into observable results: every method reaches the API service
 * through the data source's client provider, makes exactly one service call and passes what that
 * call returns to the inherited mapResource, which yields LiveData of a Resource holding the typed
 * response. Apart from the data source no state is kept, so the calls are independent and can be
 * made in any order.
 */
package com.sellerix.onboarding.repository;

import androidx.lifecycle.LiveData;

import com.sellerix.network.NetworkLiveData;
import com.sellerix.network.api.ApiClientProvider;
import com.sellerix.network.model.Resource;
import com.sellerix.network.model.response.dashboard.ProfileDataResponse;
import com.sellerix.network.model.response.onboarding.SendIdentityDetailsResponse;
import com.sellerix.network.model.response.onboarding.SendSelfieResponse;
import com.sellerix.network.model.response.onboarding.bankverification.BankVerificationConfirmResponse;
import com.sellerix.network.model.response.onboarding.bankverification.BankVerificationInitiateResponse;
import com.sellerix.network.model.response.onboarding.bankverification.BankVerificationStatusResponse;

import java.util.HashMap;

/**
 * Repository for onboarding network calls.
 * <p>Each call is wrapped into {@link LiveData} through {@link NetworkLiveData}.</p>
 * @see NetworkLiveData
 */
public final class OnboardingRepository extends NetworkLiveData {
    /**
     * Only its apiFactory field is used; it is read again on each call rather than cached here.
     */
    private final OnboardingDataSource dataSource;

    public OnboardingRepository(OnboardingDataSource onboardingDataSource) {
        this.dataSource = onboardingDataSource;
    }

    public final LiveData<Resource<ProfileDataResponse>> getProfileData(HashMap<String, Object> requestMap) {
        OnboardingDataSource source = this.dataSource;
        // The request map is sent unchanged to the service's updateProfileDetails call, so its
        // keys and values must already match what that endpoint expects.
        return mapResource(source.apiFactory.getApiService().updateProfileDetails(requestMap));
    }

    public final LiveData<Resource<SendIdentityDetailsResponse>> uploadIdentityDetails(byte[] multipartBody) {
        OnboardingDataSource source = this.dataSource;
        ApiClientProvider apiFactory = source.apiFactory;
        // The raw bytes are first wrapped by the same provider's toMultipartBody before the
        // verifyPan call, so callers pass plain bytes rather than a prepared request body.
        return mapResource(apiFactory.getApiService().verifyPan(apiFactory.toMultipartBody(multipartBody)));
    }

    public final LiveData<Resource<SendSelfieResponse>> uploadSelfie(byte[] multipartBody) {
        OnboardingDataSource source = this.dataSource;
        ApiClientProvider apiFactory = source.apiFactory;
        // Same byte-to-multipart conversion as uploadIdentityDetails, sent to verifySelfie
        // instead.
        return mapResource(apiFactory.getApiService().verifySelfie(apiFactory.toMultipartBody(multipartBody)));
    }

    public final LiveData<Resource<BankVerificationStatusResponse>> getBankVerificationStatus(String cell) {
        OnboardingDataSource source = this.dataSource;
        // The single string is forwarded unchanged as the only argument of the status check.
        return mapResource(source.apiFactory.getApiService().checkBankVerificationStatus(cell));
    }

    public final LiveData<Resource<BankVerificationInitiateResponse>> initiateBankVerification(HashMap<String, String> request) {
        OnboardingDataSource source = this.dataSource;
        // Initiate and confirm both forward a string map unchanged and differ only in which
        // service method they call.
        return mapResource(source.apiFactory.getApiService().initiateBankVerification(request));
    }

    public final LiveData<Resource<BankVerificationConfirmResponse>> confirmBankVerification(HashMap<String, String> request) {
        OnboardingDataSource source = this.dataSource;
        return mapResource(source.apiFactory.getApiService().confirmBankVerification(request));
    }
}
