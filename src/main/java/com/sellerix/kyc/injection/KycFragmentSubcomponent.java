/*
 * Dagger Android injector for a fragment, with a nested factory-style builder.
 */
package com.sellerix.kyc.injection;

import dagger.android.AndroidInjector;

public interface KycFragmentSubcomponent extends AndroidInjector {

    interface Builder extends AndroidInjector.Factory {

    }
}
