package com.sellerix.imps.core;

import androidx.lifecycle.u;

import com.sellerix.network.model.response.dashboard.ProfileDataResponse;

/**
 * Null profile data is ignored. Non-null data hides the loader and reruns the initial-screen
 * choice.
 */
final class ProfileObserver<T> implements u {
    final ImpsActivity activity;

    @Override
    public final void a(Object value) {
         if ((ProfileDataResponse.Data) value != null) {
            activity.hideLoader();
            ImpsActivity.redirectToInitialScreen(activity);
         }

    }

    ProfileObserver(ImpsActivity activity) {
        this.activity = activity;
    }
}
