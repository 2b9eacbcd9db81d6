/*
 * dagger.android injector interface whose nested Builder extends AndroidInjector.Factory, the same
 * shape as HistoryActivitySubcomponent.
 */
package com.sellerix.imps.history.di;

import dagger.android.AndroidInjector;

public interface HistorySubcomponent extends AndroidInjector {

    interface Builder extends AndroidInjector.Factory {
    }
}
