/*
 * Dagger Android injector for the settings screens, built through its Factory.
 */
package com.sellerix.dashboard.setting;

import dagger.android.AndroidInjector;

public interface SettingsComponent extends AndroidInjector {
    interface Builder extends AndroidInjector.Factory {}
}
