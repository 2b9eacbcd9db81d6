package com.sellerix.commonui.widget

import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View

/**
 * A link drawn in the given colour without underline; an empty URL opens nothing.
 */
class LinkSpan(url: String, private val color: Int) : URLSpan(url) {

    override fun updateDrawState(ds: TextPaint) {
        // The super call sets link colour and underline first, so both must be overridden after
        // it.
        super.updateDrawState(ds)
        ds.color = color
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {
        // With an empty URL the span still draws as a link but a tap starts nothing.
        if (url.isNotEmpty()) {
            super.onClick(widget)
        }
    }
}
