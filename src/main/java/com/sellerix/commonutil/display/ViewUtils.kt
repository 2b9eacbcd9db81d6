/*
 * Holds small UI and intent helpers for views, activities, fragments and contexts. The helpers
 * cover visibility switches, toasts and styled snackbars, screen width, and intents for app
 * settings, email and sharing. Each toast helper and the snackbar helper that takes an action
 * return silently when called off the main thread. share relies on isPackageInstalled from
 * ActionLauncher to decide whether to target a given app.
 */
@file:JvmName("ViewUtils")

package com.sellerix.commonutil.display

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Point
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.sellerix.commonutil.R

/**
 * View
 */
fun <T : View> T.visible() {
    visibility = View.VISIBLE
}

fun <T : View> T.invisible() {
    visibility = View.INVISIBLE
}

fun <T : View> T.gone() {
    visibility = View.GONE
}

fun <T : View> T.showToast(text: String) {

    // A call from a background thread shows nothing and is not posted to the main thread.
    if (Looper.getMainLooper() != Looper.myLooper()) {
        return
    }

    Toast.makeText(
        context,
        text,
        Toast.LENGTH_SHORT
    ).show()
}



/*
    Toast
*/
fun Activity.showToast(text: String) {

    if (Looper.getMainLooper() != Looper.myLooper()) {
        return
    }

    Toast.makeText(
        this,
        text,
        Toast.LENGTH_SHORT
    ).show()
}

/*
   Toast
*/
fun Fragment.showToast(message: String?) {

    if (Looper.getMainLooper() != Looper.myLooper()) {
        return
    }

    // requireContext throws if the fragment is not attached to a context.
    Toast.makeText(
        this.requireContext(),
        message,
        Toast.LENGTH_SHORT
    ).show()
}

/**
 * View: showSnackBar
 */
fun View.showSnackBar(message: String) {
    // Unlike the overload below, this one has no main-thread check.
    Snackbar.make(
        this,
        message,
        Snackbar.LENGTH_LONG
    ).show()
}

/**
 * View: showSnackBar with an optional action
 */
fun View.showSnackBar(listener: View.OnClickListener, message: String, actionText: String?) {

    if (Looper.getMainLooper() != Looper.myLooper()) {
        return
    }

    val snackbar = Snackbar
        .make(this, message, Snackbar.LENGTH_LONG)

    // The listener is attached only when actionText is non-null; otherwise the snackbar has no
    // action.
    actionText?.let {
        snackbar.setAction(
            it,
            listener
        )
        snackbar.setActionTextColor(ContextCompat.getColor(this.context, R.color.snackbarActionText))
    }
    val sbView: View = snackbar.view
    val snackbarLayout = sbView as ViewGroup
    // Recolors the message only when the snackbar view's first child is a TextView; otherwise the
    // default text color stays.
    if (snackbarLayout.childCount > 0 && snackbarLayout.getChildAt(0) is TextView) {
        val textView =
            snackbarLayout.getChildAt(0) as TextView
        textView.setTextColor(ContextCompat.getColor(this.context, R.color.snackbarText))
    }
    // Sets a fixed height from resources, whatever the length of the message.
    snackbarLayout.layoutParams.height =
        this.context.resources.getDimensionPixelSize(R.dimen.snackbarHeight)
    snackbar.show()
}

fun Activity.getScreenWidth(): Int {
    val screenSize = Point()
    // Gives the default display's width in pixels as reported by getSize.
    this.windowManager.defaultDisplay.getSize(screenSize)
    return screenSize.x
}

fun Activity.goToPermissionSettings() {
    val intent = Intent(
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.parse("package:" + this.packageName)
    )
    intent.addCategory(Intent.CATEGORY_DEFAULT)
    // Assigning flags replaces any flags already set with NEW_TASK alone.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    this.startActivity(intent)
}


/**
 * Activity
 */
fun Activity.email(to: String, subject: String, body: String) {
    val intent = Intent(Intent.ACTION_SENDTO)
    intent.data = Uri.parse("mailto:") // only email apps should handle this
    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
    intent.putExtra(Intent.EXTRA_SUBJECT, subject)
    intent.putExtra(Intent.EXTRA_TEXT, body)

    // The chooser wraps the intent, so the user picks the email app each time.
    this.startActivity(Intent.createChooser(intent, "Send mail..."))
}


/**
 * Context
 */
fun Context.share(body: String, packageName: String?) {

    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_TEXT, body)

    // The target app is pinned only when it is installed; otherwise the chooser offers every app
    // that accepts plain text.
    if (packageName != null && isPackageInstalled(packageName, this)) {
        intent.setPackage(packageName)
    }

    this.startActivity(Intent.createChooser(intent, "Share"))
}

/**
 * Context
 */
fun Context.doesUserHavePermission(permission: String): Boolean =
    this.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
