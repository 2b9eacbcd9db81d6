/*
 * Supplies the confirm screen's fallbackMessage from an error message.
 */
package com.sellerix.onboarding.bankverification;

import androidx.arch.core.util.Function;

import com.sellerix.network.model.Message;
import com.sellerix.onboarding.face.StatusCodes;

import kotlin.jvm.internal.Intrinsics;

final class ConfirmFallbackMessageMapper<I, O> implements Function<Message, String> {
    public static final ConfirmFallbackMessageMapper INSTANCE = new ConfirmFallbackMessageMapper();

    // Text only for codes that the other mappers do not handle
    @Override
    public final String apply(Message it) {
        // The conditional operator binds loosest, so the whole OR chain is its condition. Codes
        // from getStatusCode22() to getStatusCode25() and getStatusCode12() give null, because
        // those are shown as recoverable, as infoMessage or as confirmed. A null message also
        // gives null, and any other code yields its text.
        return Intrinsics.areEqual(StatusCodes.getStatusCode22(), it == null ? null : it.getCode())
                || Intrinsics.areEqual(StatusCodes.getStatusCode23(), it == null ? null : it.getCode())
                || Intrinsics.areEqual(StatusCodes.getStatusCode24(), it == null ? null : it.getCode())
                || Intrinsics.areEqual(StatusCodes.getStatusCode25(), it == null ? null : it.getCode())
                || Intrinsics.areEqual(StatusCodes.getStatusCode12(), it == null ? null : it.getCode())
                || it == null ? null : it.getText();


    }

}
