/*
 * Contract for the merchant profile store. It offers setters and getters for individual fields, a
 * single boolean flag, and clear. It also accepts a raw JSON profile through setProfileData, which
 * getProfile turns into whatever class the caller requests. Callers work only with these typed
 * accessors and never see the storage keys, which implementations choose.
 */
package com.sellerix.sharedpreference.profile;

public interface ProfileStore {
    void setIfscCode(String str);

    void setUpiTransferShortLink(String str);

    void setKycPanNumber(String str);

    void setKycMemberState(String str);

    <T> T getProfile(Class<T> type);

    /**
     * The only boolean field in the contract; isMerchantVpaEnabled reads it back.
     */
    void setMerchantVpaEnabled(boolean z);

    String getName();

    String getBusinessName();

    String getEmail();

    String getCellNumber();

    String getMid();

    /**
     * Takes the JSON text that getProfile later parses into the requested type.
     */
    void setProfileData(String str);

    String getQrUrl();

    void setName(String str);

    String getQrCode();

    void setBusinessName(String str);

    boolean isMerchantVpaEnabled();

    void setAddress(String str);

    String getDob();

    void setPanNumber(String str);

    String getVpa();

    void setEmail(String str);

    String getMpayUrl();

    void setCellNumber(String str);

    String getCategory();

    void setWeb(String str);

    String getAccountNumber();

    void setMid(String str);

    String getBankName();

    void setQrUrl(String str);

    String getIfscCode();

    void setQrCode(String str);

    String getUpiTransferShortLink();

    void setDob(String str);

    String getKycPanNumber();

    void setVpa(String str);

    String getKycMemberState();

    void setMpayUrl(String str);

    void clear();

    void setCategory(String str);

    void setCity(String str);

    void setState(String str);

    void setPincode(String str);

    void setGender(String str);

    void setAccountNumber(String str);

    void setBankName(String str);
}
