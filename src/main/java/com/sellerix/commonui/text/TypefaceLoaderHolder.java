/*
 * Holds one static Companion instance, and neither class declares any other state or behaviour.
 */
package com.sellerix.commonui.text;

public final class TypefaceLoaderHolder {

    public static final Companion companion = new Companion((byte) 0);

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

}
