/*
 * Watches the fee use case's loading flag, which tracks the OTP request: a TRUE value calls
 * notifySheetShown on the fragment, while FALSE or null does nothing.
 */
package com.sellerix.imps.cvv;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

final class LoadingObserver implements Observer {

    final TransferLimitFragment fragment;

    LoadingObserver(TransferLimitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        if(Intrinsics.areEqual((Boolean)t, Boolean.TRUE)) {
            this.fragment.notifySheetShown();
        }

    }
}
