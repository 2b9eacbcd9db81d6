/*
 * Collects pieces of text into one SpannableStringBuilder and colours each appended piece with the
 * colour that the last appendPart call set. build returns that same builder, so appending after
 * build still changes the text it returned.
 */
package com.sellerix.commonui.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.sellerix.commonui.widget.TextPart;

/**
 * Builds coloured text: appendPart sets the colour that the text appended after it takes.
 */
public final class TextBuilder {
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private Integer color;

    public TextBuilder appendPart(TextPart part) {
        this.color = part.color;
        return append(part.text);
    }

    public TextBuilder append(CharSequence text) {
        int start = builder.length();
        builder.append(text);
        // Empty text gets no span. Before any appendPart, color is null, so the text stays
        // uncoloured.
        if (color != null && builder.length() > start) {
            builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public TextBuilder appendLine() {
        builder.append('\n');
        return this;
    }

    public CharSequence build() {
        return builder;
    }
}
