/*
 * An AndroidInjector subtype with a nested factory subinterface; it declares no members of its
 * own.
 */
package com.sellerix.onboarding.di;

import dagger.android.AndroidInjector;

public interface ActivityInjectorModule extends AndroidInjector {

    interface Builder extends AndroidInjector.Factory {

    }
}
