/*
 * Receives the seconds left in the OTP resend countdown. Values above zero are written to the
 * sheet's timer text, and the final 0 hides the waiting container and shows the resend control.
 */
package com.sellerix.imps.cvv;

import android.view.View;

import com.sellerix.commonui.view.OtpBottomSheetLayout;
import com.sellerix.commonutil.display.ViewUtils;

final class CountdownObserver<T> implements io.reactivex.functions.Consumer {

    final OtpBottomSheetLayout layout;

    CountdownObserver(OtpBottomSheetLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void accept(Object o) {
        Long t = (Long) o;
        if(t > 0L) {
            this.layout.getOtpTime().setText(String.valueOf(t.longValue()));
        } else {
            ViewUtils.invisible((View)this.layout.getOtpWaitingContainer());
            ViewUtils.visible((View)this.layout.getOtpResend());
        }

    }
}
