/*
 * Dagger Android injector interface whose nested Builder is its factory.
 */
package com.sellerix.login.di;

import dagger.android.AndroidInjector;

public interface LoginActivityComponent extends AndroidInjector {

    interface Builder extends AndroidInjector.Factory {
    }
}
