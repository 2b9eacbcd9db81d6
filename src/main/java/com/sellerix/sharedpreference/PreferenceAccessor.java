package com.sellerix.sharedpreference;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public interface PreferenceAccessor {

    /**
     * Default bodies for the accessor methods. The accessor is passed as $this.
     */
    final class PreferenceDefaults {
        public static void clear(PreferenceAccessor $this) {
            // commit() writes synchronously, so the store is empty on disk before clear returns.
            SharedPreferences.Editor editor = $this.getSharedPreferences().edit();
            Intrinsics.a(editor, "editor");
            editor.clear();
            editor.commit();
        }

        public static String getString(PreferenceAccessor $this, String key) {
            Intrinsics.c(key, "key");
            return $this.getSharedPreferences().getString(key, null);
        }

        public static void putString(PreferenceAccessor $this, String key, String value) {
            Intrinsics.c(key, "key");
            SharedPreferences.Editor editor = $this.getSharedPreferences().edit();
            Intrinsics.a(editor, "editor");
            editor.putString(key, value);
            // apply() updates memory at once but writes to disk in the background.
            editor.apply();
        }

        public static void putBoolean(PreferenceAccessor $this, String key, boolean value) {
            Intrinsics.c(key, "key");
            SharedPreferences.Editor editor = $this.getSharedPreferences().edit();
            Intrinsics.a(editor, "editor");
            editor.putBoolean(key, value);
            editor.apply();
        }

        public static boolean getBoolean(PreferenceAccessor $this, String key) {
            Intrinsics.c(key, "key");
            // A missing key reads as false, the same as a stored false.
            return $this.getSharedPreferences().getBoolean(key, false);
        }

        public static void putFloat(PreferenceAccessor $this, String key, float value) {
            Intrinsics.c(key, "key");
            SharedPreferences.Editor editor = $this.getSharedPreferences().edit();
            Intrinsics.a(editor, "editor");
            editor.putFloat(key, value);
            editor.apply();
        }

        /**
         * Reading a key stored under another type throws ClassCastException. The same holds for
         * every getter here.
         */
        public static float getFloat(PreferenceAccessor $this, String key) {
            Intrinsics.c(key, "key");
            // A missing key reads as 0.0, so absent and zero look the same. getInt and getLong
            // behave the same way with 0.
            return $this.getSharedPreferences().getFloat(key, 0.0F);
        }

        public static int getInt(PreferenceAccessor $this, String key) {
            Intrinsics.c(key, "key");
            return $this.getSharedPreferences().getInt(key, 0);
        }

        public static void putLong(PreferenceAccessor $this, String key, long value) {
            Intrinsics.c(key, "key");
            SharedPreferences.Editor editor = $this.getSharedPreferences().edit();
            Intrinsics.a(editor, "editor");
            editor.putLong(key, value);
            editor.apply();
        }

        public static long getLong(PreferenceAccessor $this, String key) {
            Intrinsics.c(key, "key");
            return $this.getSharedPreferences().getLong(key, 0L);
        }
    }

    SharedPreferences getSharedPreferences();

    String getString(String key);

    boolean getBoolean(String key);

    float getFloat(String key);

    int getInt(String key);

    long getLong(String key);
}
