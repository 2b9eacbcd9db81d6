/*
 * Derives isConfirmed for the confirm view model from each response resource.
 */
package com.sellerix.onboarding.bankverification;

import androidx.arch.core.util.Function;

import com.sellerix.network.model.Message;
import com.sellerix.network.model.Resource;
import com.sellerix.network.model.response.onboarding.bankverification.BankVerificationConfirmResponse;
import com.sellerix.onboarding.face.StatusCodes;

import kotlin.jvm.internal.Intrinsics;

final class ConfirmedMapper<I, O> implements Function<Resource<BankVerificationConfirmResponse>, Boolean> {
    public static final ConfirmedMapper INSTANCE = new ConfirmedMapper();

    // Confirmed on success, or on failure when the response carries this status code
    @Override
    public final Boolean apply(Resource<BankVerificationConfirmResponse> input) {
        // Starts as true, so a successful response needs no further checks.
        boolean confirmed = true;
        // A null resource, a missing body or a body reporting failure all take this branch. A
        // missing message or code gives false here, so the result is never null.
        if (input == null || input.data == null || !input.data.getSuccess()) {
            String str = StatusCodes.getStatusCode12();
            BankVerificationConfirmResponse it = input == null ? null : input.data;
            Message message = (it == null ? null : it.getMessage());
            confirmed = Intrinsics.areEqual(str, message == null ? null : message.getCode());
        }
        return confirmed;

    }

}
