/*
 * Shows the loading state while the current limits load: TRUE shows the progress bar and hides the
 * error view and form. FALSE or null changes nothing, because LimitDataObserver or ErrorObserver
 * bring back the form or the error view.
 */
package com.sellerix.imps.cvv;

import android.view.View;

import androidx.lifecycle.Observer;

import com.sellerix.commonutil.display.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

final class ProgressVisibilityObserver implements Observer {

    final TransferLimitFragment fragment;

    ProgressVisibilityObserver(TransferLimitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        if(Intrinsics.areEqual((Boolean)t, Boolean.TRUE)) {
            ViewUtils.visible((View)TransferLimitFragment.getBinding(fragment).progressBar);
            ViewUtils.gone((View)TransferLimitFragment.getBinding(fragment).errorView);
            ViewUtils.gone((View)TransferLimitFragment.getBinding(fragment).content);
        }

    }
}
