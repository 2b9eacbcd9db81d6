package com.sellerix.imps.injection2;

import dagger.android.AndroidInjector;

/**
 * Dagger Android injector for the IMPS screens.
 */
public interface ImpsSubcomponent extends AndroidInjector {

    /**
     * Factory Dagger uses to create this injector; it adds no methods.
     */
    interface ImpsSubcomponentBuilder extends AndroidInjector.Factory {

    }


}
