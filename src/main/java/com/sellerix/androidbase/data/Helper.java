/*
 * Wraps the profile request in an ApiResource and exposes its result, error and loading LiveData.
 * A caller starts the request with fetchProfile and observes profileData. Each non-null profile
 * that passes through profileData is written to the stores before observers receive it. save then
 * sets the routing flags and stamps the sync time.
 */
package com.sellerix.androidbase.data;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.sellerix.analytics.EventTracker;
import com.sellerix.androidbase.profile.ProfileDataSaver;
import com.sellerix.network.ApiResource;
import com.sellerix.network.model.Message;
import com.sellerix.network.model.Resource;
import com.sellerix.network.model.response.dashboard.ProfileDataResponse;
import com.sellerix.sharedpreference.appinfo.AppInfoStore;
import com.sellerix.sharedpreference.login.LoginStore;
import com.sellerix.sharedpreference.onboarding.OnboardingStore;
import com.sellerix.sharedpreference.profile.ProfileStore;

/**
 * Fetches the merchant's profile for a screen and keeps it in the stores: the profile and
 * onboarding details, the KYC state and PAN the IMPS screens route by, and the flags and sync
 * time the start routes by.
 */
public final class Helper {

    private final ProfileStore profileStore;
    private final OnboardingStore onboardingStore;
    private final LoginStore loginStore;
    private final AppInfoStore appInfoStore;
    /**
     * Created once, so repeated fetches reuse the same data, error and loading LiveData; load only
     * names the repository call to run.
     */
    private final ApiResource<ProfileDataResponse.Data, ProfileDataResponse> profile;

    public final LiveData<ProfileDataResponse.Data> profileData;
    public final LiveData<Message> message;
    public final LiveData<Boolean> loading;

    public Helper(final Repository repository, EventTracker analytics, ProfileStore profileStore,
                  OnboardingStore onboardingStore, LoginStore loginStore, AppInfoStore appInfoStore) {
        this.profileStore = profileStore;
        this.onboardingStore = onboardingStore;
        this.loginStore = loginStore;
        this.appInfoStore = appInfoStore;
        this.profile = new ApiResource<ProfileDataResponse.Data, ProfileDataResponse>() {
            @Override
            public LiveData<Resource<ProfileDataResponse>> load() {
                return repository.fetchProfile();
            }
        };
        // Transformations.map runs its function only while profileData has an active observer, so
        // the stores are written only when some screen observes profileData. A null value passes
        // through unsaved.
        this.profileData = Transformations.map(profile.data, new Function<ProfileDataResponse.Data, ProfileDataResponse.Data>() {
            @Override
            public ProfileDataResponse.Data apply(ProfileDataResponse.Data data) {
                if (data != null) {
                    save(data);
                }
                return data;
            }
        });
        this.message = profile.error;
        this.loading = profile.loading;
    }

    public void fetchProfile() {
        profile.load2();
    }

    private void save(ProfileDataResponse.Data data) {
        // Details are saved first, then KYC. The KYC state and PAN go to their own keys, separate
        // from the profile PAN that ProfileDataSaver writes, and they stay unchanged when the
        // answer has no KYC detail.
        ProfileDataSaver.Companion.saveProfile(onboardingStore, profileStore, data);
        ProfileDataResponse.MemberKYCDetail kyc = data.getMemberKYCDetail();
        if (kyc != null) {
            profileStore.setKycMemberState(kyc.getMemberKycStatus());
            profileStore.setKycPanNumber(kyc.getPanNumber());
        }
        // Later starts route by these flags (HomeActivity) instead of fetching the details first.
        loginStore.markFetchProfileAfterOnboarding();
        // This only ever sets the flag to true; an answer while onboarding is still incomplete
        // leaves whatever value was stored.
        if (onboardingStore.isOnboardingComplete()) {
            onboardingStore.setFetchProfileAfterOnboarding(true);
        }
        // Wall-clock milliseconds since the epoch, written last so the time is stamped only if
        // every store write above returned normally.
        appInfoStore.setProfileSyncTime(System.currentTimeMillis());
    }
}
