/*
 * Builds its own Helper and passes its data and loading straight through. It splits Helper's
 * single message stream into three: one for each DETAILS code and one for every other code.
 * loadProfile and retry start the same fetch.
 */
package com.sellerix.androidbase.profile;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.sellerix.analytics.EventTracker;
import com.sellerix.androidbase.data.Helper;
import com.sellerix.androidbase.data.Repository;
import com.sellerix.network.model.Message;
import com.sellerix.network.model.response.dashboard.ProfileDataResponse;
import com.sellerix.sharedpreference.appinfo.AppInfoStore;
import com.sellerix.sharedpreference.login.LoginStore;
import com.sellerix.sharedpreference.onboarding.OnboardingStore;
import com.sellerix.sharedpreference.profile.ProfileStore;

/**
 * The profile fetch of the fetch-details screen: Helper's fetch, with its error text split by the
 * server's code (DETAILS001: the account can't go on, DETAILS003: a notice; others: retry).
 */
public final class ProfileViewModel {
    private final Helper helper;

    public final LiveData<ProfileDataResponse.Data> profileData;
    public final LiveData<Boolean> progressVisibility;
    public final LiveData<String> otherMessage;
    public final LiveData<String> details001Message;
    public final LiveData<String> details003Message;

    public ProfileViewModel(Repository repository, EventTracker analytics, ProfileStore profileStore,
                            OnboardingStore onboardingStore, LoginStore loginStore, AppInfoStore appInfoStore) {
        // Helper is created here, not injected, so each view model has its own request state and
        // its own LiveData.
        this.helper = new Helper(repository, analytics, profileStore, onboardingStore, loginStore, appInfoStore);
        this.profileData = helper.profileData;
        this.progressVisibility = helper.loading;
        // All three map the same source; each error reaches exactly one of them as text, while the
        // other two emit null.
        this.otherMessage = messageWithCode(null);
        this.details001Message = messageWithCode("DETAILS001");
        this.details003Message = messageWithCode("DETAILS003");
    }

    /** The error text when its code is the given one; with null, when it is neither DETAILS code. */
    private LiveData<String> messageWithCode(final String code) {
        return Transformations.map(helper.message, new Function<Message, String>() {
            @Override
            public String apply(Message message) {
                if (message == null) {
                    return null;
                }
                // A missing code counts as neither DETAILS code. For example, a message coded
                // DETAILS003 shows its text on details003Message and null on the other two, while
                // a message with a null code shows only on otherMessage.
                boolean detailsCode = "DETAILS001".equals(message.getCode()) || "DETAILS003".equals(message.getCode());
                boolean matches = code == null ? !detailsCode : code.equals(message.getCode());
                // A mismatch emits null rather than nothing, so observers must ignore null values.
                return matches ? message.getText() : null;
            }
        });
    }

    public void loadProfile() {
        helper.fetchProfile();
    }

    public void retry() {
        helper.fetchProfile();
    }
}
