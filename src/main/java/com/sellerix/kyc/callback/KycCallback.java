/*
 * Callback with a single no-argument completion notification.
 */
package com.sellerix.kyc.callback;

public interface KycCallback {

    public abstract void onComplete();

}
