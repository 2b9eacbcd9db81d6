/*
 * Creates a new SmsRetrieverReceiver when invoked. The fragment's lazy receiver delegate calls it
 * once through INSTANCE, so every caller sees the same receiver.
 */
package com.sellerix.imps.cvv;

import com.sellerix.androidbase.otp.SmsRetrieverReceiver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ReceiverHelperFactory extends Lambda implements Function0 {
    public static final ReceiverHelperFactory INSTANCE = new ReceiverHelperFactory();

    @Override
    public final Object invoke() {
        return new SmsRetrieverReceiver();
    }

    ReceiverHelperFactory() {
        super(0);
    }
}
