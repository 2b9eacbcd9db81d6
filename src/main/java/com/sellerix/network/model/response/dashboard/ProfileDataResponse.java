package com.sellerix.network.model.response.dashboard;

import com.google.gson.annotations.SerializedName;
import com.sellerix.network.model.BaseResponse;

/**
 * This is model of the profile info response
 */
public final class ProfileDataResponse extends BaseResponse<ProfileDataResponse.Data> {


    /**
     * This object is part of {@link Data} model root response object of {@link ProfileDataResponse}
     */

    public static final class OnboardedData {
        /**
         * Is onboadingInitiated
         */
        private final Boolean onboardingInitiated;
        /**
         * Is panVerified
         */
        private final Boolean panVerified;
        /**
         * Is bankVerified
         */
        private final Boolean bankVerified;
        /**
         * Is selfieVerified
         */
        private final Boolean selfieVerified;

        /**
         * All four flags are nullable Booleans; null is distinct from false.
         */
        public OnboardedData(Boolean onboardingInitiated, Boolean panVerified, Boolean bankVerified, Boolean selfieVerified) {
            this.onboardingInitiated = onboardingInitiated;
            this.panVerified = panVerified;
            this.bankVerified = bankVerified;
            this.selfieVerified = selfieVerified;
        }

        /**
         * Is panVerified, nullable
         */
        public final Boolean getPanVerified() {
            return panVerified;
        }

        /**
         * Is onboadingInitiated, nullable
         */
        public final Boolean getOnboardingInitiated() {
            return onboardingInitiated;
        }

        /**
         * Is bankVerified, nullable
         */
        public final Boolean getBankVerified() {
            return bankVerified;
        }

        /**
         * Is selfieVerified, nullable
         */
        public final Boolean getSelfieVerified() {
            return selfieVerified;
        }
    }

    /**
     * This object is part of {@link Data} model root response object of {@link ProfileDataResponse}
     */
    public static final class BankDetails {
        /**
         * Account Holder Name
         */
        private final String accountHolderName;
        /**
         * Account Number
         */
        private final String accountNumber;
        /**
         * IFSC
         */
        private final String ifsc;


        /**
         * Values are stored as received, without any format check.
         */
        public BankDetails(String accountHolderName, String accountNumber, String ifsc) {
            this.accountHolderName = accountHolderName;
            this.accountNumber = accountNumber;
            this.ifsc = ifsc;
        }


        /**
         * Account Holder Name
         */
        public final String getAccountHolderName() {
            return accountHolderName;
        }

        /**
         * Account Number
         */
        public final String getAccountNumber() {
            return accountNumber;
        }

        /**
         * IFSC
         */
        public final String getIfsc() {
            return ifsc;
        }
    }

    /**
     * This is model of profile object which contains general information about profile of merchant
     */
    public static final class ProfileData {
        /**
         * Name
         */
        @SerializedName("fullName")
        private final String name;
        /**
         * Business name of the merchant
         */
        @SerializedName("merchantName")
        private final String businessName;
        /**
         * Address of merchant
         */
        private final String address;
        /**
         * City
         */
        private final String city;
        /**
         * State
         */
        private final String state;
        /**
         * Pin code
         */
        private final String pinCode;
        /**
         * Gender
         */
        private final String gender;
        /**
         * PanNumber
         */
        private final String panNumber;
        /**
         * Email
         */
        private final String email;
        /**
         * Mobile number
         */
        @SerializedName("mobile")
        private final String cellNo;
        /**
         * Website
         */
        private final String web;
        /**
         * Id of merchant
         */
        private final String mid;
        /**
         * Date of birth
         */
        private final String dob;
        /**
         * VPA
         */
        private final String vpa;
        /**
         * MPay Url
         */
        private final String mPayUrl;
        /**
         * Category of the merchant
         */
        private final String category;
        /**
         * Qr code
         */
        private final String qrCode;
        /**
         * Qr Url
         */
        private final String qrUrl;

        /**
         * Nullable; there is no default, so null is passed through.
         */
        private final Boolean merchantVpaEnabled;

        public ProfileData(String name, String businessName, String address, String city, String state,
         String pinCode, String gender, String panNumber, String email, String cellNo, String web,
         String mid, String dob, String vpa, String mPayUrl, String category, String qrCode,
         String qrUrl, Boolean merchantVpaEnabled) {
            this.name = name;
            this.businessName = businessName;
            this.address = address;
            this.city = city;
            this.state = state;
            this.pinCode = pinCode;
            this.gender = gender;
            this.panNumber = panNumber;
            this.email = email;
            this.cellNo = cellNo;
            this.web = web;
            this.mid = mid;
            this.dob = dob;
            this.vpa = vpa;
            this.mPayUrl = mPayUrl;
            this.category = category;
            this.qrCode = qrCode;
            this.qrUrl = qrUrl;
            this.merchantVpaEnabled = merchantVpaEnabled;
        }

