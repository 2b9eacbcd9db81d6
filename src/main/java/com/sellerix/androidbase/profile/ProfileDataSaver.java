/*
 * The only entry point is Companion.saveProfile, which writes three independent sections of the
 * answer; each section is skipped whole when the answer lacks it.
 */
package com.sellerix.androidbase.profile;

import com.google.gson.Gson;
import com.sellerix.network.model.response.dashboard.ProfileDataResponse;
import com.sellerix.sharedpreference.onboarding.OnboardingStore;
import com.sellerix.sharedpreference.profile.ProfileStore;

/**
 * Copies a profile answer of the server into the stores: the merchant's details into the profile
 * store and the onboarding step flags into the onboarding store. Parts the answer leaves out keep
 * their stored values.
 */
public final class ProfileDataSaver {
    /**
     * A single shared Companion, so callers write ProfileDataSaver.Companion.saveProfile, as
     * Helper does; the private constructors stop either class from being made elsewhere.
     */
    public static final Companion Companion = new Companion();

    private ProfileDataSaver() {
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * data must be non-null, since it is dereferenced at once. A null section leaves the other
         * sections' writes untouched, so a missing profile still lets the bank and onboarding data
         * through.
         */
        public final void saveProfile(OnboardingStore onboardingStore, ProfileStore profileStore, ProfileDataResponse.Data data) {
            ProfileDataResponse.ProfileData profile = data.getProfile();
            if (profile != null) {
                // Keeps the whole profile as one Gson JSON string alongside the separate fields
                // below; a new Gson is built on each call.
                profileStore.setProfileData(new Gson().toJson(profile));
                profileStore.setName(profile.getName());
                profileStore.setBusinessName(profile.getBusinessName());
                profileStore.setAddress(profile.getAddress());
                profileStore.setCity(profile.getCity());
                profileStore.setState(profile.getState());
                profileStore.setPincode(profile.getPinCode());
                profileStore.setGender(profile.getGender());
                profileStore.setPanNumber(profile.getPanNumber());
                profileStore.setEmail(profile.getEmail());
                profileStore.setCellNumber(profile.getCellNo());
                profileStore.setWeb(profile.getWeb());
                profileStore.setMid(profile.getMid());
                profileStore.setDob(profile.getDob());
                profileStore.setVpa(profile.getVpa());
                profileStore.setMpayUrl(profile.getMPayUrl());
                profileStore.setCategory(profile.getCategory());
                profileStore.setQrCode(profile.getQrCode());
                profileStore.setQrUrl(profile.getQrUrl());
                // Boolean.TRUE.equals turns both false and a missing flag into false, so an answer
                // that has the profile but no flag clears a stored true.
                profileStore.setMerchantVpaEnabled(Boolean.TRUE.equals(profile.getMerchantVpaEnabled()));
            }
            ProfileDataResponse.BankDetails bankDetails = data.getBankDetails();
            if (bankDetails != null) {
                profileStore.setAccountNumber(bankDetails.getAccountNumber());
                profileStore.setIfscCode(bankDetails.getIfsc());
            }
            ProfileDataResponse.OnboardedData onboarded = data.getOnboarded();
            if (onboarded != null) {
                // The same null-to-false rule applies: if onboarded is present and panVerified is
                // absent, the stored PAN-verified flag becomes false.
                onboardingStore.setOnBoardedInitiated(Boolean.TRUE.equals(onboarded.getOnboardingInitiated()));
                onboardingStore.setPanVerified(Boolean.TRUE.equals(onboarded.getPanVerified()));
                onboardingStore.setBankVerified(Boolean.TRUE.equals(onboarded.getBankVerified()));
                onboardingStore.setSelfieVerified(Boolean.TRUE.equals(onboarded.getSelfieVerified()));
            }
        }
    }
}
