/*
 * Zero-argument Kotlin function that forwards to the ErrorViewHolder's retry callback and returns
 * Unit.
 */
package com.sellerix.dashboard.home.settlement;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RetryAction extends Lambda implements Function0 {
    final ErrorViewHolder holder;

    @Override
    public final Object invoke() {
        ErrorViewHolder.getRetry(holder).invoke();
        return Unit.INSTANCE;
    }

    public RetryAction(ErrorViewHolder holder) {
        // Arity zero, as the Lambda base class requires for a Function0.
        super(0);
        this.holder = holder;
    }
}
