/*
 * Watches the loading flag. Only a value equal to TRUE shows the activity's loader; false and null
 * do nothing here, and MessageObserver and ProfileObserver are the ones that hide it.
 */
package com.sellerix.imps.core;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

final class LoadingObserver<T> implements Observer {
    final ImpsActivity activity;

    @Override
    public final void onChanged(Object value) {
        if (Intrinsics.areEqual((Boolean) value, Boolean.TRUE)) {
            activity.showLoader();
        }

    }

    LoadingObserver(ImpsActivity activity) {
        this.activity = activity;
    }
}
