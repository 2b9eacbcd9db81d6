package com.sellerix.dashboard.home.di;

import dagger.android.AndroidInjector;

/**
 * Dagger-android injector; its Factory is the factory that creates one.
 */
public interface HomeFragmentSubcomponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {}
}
