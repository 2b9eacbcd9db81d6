package com.sellerix.imps.history.injection;

import dagger.android.AndroidInjector;

/**
 * Dagger injector; its nested Factory is the AndroidInjector factory that creates it.
 */
public interface PaymentListFragmentSubcomponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {}
}
