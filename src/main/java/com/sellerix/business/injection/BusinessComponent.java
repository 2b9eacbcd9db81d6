/*
 * Dagger Android injector with a nested Builder serving as its factory.
 */
package com.sellerix.business.injection;

import dagger.android.AndroidInjector;

public interface BusinessComponent extends AndroidInjector {
    interface Builder extends AndroidInjector.Factory {}
}
