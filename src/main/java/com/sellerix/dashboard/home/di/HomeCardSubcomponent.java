/*
 * Dagger-android injector whose nested Builder serves as its AndroidInjector factory.
 */
package com.sellerix.dashboard.home.di;

import dagger.android.AndroidInjector;

public interface HomeCardSubcomponent extends AndroidInjector {
    interface Builder extends AndroidInjector.Factory {}
}
