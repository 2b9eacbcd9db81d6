/*
 * Fetches profile data from the repository using a request map and exposes profileData, derived
 * from the inherited data stream. Each non-null profile that flows through profileData is first
 * written to the profile and onboarding stores by ProfileDataSaver. Callers are expected to call
 * putLocationParams before load; otherwise load sends the empty map created in the constructor.
 */
package com.sellerix.onboarding.resource;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.sellerix.androidbase.profile.ProfileDataSaver;
import com.sellerix.network.ApiResource;
import com.sellerix.network.model.Resource;
import com.sellerix.network.model.response.dashboard.ProfileDataResponse;
import com.sellerix.onboarding.repository.OnboardingRepository;
import com.sellerix.sharedpreference.onboarding.OnboardingStore;
import com.sellerix.sharedpreference.profile.ProfileStore;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileViewModel extends ApiResource<ProfileDataResponse.Data, ProfileDataResponse> {

    private final OnboardingRepository repository;
    private HashMap<String, Object> requestMap;
    final ProfileStore profileSharedPreference;
    final OnboardingStore onboardingSharedPreference;

    public ProfileViewModel(OnboardingRepository repository, ProfileStore iProfileSharedPreference,
                            OnboardingStore iOnboardingSharedPreference) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(iProfileSharedPreference, "iProfileSharedPreference");
        Intrinsics.checkNotNullParameter(iOnboardingSharedPreference, "iOnboardingSharedPreference");
        this.repository = repository;
        this.profileSharedPreference = iProfileSharedPreference;
        this.onboardingSharedPreference = iOnboardingSharedPreference;
        // Start with an empty map so that load never passes a null request.
        requestMap = new HashMap<>();
        // Persist each successfully loaded profile before passing it on
        LiveData livedata = Transformations.map(data, new Function<ProfileDataResponse.Data, ProfileDataResponse.Data>() {
            @Override
            public final ProfileDataResponse.Data apply(ProfileDataResponse.Data data) {
                if (data != null) {
                    ProfileDataSaver.Companion companion = ProfileDataSaver.Companion;
                    companion.saveProfile(onboardingSharedPreference, profileSharedPreference, data);
                    return data;
                }
                // A null value passes through as null without touching either store.
                return null;
            }
        });
        // Throws if Transformations.map returned null, which keeps profileData non-null.
        Intrinsics.checkNotNullExpressionValue(livedata, "Transformations.map(succ…     null\n        }\n    }");
        profileData = livedata;
    }

    public final void putLocationParams(HashMap<String, Object> requestMap, double lat, double lng) {
        Intrinsics.checkNotNullParameter(requestMap, "requestMap");
        // Adopts the caller's map instead of copying it, so the caller's map gains or overwrites
        // the latitude, longitude and termsAndConditionsAccepted keys, and later changes to it
        // affect the next load. For example, a map with two entries ends up with five.
        this.requestMap = requestMap;
        this.requestMap.put("latitude", lat);
        this.requestMap.put("longitude", lng);
        this.requestMap.put("termsAndConditionsAccepted", Boolean.TRUE);
    }

    @Override
    public final LiveData<Resource<ProfileDataResponse>> load() {
        // Sends whatever map is current at call time, so a putLocationParams call after load does
        // not change a request already started.
        return repository.getProfileData(requestMap);
    }

    public final LiveData<ProfileDataResponse.Data> profileData;
}
