/*
 * Declares an Android injector whose Builder serves as an AndroidInjector factory.
 */
package com.sellerix.imps.core.injection;

import dagger.android.AndroidInjector;

public interface ImpsComponent extends AndroidInjector {
    interface Builder extends AndroidInjector.Factory {
    }
}
