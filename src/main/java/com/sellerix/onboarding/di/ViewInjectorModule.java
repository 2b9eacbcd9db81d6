/*
 * An AndroidInjector subtype with an empty nested factory and no further members.
 */
package com.sellerix.onboarding.di;

import dagger.android.AndroidInjector;

public interface ViewInjectorModule extends AndroidInjector {

    interface Builder extends AndroidInjector.Factory {

    }
}
