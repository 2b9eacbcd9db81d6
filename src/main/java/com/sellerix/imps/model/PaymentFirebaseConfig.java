package com.sellerix.imps.model;

/**
 * Configuration retrieved from Firebase remote config, its POJO class.
 */
public final class PaymentFirebaseConfig {

    /**
     * Final with no setter; only the constructor assigns it.
     */
    private final String mbkKey;

    public PaymentFirebaseConfig() {
        mbkKey = "";
    }

    public final String getMbkKey() {
        return this.mbkKey;
    }
}
