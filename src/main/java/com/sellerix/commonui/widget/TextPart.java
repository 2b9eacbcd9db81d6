package com.sellerix.commonui.widget;

/**
 * A piece of text with its colour, for TextBuilder.
 */
public final class TextPart {
    public final CharSequence text;
    /**
     * A primitive int, so every part carries a colour; a part never leaves TextBuilder uncoloured.
     */
    public final int color;

    public TextPart(CharSequence text, int color) {
        this.text = text;
        this.color = color;
    }
}
