package com.sellerix.login.di;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for login fragments; Builder is its injector factory.
 */
public interface LoginFragmentComponent extends AndroidInjector {
    interface Builder extends AndroidInjector.Factory {

    }
}
