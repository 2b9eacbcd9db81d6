/*
 * Callback for the error view's button. Invoking it asks the fragment's beneficiary use case to
 * retry loading the limits. It returns Unit, as Function0 requires.
 */
package com.sellerix.imps.cvv;

import com.sellerix.network.model.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ErrorRetryAction extends Lambda implements Function0 {
    final Message message;
    final ErrorObserver observer;

    @Override
    public final Object invoke() {
        TransferLimitFragment.getViewModel(this.observer.fragment).getBeneficiaryUseCase().retry();
        return Unit.INSTANCE;
    }

    ErrorRetryAction(Message message, ErrorObserver observer) {
        super(0);
        this.message = message;
        this.observer = observer;
    }
}
