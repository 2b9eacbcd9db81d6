package com.sellerix.commonui.util

import android.content.Context

/**
 * Colours read from the current theme.
 */
object ColorUtil {

    /**
     * The theme's link colour (android:textColorLink).
     */
    fun linkColor(context: Context): Int {
        // The attribute array has one entry, so index 0 below is textColorLink.
        val attributes = context.obtainStyledAttributes(intArrayOf(android.R.attr.textColorLink))
        try {
            // Gives 0 when the theme does not set the attribute. If the attribute is a colour
            // state list, this returns its default colour.
            return attributes.getColor(0, 0)
        } finally {
            // Recycling in finally returns the array to the pool even when getColor throws. The
            // array must not be read after this.
            attributes.recycle()
        }
    }
}
