/*
 * Opens a named SharedPreferences file, encrypted with a keystore master key on API 23 and above
 * and as a plain private file below that, and rethrows any failure unchanged.
 */
package com.sellerix.sharedpreference;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPreferenceHelper {
    public static final SharedPreferenceHelper INSTANCE = new SharedPreferenceHelper();

    // Encrypted preferences on API 23 and above, plain private preferences below.
    public static SharedPreferences getSharedPreferences(Context context, String preferenceName) {
        // The try covers the checked security and I/O exceptions that
        // EncryptedSharedPreferences.create and MasterKeys.getOrCreate declare.
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(preferenceName, "preferenceName");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Key names use deterministic AES256-SIV, so the same name always maps to the same
                // stored entry, while values use AES256-GCM; the master key is created on first
                // use and reused after that.
                Object prefs = EncryptedSharedPreferences.create(
                        preferenceName,
                        MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                        context,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                );
                Intrinsics.checkNotNullExpressionValue(prefs, "EncryptedSharedPreferenc…heme.AES256_GCM\n        )");
                return (SharedPreferences) prefs;
            } else {
                SharedPreferences prefs = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(prefs, "context.getSharedPrefere…me, Context.MODE_PRIVATE)");
                return prefs;
            }
        } catch (Throwable thrown) {
            // The throw keyword only ends the method without a return value; sneakyThrow itself
            // throws the original exception.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked keystore exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private SharedPreferenceHelper() {
    }
}
