/*
 * Contract for onboarding progress: setters and getters for the initiated, PAN, bank and selfie
 * flags and a fetch-profile flag, a combined completion check, and clear.
 */
package com.sellerix.sharedpreference.onboarding;

public interface OnboardingStore {
    void clear();

    boolean isBankVerified();

    boolean isFetchProfileAfterOnboarding();

    boolean isOnBoardedInitiated();

    boolean isOnboardingComplete();

    boolean isPanVerified();

    boolean isSelfieVerified();

    void setBankVerified(boolean z);

    void setFetchProfileAfterOnboarding(boolean z);

    void setOnBoardedInitiated(boolean z);

    void setPanVerified(boolean z);

    void setSelfieVerified(boolean z);
}
