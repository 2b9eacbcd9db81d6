package com.sellerix.business.component;

import dagger.android.AndroidInjector;

/**
 * Dagger injector; its nested Factory is the AndroidInjector factory that creates it.
 */
public interface HomeActivitySubcomponent extends AndroidInjector {
    /**
     * Adds no methods; only its distinct type sets it apart.
     */
    interface Factory extends AndroidInjector.Factory {}
}
