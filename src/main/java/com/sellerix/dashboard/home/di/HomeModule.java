/*
 * Empty module class; HomeModuleProvidesFactory takes an instance of it.
 */
package com.sellerix.dashboard.home.di;

public final class HomeModule {}
