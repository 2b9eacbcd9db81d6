@file:JvmName("Extensions")

package com.sellerix.commonutil.extensions

import android.app.Activity
import android.view.View
import com.sellerix.commonutil.display.gone as goneView
import com.sellerix.commonutil.display.hideKeyboardForce
import com.sellerix.commonutil.display.visible as visibleView

/*
 * Helpers the IMPS send-money screen calls from this package (com.sellerix.imps).
 */

/** The amount as shown to the user, e.g. "₹ 1,500". */
fun String?.formatAmount(): String = com.sellerix.commonutil.display.formatAmount(this)

/** Up to two upper-case initials of a name: "Ravi Kumar" gives "RK". */
fun String?.getInitials(): String {
    // Null gives an empty string, not "null".
    if (this == null) {
        return ""
    }
    // The filter drops the single empty string that splitting blank text gives, so "  " yields "".
    // Only the first two words count: "Ravi Kumar Singh" gives "RK". uppercase() ignores the
    // device locale.
    return trim().split(Regex("\\s+")).filter { it.isNotEmpty() }.take(2)
        .joinToString("") { it.substring(0, 1).uppercase() }
}

/**
 * The import alias lets this same-named wrapper call the display package's gone unambiguously.
 */
fun <T : View> T.gone() = goneView()

/**
 * Same as gone: the alias keeps this wrapper apart from the display package's visible.
 */
fun <T : View> T.visible() = visibleView()

fun Activity.hideKeyboard() = hideKeyboardForce()
