package com.sellerix.dashboard.home.injection;

import dagger.android.AndroidInjector;

/**
 * Dagger injector; its nested Factory is the AndroidInjector factory that creates it.
 */
public interface SummaryFragmentSubcomponent extends AndroidInjector {
    /**
     * Raw type: create takes any object, and the compiler checks no type.
     */
    interface Factory extends AndroidInjector.Factory {}
}
