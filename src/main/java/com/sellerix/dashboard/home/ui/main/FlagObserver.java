/*
 * Watches the logout service's loading flag for HomeFragment and shows the progress indicator only
 * when the value equals TRUE, so false or null change nothing.
 */
package com.sellerix.dashboard.home.ui.main;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

final class FlagObserver<T> implements Observer {
    final HomeFragment homeFragment;

    @Override
    public final void onChanged(Object it) {
        if (Intrinsics.areEqual((Boolean)it, Boolean.TRUE)) {
            this.homeFragment.showProgress();
        }
    }

    FlagObserver(HomeFragment $outer) {
        this.homeFragment = $outer;
    }
}
