package com.sellerix.kyc.viewmodel;

import androidx.lifecycle.LiveData;

import com.sellerix.kyc.repository.KycRepository;
import com.sellerix.network.ApiResource;
import com.sellerix.network.model.Resource;
import com.sellerix.network.model.response.kyc.DigiLockerKycResponse;

import java.util.HashMap;

public final class DigiLockerKycViewModel extends ApiResource<DigiLockerKycResponse.Data, DigiLockerKycResponse> {
    private final KycRepository repository;

    /**
     * Mutable and shared: whatever is in this map when loadKycResponse runs is sent, so fill it
     * before calling.
     */
    public final HashMap<String, String> requestParams = new HashMap();

    /**
     * Requests DigiLocker KYC through the repository with the current request params.
     * @return Live data with the DigiLocker KYC response
     */
    @Override
    public final LiveData<Resource<DigiLockerKycResponse>> load() {
        return this.repository.requestDigiLocker(requestParams);
    }

    /**
     * The repository must be supplied; it is the only route to the DigiLocker endpoint.
     */
    public DigiLockerKycViewModel(final KycRepository repository) {
        super();
        this.repository = repository;
    }
}
