/*
 * Dagger Android injector for an activity, with a nested factory-style builder.
 */
package com.sellerix.kyc.injection;

import dagger.android.AndroidInjector;

public interface KycActivitySubcomponent extends AndroidInjector {

    interface Builder extends AndroidInjector.Factory {

    }
}
