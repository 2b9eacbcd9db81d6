/*
 * Adapts a Kotlin one-argument function into a click listener, passing the clicked view to it and
 * discarding its result.
 */
package com.sellerix.commonui.widget;

import android.view.View;

import kotlin.jvm.functions.Function1;

final class FunctionClickListener implements View.OnClickListener {

	private final Function1<? super View, ?> callback;
	
	FunctionClickListener (Function1<? super View, ?> callback){
		this.callback = callback;
	}
	
	@Override
	public final void onClick(View view) {
		this.callback.invoke(view);
	}
}
