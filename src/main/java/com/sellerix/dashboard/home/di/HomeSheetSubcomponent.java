/*
 * Dagger-android injector whose nested Builder serves as its AndroidInjector factory.
 */
package com.sellerix.dashboard.home.di;

import dagger.android.AndroidInjector;

public interface HomeSheetSubcomponent extends AndroidInjector {
    interface Builder extends AndroidInjector.Factory {}
}
