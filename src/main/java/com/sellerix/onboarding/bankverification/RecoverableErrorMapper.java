/*
 * Marks an error message as recoverable for the confirm view model. It gives true for codes
 * matching getStatusCode22(), 23 or 24, false for any other code, and null when there is no
 * message, so observers see three states.
 */
package com.sellerix.onboarding.bankverification;

import androidx.arch.core.util.Function;

import com.sellerix.network.model.Message;
import com.sellerix.onboarding.face.StatusCodes;

import kotlin.jvm.internal.Intrinsics;

final class RecoverableErrorMapper<I, O> implements Function<Message, Boolean> {
    public static final RecoverableErrorMapper INSTANCE = new RecoverableErrorMapper();

    @Override
    public final Boolean apply(Message it) {
        return it != null ? (Intrinsics.areEqual(StatusCodes.getStatusCode22(), it.getCode())
                || Intrinsics.areEqual(StatusCodes.getStatusCode23(), it.getCode())
                || Intrinsics.areEqual(StatusCodes.getStatusCode24(), it.getCode())) : null;
    }

}
