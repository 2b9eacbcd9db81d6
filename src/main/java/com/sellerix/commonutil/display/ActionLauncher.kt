/*
 * Holds string helpers for form checks, rupee formatting and app links. isValidIfsc, isValidPan
 * and isValidAccountNumber combine a length check with a regular expression or a length range.
 * formatAmount and isPositiveAmount parse their input as a Double and fall back quietly when
 * parsing fails. executeDeeplink turns a string into a view intent, lets
 * checkPackageNameForDeepLink pin it to this app, and then starts it. isPackageInstalled is also
 * used by share in ViewUtils.
 */
@file:JvmName("ActionLauncher")

package com.sellerix.commonutil.display

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * String: isNotNullOrEmpty
 *
 * Checks that the string is neither empty nor blank
 */
fun <T : String> T.isNotNullOrEmpty(): Boolean = this.isNotEmpty() && !this.isBlank()

/**
 * String: isNullOrEmpty
 */
fun <T : String> T.isNullOrEmpty(): Boolean = this.isEmpty() && this.isBlank()

/**
 * String: isValidIfsc
 */
fun String.isValidIfsc(): Boolean {
    // On a non-null String this is true only for "", so a blank string still goes on to the
    // pattern check.
    if (this.isNullOrEmpty()) {
        return false
    }

    // Regex.matches must cover the whole string: four letters, a literal 0, then six letters or
    // digits, so "ABCD0123456" passes.
    val ifscPattern = "[A-Z|a-z]{4}[0][a-z|A-Z|0-9]{6}$"

    return this.length == 11 && Regex(ifscPattern).matches(this)
}

/**
 * String: isValidPan
 */
fun String.isValidPan(): Boolean {
    if (this.isNullOrEmpty()) {
        return false
    }

    // Three capitals, a literal P, one capital, four digits and one capital, e.g. "ABCPE1234F";
    // the length check agrees with the 10 characters the pattern consumes.
    val ifscPattern = "[A-Z]{3}[P]{1}[A-Z]{1}[0-9]{4}[A-Z]{1}"

    return this.length == 10 && Regex(ifscPattern).matches(this)
}

/**
 * String: isValidAccountNumber
 */
fun String.isValidAccountNumber(): Boolean = !this.isNullOrEmpty() && this.length in 10..16

/**
 * String: formatAmount
 */
fun formatAmount(amount: String?): String {
    // Null or "" gives "" rather than a currency string.
    if (amount.isNullOrEmpty()) {
        return ""
    }

    // Text that is not a number, such as "abc", falls to the catch and comes back unchanged as "₹
    // abc".
    return try {
        val value: Double = amount.toDouble()
        var formattedAmount = "0"

        // A zero amount, including "0.00", skips formatting and yields "₹ 0".
        if (value != 0.0) {
            val formatter: NumberFormat? =
                NumberFormat.getNumberInstance(Locale("en", "in"))

            // The DecimalFormat fallback runs only if getNumberInstance returned null.
            val afterDecimalFormat: NumberFormat = formatter ?: run {
                val decimalFormat = DecimalFormat()
                decimalFormat.isDecimalSeparatorAlwaysShown = false
                decimalFormat
            }

            afterDecimalFormat.maximumFractionDigits = 2
            afterDecimalFormat.minimumFractionDigits = 2

            formattedAmount = afterDecimalFormat.format(value)

            // Both fraction limits are 2, so "1500" formats as "1,500.00" and becomes "₹ 1,500",
            // while "12.5" keeps "12.50".
            if (formattedAmount.contains(".00")) {
                formattedAmount = formattedAmount.replace(".00", "")
            }
        }

        "₹ $formattedAmount"
    } catch (e: Exception) {
        "₹ $amount"
    }
}

/**
 * String: executeDeeplink
 */
fun String.executeDeeplink(context: Context) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(this))
    // This must run before startActivity so that the package is set on the intent that is
    // launched.
    intent.checkPackageNameForDeepLink(context)
    // Any failure to start, such as no matching activity, is swallowed, and the caller gets no
    // signal.
    try {
        context.startActivity(intent)
    } catch (ignored: Exception) {
    }
}

/**
 * String: getStringFromDate
 */
fun String.getStringFromDate(dateObject: Date): String {
    if (isNullOrEmpty()) {
        return ""
    }
    // The receiver is the pattern, e.g. "dd/MM/yyyy"; a malformed pattern makes SimpleDateFormat
    // throw here.
    val dateFormat = SimpleDateFormat(this, Locale.getDefault())
    return dateFormat.format(dateObject)
}

/**
 * String: getUriFromString
 *
 * create an URI object from string
 */
fun String.getUriFromString(): Uri? {
    return try {
        Uri.parse(this)
    } catch (e: Exception) {
        null
    }
}

/**
 * String: isPackageInstalled
 *
 * Checks if a package is installed or not
 */
fun isPackageInstalled(packageName: String?, ctx: Context): Boolean {
    val packageManager: PackageManager = ctx.packageManager

    return try {
        // When the name is null, no lookup runs and the result is true.
        if (packageName != null) {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
        }
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    } catch (e: RuntimeException) {
        false
    }
}

/**
 * String: isPositiveAmount
 */
fun isPositiveAmount(amount: String?): Boolean {
    if (amount.isNullOrEmpty()) {
        return false
    }

    return try {
        val value: Double =
            amount.toDouble()
        // "0", negative values and "NaN" all give false.
        value > 0
    } catch (ignored: Exception) {
        false
    }
}

/**
 * String: digitsOnly
 */
fun digitsOnly(value: String?): String {

    // Drops every character except 0-9, so "+91 98-76" becomes "919876"; null gives "".
    return value?.let { Regex("[^0-9]").replace(it, "") } ?: ""
}

/**
 * String: firstLetterUpper
 */
fun firstLetterUpper(value: String?): String {
    return when {
        // Null or "" gives ""; otherwise the first character of the uppercased text is returned,
        // e.g. "apple" gives "A".
        value.isNullOrEmpty() -> ""
        else -> value.uppercase(Locale.getDefault())[0].toString()
    }
}

fun String.trimDeepLinkSchemeHost(): String {

    val deepLink = this

    return when {
        deepLink.contains("https://m.wallet.example/") -> {
            deepLink.replace("https://m.wallet.example/", "")
        }

        deepLink.contains("https://www.wallet.example/") -> {
            deepLink.replace("https://www.wallet.example/", "")
        }

        deepLink.contains("walletapp://") -> {
            deepLink.replace("walletapp://", "")
        }

        else -> {
            deepLink
        }
    }
}

/**
 * The path of an app link without its scheme, host and query, e.g. "merchant/web" for
 * "walletapp://merchant/web?url=..."
 */
fun getDeepLinkPath(link: String): String = link.trimDeepLinkSchemeHost().substringBefore('?')

/**
 * String: isValidUrl
 *
 * Checks that the whole string is a web address, e.g. "https://pay.example/m/42"
 */
fun String.isValidUrl(): Boolean = android.util.Patterns.WEB_URL.matcher(this).matches()
