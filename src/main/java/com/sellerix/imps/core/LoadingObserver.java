package com.sellerix.imps.core;

import androidx.lifecycle.u;

import kotlin.d.b.g;

/**
 * Only TRUE shows the loader. False and null leave it as it is, and hiding is done by the other
 * observers.
 */
final class LoadingObserver<T> implements u {
    final ImpsActivity activity;

    @Override
    public final void a(Object value) {
        if (g.a((Boolean) value, Boolean.TRUE)) {
            activity.showLoader();
        }

    }

    LoadingObserver(ImpsActivity activity) {
        this.activity = activity;
    }
}
