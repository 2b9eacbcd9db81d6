/*
 * Derives the initiate view model's accountVerified flag from each response resource, and reads
 * the failure path and the success path differently.
 */
package com.sellerix.onboarding.bankverification;

import androidx.arch.core.util.Function;

import com.sellerix.network.model.Message;
import com.sellerix.network.model.Resource;
import com.sellerix.network.model.response.onboarding.bankverification.BankVerificationInitiateResponse;
import com.sellerix.onboarding.face.StatusCodes;

import kotlin.jvm.internal.Intrinsics;

final class InitiateAccountVerifiedMapper<I, O> implements Function<Resource<BankVerificationInitiateResponse>, Boolean> {

    public static final InitiateAccountVerifiedMapper INSTANCE = new InitiateAccountVerifiedMapper();


    @Override
    public final Boolean apply(Resource<BankVerificationInitiateResponse> input) {

        BankVerificationInitiateResponse.BankVerificationInitiateData data = null;
        String code;
        Message message;

        // A null resource, a missing body or a body reporting failure all take this branch. A
        // missing message counts as no match, so this branch never returns null.
        if (input == null || input.data == null || !input.data.getSuccess()) {
            // On failure the account counts as verified when the response carries this status code
            code = StatusCodes.getStatusCode12();
            BankVerificationInitiateResponse response = input == null ? null : input.data;
            message = response == null ? null : response.getMessage();
            return (Intrinsics.areEqual(code, message == null ? null : message.getCode()));
        } else {
            BankVerificationInitiateResponse response = input.data;
            if (response != null) {
                data = response.getData();
            }
            // On success the flag is passed through as reported, so a body without a data payload
            // yields null rather than false.
            return data == null ? null : data.getAccountVerification();
        }
    }
}
