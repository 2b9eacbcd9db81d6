/*
 * Adapts a Kotlin one-argument function into an Android click listener, passing the clicked view
 * and failing with a null-pointer exception if the function returns null.
 */
package com.sellerix.onboarding.view;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ClickListenerAdapter implements View.OnClickListener {

    ClickListenerAdapter(Function1 listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        Object result = listener.invoke(view);
        Intrinsics.checkNotNullExpressionValue(result, "invoke(...)");
    }

    private final Function1 listener;
}
