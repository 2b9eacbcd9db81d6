@file:JvmName("DisplayExtensions")

package com.sellerix.commonutil.display

import android.content.Context
import android.view.View
import android.view.animation.CycleInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment

/*
 * View and text helpers the IMPS screens call under these names (com.sellerix.imps).
 */

fun <T : View> T.show() = visible()

fun <T : View> T.hide() = gone()

/** A short side-to-side shake that draws the eye to a message. */
fun View.shake() {
    // The amplitude is 16 pixels, not scaled for density. The cycle interpolator swings the view
    // between +16 and -16 three times within 300 ms and ends at the start; the end action pins
    // translationX to 0.
    animate().translationX(16f).setInterpolator(CycleInterpolator(3f)).setDuration(300L)
        .withEndAction { translationX = 0f }.start()
}

/** The amount as shown to the user, e.g. "₹ 1,500". */
fun String?.getAmount(): String = formatAmount(this)

/** An amount the user may send: a number above zero. */
fun isValidAmount(amount: String?): Boolean = isPositiveAmount(amount)

fun Context.showKeyboardForce() {
    val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // This toggles: if the keyboard is already open, the call closes it. SHOW_FORCED keeps it open
    // until it is hidden explicitly.
    manager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
}

fun View.hideKeyboardForce() {
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // windowToken is null while the view is detached, and then nothing is hidden.
    manager.hideSoftInputFromWindow(windowToken, 0)
}

fun Fragment.showMessage(message: String?) {
    showToast(message)
}

fun View.showActionMessage(listener: View.OnClickListener, message: String, actionText: String?) {
    showSnackBar(listener, message, actionText)
}
