package com.sellerix.login.di;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for login fragments; Factory is its injector factory.
 */
public interface LoginFragmentComponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {

    }
}
