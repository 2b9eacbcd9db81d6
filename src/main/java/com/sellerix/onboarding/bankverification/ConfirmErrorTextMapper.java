/*
 * Supplies the confirm screen's infoMessage. It returns the error text only when the code equals
 * getStatusCode25(), and null for any other code or for a null message.
 */
package com.sellerix.onboarding.bankverification;

import androidx.arch.core.util.Function;

import com.sellerix.network.model.Message;
import com.sellerix.onboarding.face.StatusCodes;

import kotlin.jvm.internal.Intrinsics;

final class ConfirmErrorTextMapper<I, O> implements Function<Message, String> {
    public static final ConfirmErrorTextMapper INSTANCE = new ConfirmErrorTextMapper();

    @Override
    public final String apply(Message it) {
        return it == null || !Intrinsics.areEqual(StatusCodes.getStatusCode25(), it.getCode()) ? null : it.getText();
    }

}
