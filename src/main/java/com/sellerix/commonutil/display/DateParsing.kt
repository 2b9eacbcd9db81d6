package com.sellerix.commonutil.display

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Reads this text as a date in the given format (for example "dd-MM-yyyy") and gives its time in
 * milliseconds, or null when the text is not such a date. The reverse of getStringFromDate.
 */
fun String.getLongFromFormattedDate(format: String): Long? {
    // A new parser per call, since SimpleDateFormat must not be shared across threads. Month names
    // follow the device locale, and the time is taken in the default time zone. An invalid pattern
    // throws IllegalArgumentException here, not null.
    val parser = SimpleDateFormat(format, Locale.getDefault())
    // Out-of-range fields fail instead of rolling over: "32-13-2024" with "dd-MM-yyyy" gives null
    // rather than a date in the next year.
    parser.isLenient = false
    return try {
        // parse(String) reads from the start and ignores trailing text, so "01-02-2024xyz" still
        // parses.
        parser.parse(this)?.time
    } catch (e: ParseException) {
        null
    }
}