        /**
         * Name
         */
        public final String getName() {
            // Read from the fullName key.
            return name;
        }

        /**
         * Business name of the merchant
         */
        public final String getBusinessName() {
            // Read from the merchantName key.
            return businessName;
        }

        /**
         * Address
         */
        public final String getAddress() {
            return address;
        }

        /**
         * City
         */
        public final String getCity() {
            return city;
        }

        /**
         * State
         */
        public final String getState() {
            return state;
        }

        /**
         * Pin Code
         */
        public final String getPinCode() {
            return pinCode;
        }

        /**
         * Gender
         */
        public final String getGender() {
            return gender;
        }

        /**
         * Pan Number
         */
        public final String getPanNumber() {
            return panNumber;
        }

        /**
         * Email
         */
        public final String getEmail() {
            return email;
        }

        /**
         * Mobile number
         */
        public final String getCellNo() {
            // Read from the mobile key.
            return cellNo;
        }

        /**
         * Website
         */
        public final String getWeb() {
            return web;
        }

        /**
         * MID
         */
        public final String getMid() {
            return mid;
        }

        /**
         * Date of birth
         */
        public final String getDob() {
            return dob;
        }

        /**
         * VPA
         */
        public final String getVpa() {
            return vpa;
        }

        /**
         * MPayUrl
         */
        public final String getMPayUrl() {
            // May be null when the key is missing from the response.
            return mPayUrl;
        }

        /**
         * Category
         */
        public final String getCategory() {
            return category;
        }

        /**
         * QrCode
         */
        public final String getQrCode() {
            return qrCode;
        }

        /**
         * QrUrl
         */
        public final String getQrUrl() {
            return qrUrl;
        }

        /**
         * Whether the merchant VPA is enabled
         */
        public final Boolean getMerchantVpaEnabled() {
            return merchantVpaEnabled;
        }

    }

    /**
     * Holds the KYC status as a raw string. The nested enum is not applied to it, so values
     * outside that enum pass through unchanged.
     */
    public static final class MemberKYCDetail {
        /**
         * memberKycStatus
         */
        private final String memberKycStatus;
        /**
         * panNumber
         */
        private final String panNumber;
        /**
         * Either value may be null.
         */
        public MemberKYCDetail(String memberKycStatus, String panNumber) {
            this.memberKycStatus = memberKycStatus;
            this.panNumber = panNumber;
        }

        /**
         * NONKYC, NOPANKYC, PANKYC, OTPKYC, MINKYC
         */
        public final String getMemberKycStatus() {
            // Returns the raw server string; it may be null or a value not listed in
            // MemberKycStatus.
            return memberKycStatus;
        }

        /**
         * PAN number
         */
        public final String getPanNumber() {
            return panNumber;
        }

        /**
         * Lists the known status values; nothing in this class maps the string field onto it.
         */
        public enum MemberKycStatus {
            NONKYC, NOPANKYC, PANKYC, OTPKYC, MINKYC
        }
    }

    /**
     * This represents payload of the profile info.
     */
    public static final class Data {
        /**
         * This is the model profile data
         */
        private final ProfileData profile;
        /**
         * This is the model Bank Details
         */
        private final BankDetails bankDetails;
        /**
         * This is the model of OnBoardedData
         */
        @SerializedName("onboardingStatus")
        private final OnboardedData onboarded;
        /**
         * This is the model of MemberKycDetails
         */
        @SerializedName("memberKYCDetail")
        private final MemberKYCDetail memberKYCDetail;

        /**
         * Any part may be null when the response omits it; the getters return what was given.
         */
        public Data(ProfileData profile, BankDetails bankDetails, OnboardedData onboarded,
         MemberKYCDetail memberKYCDetail) {
            this.profile = profile;
            this.bankDetails = bankDetails;
            this.onboarded = onboarded;
            this.memberKYCDetail = memberKYCDetail;
        }

        /**
         * This is the model profile data
         */
        public final ProfileData getProfile() {
            return profile;
        }

        /**
         * This is the model Bank Details
         */
        public final BankDetails getBankDetails() {
            return bankDetails;
        }

        /**
         * This is the model of OnBoardedData
         */
        public final OnboardedData getOnboarded() {
            // Read from the onboardingStatus key.
            return onboarded;
        }

        /**
         * This is the model of MemberKycDetails
         */
        public final MemberKYCDetail getMemberKYCDetail() {
            // Read from the memberKYCDetail key.
            return memberKYCDetail;
        }
    }

}
