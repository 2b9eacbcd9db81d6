/*
 * On each non-null profile emission, hides the loader and reruns the activity's initial-screen
 * choice through the static redirectToInitialScreen, which reaches the private showInitialScreen.
 * Null values are ignored.
 */
package com.sellerix.imps.core;

import androidx.lifecycle.Observer;

import com.sellerix.network.model.response.dashboard.ProfileDataResponse;

final class ProfileObserver<T> implements Observer {
    final ImpsActivity activity;

    @Override
    public final void onChanged(Object value) {
         if ((ProfileDataResponse.Data) value != null) {
            activity.hideLoader();
            ImpsActivity.redirectToInitialScreen(activity);
         }

    }

    ProfileObserver(ImpsActivity activity) {
        this.activity = activity;
    }
}
