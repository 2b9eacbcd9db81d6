/*
 * Raw dagger-android injector whose Builder is its AndroidInjector.Factory; it declares nothing
 * else.
 */
package com.sellerix.imps.injection;

public interface ImpsFragmentSubcomponent extends dagger.android.AndroidInjector {

    public interface Builder extends dagger.android.AndroidInjector.Factory {
    }
}
