/*
 * Describes the load state of a request, together with an optional title, message and code for
 * failures. The non-failure states are shared singletons built in the static initializer; failed
 * states are created through the Companion along with their error details. Equality is by value
 * over all four fields, so a new instance with the same values as a singleton compares equal to
 * it.
 */
package com.sellerix.network.state;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkState {
    private final String title;
    public final LoadState status;
    public final String message;
    private final String code;
    private static final NetworkState initialLoading;
    private static final NetworkState successEmpty;
    private static final NetworkState initialLoaded;
    private static final NetworkState afterLoading;
    private static final NetworkState afterLoaded;
    public static final NetworkState.Companion Companion;

    public static final NetworkState getInitialLoading() {
        return initialLoading;
    }

   public static final NetworkState getSuccessEmpty() {
        return successEmpty;
    }

    public static final NetworkState getInitialLoaded() {
        return initialLoaded;
    }

    public static final NetworkState getAfterLoading() {
        return afterLoading;
    }

    public static final NetworkState getAfterLoaded() {
        return afterLoaded;
    }

    /**
     * Used for the shared states; title, message and code stay null.
     */
    private NetworkState(LoadState status) {
        this(status, (String) null, (String) null, (String) null);
    }

    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof NetworkState) {
                NetworkState other = (NetworkState) o;
                if (Intrinsics.areEqual(this.status, other.status) && Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.message, other.message) && Intrinsics.areEqual(this.code, other.code)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        LoadState status = this.status;
        // Null fields count as 0 and each step multiplies by 31; for a state with only a status
        // whose hash is h, the result is h * 29791.
        return (((status != null ? status.hashCode() : 0) * 31 + (this.title != null ? this.title.hashCode() : 0)) * 31 + (this.message != null ? this.message.hashCode() : 0)) * 31 + (this.code != null ? this.code.hashCode() : 0);
    }

    public final String toString() {
        // The message field appears under the label msg.
        return "NetworkState(status=" + this.status + ", title=" + this.title + ", msg=" + this.message + ", code=" + this.code + ")";
    }

    private NetworkState(LoadState status, String title, String message, String code) {
        this.status = status;
        this.title = title;
        this.message = message;
        this.code = code;
    }

    /**
     * Public entry point for the Companion; the byte argument is ignored, and only the four values
     * are stored.
     */
    public NetworkState(LoadState status, String title, String message, String code, byte marker) {
        this(status, title, message, code);
    }

    static {
        // The Companion is created before the singletons, although none of the singletons depends
        // on it.
        NetworkState.Companion companion = new NetworkState.Companion((byte) 0);
        Companion = companion;
        initialLoading = new NetworkState(LoadState.INITIAL_LOADING);
        successEmpty = new NetworkState(LoadState.SUCCESS_EMPTY);
        initialLoaded = new NetworkState(LoadState.INITIAL_LOADED);
        afterLoading = new NetworkState(LoadState.AFTER_LOADING);
        afterLoaded = new NetworkState(LoadState.AFTER_LOADED);
    }

    public static final class Companion {
        /**
         * Each call returns a new instance; two calls with the same three strings give equal
         * instances.
         */
        public static NetworkState initialFailed(String title, String message, String code) {
            return new NetworkState(LoadState.INITIAL_FAILED, title, message, code, (byte) 0);
        }

        public static NetworkState afterFailed(String title, String message, String code) {
            return new NetworkState(LoadState.AFTER_FAILED, title, message, code, (byte) 0);
        }

        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }

    }
}
