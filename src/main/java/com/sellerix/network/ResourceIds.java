/*
 * Holds a single Android string resource id that ApiClientProvider reads as its fallback pin.
 */
package com.sellerix.network;

public final class ResourceIds {
    public static final class StringIds {
        public static final int fallbackStringId = 2131821117;
    }
}
