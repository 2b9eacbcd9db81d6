package com.sellerix.imps.payment.ui;

/**
 * Told by ImpsPaymentFragment how the card payment page ended.
 */
public interface IPaymentListener {
    /**
     * In PaymentActivity, each callback sets the result and finishes the activity.
     */
    void onResponseSuccess(String orderId);

    void onResponseFailure(String message);
}
