package com.sellerix.imps.payment.injection;

import dagger.android.AndroidInjector;

/**
 * Dagger Android injector for the payment screens.
 */
public interface PaymentSubcomponent extends AndroidInjector {

    /**
     * Factory Dagger uses to create this injector; it adds no methods.
     */
    interface Factory extends AndroidInjector.Factory {

    }
}
