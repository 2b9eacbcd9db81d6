/*
 * Describes a store backed by one SharedPreferences instance. DefaultImpls holds static bodies
 * that take the implementing object as $this and work only through its getPreferences. Reads
 * return a fixed fallback when a key is absent, and each write opens a fresh editor.
 */
package com.sellerix.sharedpreference;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public interface PreferenceAccessor {

    final class DefaultImpls {
        /**
         * Clears every key in the backing file and uses commit, so the write finishes before
         * returning; its boolean result is ignored.
         */
        public static void clear(PreferenceAccessor $this) {
            SharedPreferences.Editor editor = $this.getPreferences().edit();
            Intrinsics.checkNotNullExpressionValue(editor, "editor");
            editor.clear();
            editor.commit();
        }

        /**
         * Returns null when the key is missing.
         */
        public static String getString(PreferenceAccessor $this, String key) {
            Intrinsics.checkNotNullParameter(key, "key");
            return $this.getPreferences().getString(key, null);
        }

        /**
         * Writes use apply, so the change is visible in memory at once and reaches disk later; a
         * null value removes the key, as SharedPreferences defines for putString.
         */
        public static void saveString(PreferenceAccessor $this, String key, String value) {
            Intrinsics.checkNotNullParameter(key, "key");
            SharedPreferences.Editor editor = $this.getPreferences().edit();
            Intrinsics.checkNotNullExpressionValue(editor, "editor");
            editor.putString(key, value);
            editor.apply();
        }

        public static void saveBoolean(PreferenceAccessor $this, String key, boolean value) {
            Intrinsics.checkNotNullParameter(key, "key");
            SharedPreferences.Editor editor = $this.getPreferences().edit();
            Intrinsics.checkNotNullExpressionValue(editor, "editor");
            editor.putBoolean(key, value);
            editor.apply();
        }

        /**
         * Missing keys read as false; a key stored with another type makes SharedPreferences throw
         * ClassCastException.
         */
        public static boolean getBoolean(PreferenceAccessor $this, String key) {
            Intrinsics.checkNotNullParameter(key, "key");
            return $this.getPreferences().getBoolean(key, false);
        }

        public static void saveFloat(PreferenceAccessor $this, String key, float value) {
            Intrinsics.checkNotNullParameter(key, "key");
            SharedPreferences.Editor editor = $this.getPreferences().edit();
            Intrinsics.checkNotNullExpressionValue(editor, "editor");
            editor.putFloat(key, value);
            editor.apply();
        }

        /**
         * A missing key returns 0.0. getInt and getLong below also fall back to zero, so a stored
         * zero cannot be told apart from absence.
         */
        public static float getFloat(PreferenceAccessor $this, String key) {
            Intrinsics.checkNotNullParameter(key, "key");
            return $this.getPreferences().getFloat(key, 0.0F);
        }

        public static int getInt(PreferenceAccessor $this, String key) {
            Intrinsics.checkNotNullParameter(key, "key");
            return $this.getPreferences().getInt(key, 0);
        }

        public static void saveLong(PreferenceAccessor $this, String key, long value) {
            Intrinsics.checkNotNullParameter(key, "key");
            SharedPreferences.Editor editor = $this.getPreferences().edit();
            Intrinsics.checkNotNullExpressionValue(editor, "editor");
            editor.putLong(key, value);
            editor.apply();
        }

        public static long getLong(PreferenceAccessor $this, String key) {
            Intrinsics.checkNotNullParameter(key, "key");
            return $this.getPreferences().getLong(key, 0L);
        }
    }

    SharedPreferences getPreferences();

    String getString(String key);

    boolean getBoolean(String key);

    float getFloat(String key);

    int getInt(String key);

    long getLong(String key);
}
