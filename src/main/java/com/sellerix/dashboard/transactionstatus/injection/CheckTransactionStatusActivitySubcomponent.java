package com.sellerix.dashboard.transactionstatus.injection;

import dagger.android.AndroidInjector;

/**
 * Dagger injector; its nested Factory is the AndroidInjector factory that creates it.
 */
public interface CheckTransactionStatusActivitySubcomponent extends AndroidInjector {
    /**
     * Declares nothing of its own; everything comes from AndroidInjector.Factory.
     */
    interface Factory extends AndroidInjector.Factory {}
}
