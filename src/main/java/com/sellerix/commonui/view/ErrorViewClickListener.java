/*
 * Adapts a Kotlin no-argument function to a click listener. It calls the function on every click
 * and ignores which view was clicked.
 */
package com.sellerix.commonui.view;

import android.view.View;

import kotlin.jvm.functions.Function0;

final class ErrorViewClickListener implements android.view.View.OnClickListener {
   final Function0 block;

   @Override
   public final void onClick(View it) {
      this.block.invoke();
   }

   ErrorViewClickListener(Function0 block) {
      this.block = block;
   }
}
