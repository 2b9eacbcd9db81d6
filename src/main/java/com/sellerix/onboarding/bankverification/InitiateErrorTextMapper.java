/*
 * Supplies the initiate view model's errorText from an error message.
 */
package com.sellerix.onboarding.bankverification;

import androidx.arch.core.util.Function;

import com.sellerix.network.model.Message;
import com.sellerix.onboarding.face.StatusCodes;

import kotlin.jvm.internal.Intrinsics;

final class InitiateErrorTextMapper<I, O> implements Function<Message, String> {
    public static final InitiateErrorTextMapper INSTANCE = new InitiateErrorTextMapper();

    // Error text only for codes that the other mappers do not handle
    @Override
    public final String apply(Message it) {
        // The whole AND chain is the condition of the conditional operator. Codes equal to
        // getStatusCode12(), 18 or 19 give null, because the two verification flags report those.
        // A null message also gives null, and any other code yields its text.
        return !Intrinsics.areEqual(StatusCodes.getStatusCode12(), it == null ? null : it.getCode())
                && !Intrinsics.areEqual(StatusCodes.getStatusCode18(), it == null ? null : it.getCode())
                && !Intrinsics.areEqual(StatusCodes.getStatusCode19(), it == null ? null : it.getCode())
                && it != null ? it.getText() : null;


    }

}
