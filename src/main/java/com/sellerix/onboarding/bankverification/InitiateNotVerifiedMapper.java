/*
 * Derives the initiate view model's accountNotVerified flag from each response resource. The
 * result is always a plain boolean and never null.
 */
package com.sellerix.onboarding.bankverification;

import androidx.arch.core.util.Function;

import com.sellerix.network.model.Resource;
import com.sellerix.network.model.response.onboarding.bankverification.BankVerificationInitiateResponse;
import com.sellerix.onboarding.face.StatusCodes;

import kotlin.jvm.internal.Intrinsics;

final class InitiateNotVerifiedMapper<I, O> implements Function<Resource<BankVerificationInitiateResponse>, Boolean> {
    public static final InitiateNotVerifiedMapper INSTANCE = new InitiateNotVerifiedMapper();

    // Failed responses: true for either of two status codes; successful ones: true when the account is reported unverified
    @Override
    public final Boolean apply(Resource<BankVerificationInitiateResponse> input) {
        // Each code lookup guards the resource, the body and the message separately. On the
        // failure side, a missing message compares as null and gives false. On the success side
        // the flag is compared with Boolean.FALSE, so a missing payload or a null flag gives
        // false. For example, accountVerification false yields true, and true yields false.
        return input==null || input.data == null || !input.data.getSuccess() ? Intrinsics.
                areEqual(StatusCodes.getStatusCode18(),
                        (input == null || input.data == null
                                ? null
                                : input.data.getMessage()) == null
                                ? null
                                : input.data.getMessage().getCode())
                || Intrinsics.areEqual(StatusCodes.getStatusCode19(),
                input == null || input.data == null
                        ? null
                        : input.data.getMessage() == null
                                ? null
                                : input.data.getMessage().getCode())
                : Intrinsics.areEqual((input.data == null
                        ? null
                        : input.data.getData()) == null
                        ? null
                        : input.data.getData().getAccountVerification(), Boolean.FALSE);
    }


}
