package com.sellerix.imps.beneficiary.injection;

import dagger.android.AndroidInjector;

/**
 * Dagger injector; its nested Factory is the AndroidInjector factory that creates it.
 */
public interface BeneficiaryDetailFragmentSubcomponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {}
}
