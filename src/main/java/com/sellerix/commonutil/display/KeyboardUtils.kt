/*
 * Shows or hides the soft keyboard through the system's InputMethodManager.
 */
@file:JvmName("KeyboardUtils")

package com.sellerix.commonutil.display

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Shows the soft keyboard for this view.
 */
fun <T : View> T.showKeyboard() {
    val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, 0)
}

fun Activity.hideKeyboardForce() {
    val view = findViewById<View>(android.R.id.content)
    val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    var windowToken = view.windowToken
    // Falls back to the focused view's token when the content view is not attached; if both are
    // null, null is passed on to hideSoftInputFromWindow.
    if (windowToken == null) {
        val currentFocus = this.currentFocus
        windowToken = currentFocus?.windowToken
    }
    manager.hideSoftInputFromWindow(windowToken, 0)
}
