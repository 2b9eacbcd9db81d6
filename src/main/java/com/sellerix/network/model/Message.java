package com.sellerix.network.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A message for the user, with the server's code for it (e.g. "E401").
 */
public final class Message {
    private final String text;
    private final String code;

    public Message(String text, String code) {
        this.text = text;
        this.code = code;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public Message(String text, String code, int mask, DefaultConstructorMarker marker) {
        // Mask 1 gives text "Something Went Wrong" and keeps code. Mask 2 keeps text and makes
        // code null. Mask 3 gives that text and a null code.
        this((mask & 1) != 0 ? "Something Went Wrong" : text, (mask & 2) != 0 ? null : code);
    }

    public final String getText() {
        return this.text;
    }

    public final String getCode() {
        return this.code;
    }
}
