/*
 * Declares an AndroidInjector whose instances are created through the nested Builder, itself an
 * AndroidInjector.Factory.
 */
package com.sellerix.imps.di;

import dagger.android.AndroidInjector;

/**
 * component for IMPS module
 */
public interface ImpsSubcomponent extends AndroidInjector {

    interface Builder extends AndroidInjector.Factory {

    }
}
