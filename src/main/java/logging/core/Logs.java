package logging.core;

import android.util.Log;

/**
 * The app's log calls, written to the Android log.
 */
public final class Logs {
    /**
     * Every message shares this one tag, so logcat filters on "Logs".
     */
    private static final String TAG = "Logs";

    private Logs() {
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(Throwable throwable, String message) {
        // Android appends the throwable's stack trace to the message.
        Log.e(TAG, message, throwable);
    }
}
