/*
 * Injector interface for dagger.android whose nested Builder extends AndroidInjector.Factory.
 */
package com.sellerix.imps.history.di;

import dagger.android.AndroidInjector;

public interface HistoryActivitySubcomponent extends AndroidInjector {

    interface Builder extends AndroidInjector.Factory {
    }
}
