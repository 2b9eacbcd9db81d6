/*
 * Turns the countdown tick index into seconds remaining: tick 0 becomes 29 and tick 29 becomes 0.
 */
package com.sellerix.imps.cvv;

final class OtpCountdownMapper<T, R> implements io.reactivex.functions.Function {

    public static final OtpCountdownMapper INSTANCE = new OtpCountdownMapper();

    OtpCountdownMapper() {
    }

    @Override
    public final Object apply(Object o) {
        Long count = (Long) o;
        return 29L - count;
    }
}
