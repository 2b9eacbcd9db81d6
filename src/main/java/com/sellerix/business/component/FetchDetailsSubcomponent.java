package com.sellerix.business.component;

import dagger.android.AndroidInjector;

/**
 * Subcomponent whose Factory serves as its AndroidInjector factory.
 */
public interface FetchDetailsSubcomponent extends AndroidInjector {

    /**
     * Factory through which this subcomponent's injector is created.
     */
    interface Factory extends AndroidInjector.Factory {
    }
}
