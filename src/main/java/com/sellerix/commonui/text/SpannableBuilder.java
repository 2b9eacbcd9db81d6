/*
 * Builds styled text by appending strings and bracketing runs of them with spans. A push records
 * where a span starts, and a pop applies it up to the current end, so spans nest like a stack.
 */
package com.sellerix.commonui.text;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.ArrayDeque;
import java.util.Deque;

public final class SpannableBuilder {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private final Deque<SpanMark> spanStack = new ArrayDeque<>();

    public final SpannableBuilder append(String text) {
        this.builder.append(text);
        return this;
    }

    public final SpannableBuilder pushSpan(Object span) {
        this.spanStack.addLast(new SpanMark(this.builder.length(), span));
        return this;
    }

    /**
     * Applies the most recently pushed span from its recorded start to the current length. Text
     * later inserted at the start widens the span, but text inserted at the end does not. With
     * nothing pushed, ArrayDeque throws NoSuchElementException.
     */
    public final SpannableBuilder popSpan() {
        SpanMark mark = spanStack.removeLast();
        this.builder.setSpan(mark.span, mark.start, this.builder.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * Closes any spans still open, innermost first. It returns the live builder, not a copy.
     */
    public final CharSequence build() {
        while (!spanStack.isEmpty()) {
            popSpan();
        }
        return builder;
    }

    static final class SpanMark {
        final int start;
        final Object span;

        public SpanMark(int start, Object span) {
            this.start = start;
            this.span = span;
        }
    }
}
