package com.sellerix.onboarding.injection;

import dagger.android.AndroidInjector;

/**
 * Dagger injector; its nested Factory is the AndroidInjector factory that creates it.
 */
public interface BusinessFieldFragmentSubcomponent extends AndroidInjector {
    /**
     * This is a raw type, so create and inject are not type-checked at compile time.
     */
    interface Factory extends AndroidInjector.Factory {}
}
