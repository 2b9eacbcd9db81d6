/*
 * Creates a new RxJava CompositeDisposable when invoked. The fragment's lazy disposables delegate
 * calls it once through INSTANCE and keeps the result.
 */
package com.sellerix.imps.cvv;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CompositeDisposableFactory extends Lambda implements Function0 {
    public static final CompositeDisposableFactory INSTANCE = new CompositeDisposableFactory();

    @Override
    public final Object invoke() {
        return new io.reactivex.disposables.CompositeDisposable();
    }

    CompositeDisposableFactory() {
        super(0);
    }
}
