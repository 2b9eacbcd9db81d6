/*
 * Stores merchant profile fields as individual string or boolean entries in a SharedPreferences
 * store named "ProfilePreference". It also keeps a whole-profile JSON text that getProfile parses
 * on demand with Gson. Each setter writes one fixed key through putString or saveBoolean, and each
 * getter reads the same literal key back through getString or getBoolean. A setter and its getter
 * therefore stay paired only while their key strings match exactly. Every helper is handed this
 * object and reaches the store opened in the constructor through getPreferences.
 */
package com.sellerix.sharedpreference.profile;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.sellerix.sharedpreference.PreferenceAccessor;

import kotlin.jvm.internal.Intrinsics;

public final class ProfilePreferences implements PreferenceAccessor, ProfileStore {
    public static final Companion companion = new Companion((byte) 0);

    private final SharedPreferences prefs;

    public ProfilePreferences(Application application) {
        Intrinsics.checkNotNullParameter(application, "context");
        prefs = com.sellerix.sharedpreference.SharedPreferenceHelper.getSharedPreferences((Context) application, "ProfilePreference");

    }

    /**
     * Private funnel shared by the string setters; it hands this object to the accessor helper so
     * the write reaches this class's store.
     */
    private void putString(String key, String value) {
        PreferenceAccessor.DefaultImpls.saveString(this, key, value);
    }

    /**
     * Generic reader that also backs every typed string getter below; it rejects a null key before
     * delegating.
     */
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

    // Returns the stored profile JSON parsed into the given type, or null when nothing is stored.
    @Override
    public <T> T getProfile(Class<T> type) {
        // The type must be non-null, since Gson uses it to map the stored JSON's fields.
        Intrinsics.checkNotNullParameter(type, "type");
        String json = getString("profileData");
        // Both a missing entry and an empty string count as no profile and yield null without
        // calling Gson.
        if (json == null || json.length() == 0) {
            return null;
        } else {
            // A fresh Gson instance is built per call, and malformed JSON makes fromJson throw
            // JsonSyntaxException, which is not caught here. For example, stored {"name":"A"} read
            // with a class that has a name field yields an instance whose name is "A".
            return new Gson().fromJson(json, type);
        }
    }

    /**
     * Stores the raw JSON under "profileData", the key getProfile reads; unlike the other setters,
     * this one rejects a null argument.
     */
    @Override
    public void setProfileData(String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        putString("profileData", data);
    }

    @Override
    public void setName(String str) {
        putString("name", str);
    }

    @Override
    public void setBusinessName(String str) {
        putString("businessName", str);
    }

    @Override
    public void setAddress(String str) {
        putString("address", str);
    }

    @Override
    public void setPanNumber(String str) {
        putString("panNumber", str);
    }

    @Override
    public void setEmail(String str) {
        putString("email", str);
    }

    @Override
    public void setCellNumber(String str) {
        putString("cellNumber", str);
    }

    @Override
    public void setWeb(String str) {
        putString("web", str);
    }

    @Override
    public void setMid(String str) {
        putString("mid", str);
    }

    @Override
    public void setQrUrl(String str) {
        putString("qrUrl", str);
    }

    @Override
    public void setQrCode(String str) {
        putString("qrCode", str);
    }

    /**
     * The only boolean setter, saved through saveBoolean under "merchantVpaEnabled" and read back
     * by isMerchantVpaEnabled with the same key.
     */
    @Override
    public void setMerchantVpaEnabled(boolean z) {
        PreferenceAccessor.DefaultImpls.saveBoolean(this, "merchantVpaEnabled", z);
    }

    @Override
    public void setDob(String str) {
        putString("dob", str);
    }

    /**
     * The key is the uppercase "VPA", not the method name, and getVpa must use the identical
     * string.
     */
    @Override
    public void setVpa(String str) {
        putString("VPA", str);
    }

    /**
     * Stored under "MPAY_URL", which differs in case and form from the method name; getMpayUrl
     * reads the same literal.
     */
    @Override
    public void setMpayUrl(String str) {
        putString("MPAY_URL", str);
    }

    @Override
    public void setCategory(String str) {
        putString("category", str);
    }

    @Override
    public void setCity(String str) {
        putString("city", str);
    }

    @Override
    public void setState(String str) {
        putString("state", str);
    }

    @Override
    public void setPincode(String str) {
        putString("pincode", str);
    }

    @Override
    public void setGender(String str) {
        putString("gender", str);
    }

    @Override
    public void setAccountNumber(String str) {
        putString("accountNumber", str);
    }

    @Override
    public void setBankName(String str) {
        putString("bankName", str);
    }

    @Override
    public void setIfscCode(String str){
        putString("ifscCode", str);
    }

    @Override
    public void setUpiTransferShortLink(String str) { putString("upiTransferShortLink", str); }

    @Override
    public void setKycPanNumber(String str) {
        putString("kycPanNumber", str);
    }

    @Override
    public void setKycMemberState(String str) {
        putString("kycMemberState", str);
    }

    /**
     * Each getter from here on forwards a fixed key to getString. Its result is whatever the
     * accessor helper returns for that key, including when the key was never set.
     */
    @Override
    public String getName() {
        return getString("name");
    }

    @Override
    public String getBusinessName() {
        return getString("businessName");
    }

    @Override
    public String getEmail() {
        return getString("email");
    }

    @Override
    public String getCellNumber() {
        return getString("cellNumber");
    }

    @Override
    public String getMid() {
        return getString("mid");
    }

    @Override
    public String getQrUrl() {
        return getString("qrUrl");
    }

    @Override
    public String getQrCode() {
        return getString("qrCode");
    }

    /**
     * Reads through getBoolean, so an unset key gives whatever default the accessor helper uses
     * for booleans.
     */
    @Override
    public boolean isMerchantVpaEnabled() {
        return getBoolean("merchantVpaEnabled");
    }

    @Override
    public String getDob() {
        return getString("dob");
    }

    @Override
    public String getVpa() {
        return getString("VPA");
    }

    @Override
    public String getMpayUrl() {
        return getString("MPAY_URL");
    }

    @Override
    public String getCategory() {
        return getString("category");
    }

    @Override
    public String getAccountNumber() {
        return getString("accountNumber");
    }

    @Override
    public String getBankName() {
        return getString("bankName");
    }

    @Override
    public String getIfscCode(){
        return getString("ifscCode");
    }

    @Override
    public String getUpiTransferShortLink() { return getString("upiTransferShortLink"); }

    @Override
    public String getKycPanNumber() {
        return getString("kycPanNumber");
    }

    @Override
    public String getKycMemberState() {
        return getString("kycMemberState");
    }

    /**
     * Delegates to the shared accessor's clear with this object; no key list is kept here, so
     * adding a field needs no change to this method.
     */
    @Override
    public void clear() {
        PreferenceAccessor.DefaultImpls.clear(this);
    }

    @Override
    public SharedPreferences getPreferences() {
        return this.prefs;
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
