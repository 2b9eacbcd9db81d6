/*
 * AndroidInjector subcomponent whose nested Builder serves as the AndroidInjector factory.
 */
package com.sellerix.business.component;

import dagger.android.AndroidInjector;

public interface FragmentInjectorSubcomponent extends AndroidInjector {

    interface Builder extends AndroidInjector.Factory {

    }
}
