/*
 * Hides HomeFragment's progress indicator whenever the logout service publishes non-null logout
 * data, ending the loading state another observer shows. Null values are ignored.
 */
package com.sellerix.dashboard.home.ui.main;

import androidx.lifecycle.Observer;

import com.sellerix.network.model.response.logout.LogoutResponse;

final class LogoutObserver<T> implements Observer {
    final HomeFragment homeFragment;

    @Override
    public final void onChanged(Object it) {
        if (((LogoutResponse.LogoutData)it) != null) {
            this.homeFragment.hideProgress();
        }
    }

    LogoutObserver(HomeFragment $outer) {
        this.homeFragment = $outer;
    }
}
