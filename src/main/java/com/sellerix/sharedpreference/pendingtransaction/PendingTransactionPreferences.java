/*
 * Keeps one pending-transaction string per module in a SharedPreferences store named
 * "PendingTransactionPreference", keyed by the module enum constant's name.
 * clearPendingTransaction edits the store directly through getPreferences. Saving, reading and
 * clearAll instead hand this object to the shared accessor helpers. The generic typed getters only
 * reject a null key and then delegate to those same helpers. The Application context is needed
 * once, at construction; after that every call needs only the enum constant.
 */
package com.sellerix.sharedpreference.pendingtransaction;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.sellerix.sharedpreference.PreferenceAccessor;

import kotlin.jvm.internal.Intrinsics;

public final class PendingTransactionPreferences implements PreferenceAccessor, IPendingTransactionPreference {
    public static final Companion companion = new Companion((byte) 0);

    /**
     * Opened once in the constructor and never reassigned; getPreferences is how the accessor
     * helpers that are handed this object reach it.
     */
    private final SharedPreferences prefs;

    public PendingTransactionPreferences(Application application) {
        Intrinsics.checkNotNullParameter(application, "context");
        // The file name fixes where entries live, so changing it would leave previously saved
        // pending transactions behind in the old store.
        prefs = com.sellerix.sharedpreference.SharedPreferenceHelper.getSharedPreferences((Context) application, "PendingTransactionPreference");
    }

    @Override
    public String getString(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return PreferenceAccessor.DefaultImpls.getString(this, key);
    }

    @Override
    public boolean getBoolean(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return PreferenceAccessor.DefaultImpls.getBoolean(this, key);
    }

    @Override
    public float getFloat(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return PreferenceAccessor.DefaultImpls.getFloat(this, key);
    }

    @Override
    public int getInt(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return PreferenceAccessor.DefaultImpls.getInt(this, key);
    }

    @Override
    public long getLong(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return PreferenceAccessor.DefaultImpls.getLong(this, key);
    }

    @Override
    public SharedPreferences getPreferences() {
        return this.prefs;
    }

    /**
     * The key is the enum constant's name, so IMPS is stored under "IMPS"; renaming a constant
     * orphans any data saved under the old name.
     */
    @Override
    public void setPendingTransaction(Module module, String str) {
        Intrinsics.checkNotNullParameter(module, "module");
        Intrinsics.checkNotNullParameter(str, "data");
        String key = module.name();
        Intrinsics.checkNotNullParameter(key, "key");
        PreferenceAccessor.DefaultImpls.saveString(this, key, str);
    }

    @Override
    public String getPendingTransaction(Module module) {
        Intrinsics.checkNotNullParameter(module, "module");
        // Reads with the same enum-name key used by setPendingTransaction, so only the matching
        // module sees its entry.
        return getString(module.name());
    }

    @Override
    public void clearPendingTransaction(Module module) {
        Intrinsics.checkNotNullParameter(module, "module");
        String key = module.name();
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(key, "key");
        // Removes just this module's key; apply updates the in-memory values at once and writes to
        // disk asynchronously, leaving other modules' entries untouched.
        SharedPreferences.Editor editor = getPreferences().edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.remove(key);
        editor.apply();
    }

    /**
     * Hands this object to the shared accessor's clear rather than removing keys one at a time as
     * clearPendingTransaction does.
     */
    @Override
    public void clearAll() {
        PreferenceAccessor.DefaultImpls.clear(this);
    }


    /**
     * Holds no state; the byte-taking constructor ignores its argument and delegates to the
     * private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
