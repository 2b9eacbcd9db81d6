/*
 * Builds a saved-card payment request and loads it through the inherited ApiResource flow.
 * startPayment clears and refills the shared requestParams map, sets amexValidation from the card
 * type, and then calls the inherited load2(). load() reads that flag to choose between the Amex
 * validation call and the payment initiation call on PaymentRepository. The map and the flag are
 * instance state reused across calls, so a second startPayment overwrites the first request.
 */
package com.sellerix.imps.payment.viewmodel2;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.sellerix.commonutil.crypto.RsaEncryptor;
import com.sellerix.imps.payment.repository.PaymentRepository;
import com.sellerix.network.ApiResource;
import com.sellerix.network.model.Resource;
import com.sellerix.network.model.response.PaymentResponse;
import com.sellerix.network.model.response.imps.ImpsSaveCardResponse;
import com.sellerix.sharedpreference.profile.ProfileStore;

import java.util.HashMap;

/**
 * Loads the payment response from the repository, sending requestParams as the request body.
 */
public final class PaymentInteractor extends ApiResource<PaymentResponse.Data, PaymentResponse> {

    public final HashMap<String, Object> requestParams;
    public final Application application;
    public final RsaEncryptor encUtils;
    public final ProfileStore profileSharedPreference;

    private final PaymentRepository repository;
    /**
     * startPayment sets this before each request. Because the field is public, code that sets it
     * directly changes which endpoint load() calls.
     */
    public boolean amexValidation;

    public PaymentInteractor(PaymentRepository repository,
                             ProfileStore iProfileSharedPreference,
                             Application application,
                             RsaEncryptor encUtils) {
        this.repository = repository;
        this.profileSharedPreference = iProfileSharedPreference;
        this.application = application;
        this.encUtils = encUtils;
        this.requestParams = new HashMap<>();
    }

    // Validates the Amex card when amexValidation is set, otherwise initiates the payment.
    @Override
    public final LiveData<Resource<PaymentResponse>> load() {
        if (this.amexValidation) {
            return this.repository.validateAmex(this.requestParams);
        }
        return this.repository.initiatePayment(this.requestParams);
    }

    /**
     * Fills the request for paying with a saved card (the CVV encrypted) and sends it; an Amex
     * card goes through the Amex validation call.
     */
    public final void startPayment(String amount, ImpsSaveCardResponse.Data cardData, String cvv,
                                   String accountNumber, String ifsc, String beneficiaryName) {
        // Clearing first stops keys from an earlier request from carrying into this one.
        this.requestParams.clear();
        this.requestParams.put("amount", amount);
        this.requestParams.put("savedCardId", cardData.getCardId());
        this.requestParams.put("cardHashId", cardData.getCardHashId());
        this.requestParams.put("paymentMethod", cardData.getPaymentMethod());
        // Only the CVV is encrypted, using the injected RsaEncryptor. The other values go in as
        // given.
        this.requestParams.put("cvv", this.encUtils.encrypt(cvv));
        this.requestParams.put("accountNumber", accountNumber);
        this.requestParams.put("ifsc", ifsc);
        this.requestParams.put("beneficiaryName", beneficiaryName);
        // The match ignores case, so a type of "AMEX" or "Amex" also routes to validateAmex. A
        // null type gives false.
        this.amexValidation = "amex".equalsIgnoreCase(cardData.getType());
        // This call must come after the map and flag are filled, because load() reads both.
        load2();
    }
}
