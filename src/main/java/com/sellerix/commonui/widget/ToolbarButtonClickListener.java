/*
 * Adapts a one-argument Kotlin function to a View click listener, passing the clicked view to the
 * function on each click; MkToolbar.setRightButton creates one per call.
 */
package com.sellerix.commonui.widget;

import android.view.View;

import kotlin.jvm.functions.Function1;

final class ToolbarButtonClickListener implements View.OnClickListener {
    final Function1 clickListener;
    final String text;


    public void onClick(View it) {
        clickListener.invoke(it);
    }

    ToolbarButtonClickListener(String text, Function1 clickListener) {
        super();
        this.text = text;
        this.clickListener = clickListener;
    }
}
