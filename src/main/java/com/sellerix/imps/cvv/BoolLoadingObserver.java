/*
 * Watches the transfer use case's loading flag: a TRUE value calls notifySheetShown on the
 * fragment, while FALSE or null does nothing.
 */
package com.sellerix.imps.cvv;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

final class BoolLoadingObserver implements Observer {

    final TransferLimitFragment fragment;

    BoolLoadingObserver(TransferLimitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        if(Intrinsics.areEqual((Boolean)t, Boolean.TRUE)) {
            fragment.notifySheetShown();
        }

    }
}
