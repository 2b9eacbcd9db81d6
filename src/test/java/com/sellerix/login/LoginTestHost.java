/*
 * Builds, in onCreate, one set of preference stores, an ApiClientProvider, an EventTracker and a
 * ViewModelProvider.Factory over them. androidInjector writes these straight into the fields of
 * the phone, OTP, DigiLocker and KYC fragments, so those screens use the same objects the tests
 * inspect. show() places a fragment in the single FrameLayout container. Of the PageEvents and
 * KycCallback methods, only onShown and onComplete do anything: they count calls for tests to
 * read.
 */
package com.sellerix.login;

import android.app.Application;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sellerix.analytics.EventTracker;
import com.sellerix.androidbase.PageEvents;
import com.sellerix.androidbase.activity.BaseActivity;
import com.sellerix.kyc.KycAnalytics;
import com.sellerix.kyc.callback.KycCallback;
import com.sellerix.kyc.callback.KycFragment;
import com.sellerix.kyc.datasource.KycApiDataSource;
import com.sellerix.kyc.digilocker.DigiLockerViewModel;
import com.sellerix.kyc.navigation.DigiLockerKycFragment;
import com.sellerix.kyc.repository.KycRepository;
import com.sellerix.login.otp.OtpBottomSheetFragment;
import com.sellerix.login.otp.PhoneNumberFragment;
import com.sellerix.login.repository.LoginApiHolder;
import com.sellerix.login.repository.LoginRepository;
import com.sellerix.login.viewmodel2.LoginViewModel;
import com.sellerix.network.api.ApiClientProvider;
import com.sellerix.network.pinning.PinningApiFactory;
import com.sellerix.sharedpreference.PreferenceClearer;
import com.sellerix.sharedpreference.extra.ExtraPreference;
import com.sellerix.sharedpreference.location.LocationPreference;
import com.sellerix.sharedpreference.login.LoginPreference;
import com.sellerix.sharedpreference.onboarding.OnboardingPreference;
import com.sellerix.sharedpreference.pendingtransaction.PendingTransactionPreferences;
import com.sellerix.sharedpreference.profile.ProfilePreferences;
import com.sellerix.sharedpreference.security.SecurityPreferences;
import com.sellerix.sharedpreference.tracking.TrackingPreferences;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * Test host for the login and KYC screens: a BaseActivity that injects them with the real stores,
 * repositories and view models (what AppComponentImpl does in the app) and records the page events.
 */
public class LoginTestHost extends BaseActivity implements HasAndroidInjector, PageEvents, KycCallback {
    /**
     * A fixed view ID, applied by setId in onCreate. Tests use it to find the top-level fragment.
     */
    public static final int CONTAINER = 0x7f7f0001;
    /**
     * Counts onShown calls; LoginFlowTest waits for it to reach 1.
     */
    public int shown;
    /**
     * Counts onComplete calls from the KYC callback.
     */
    public int kycCompleted;
    /**
     * The LoginPreference given to the OTP sheet and the API client, exposed so tests can check
     * the stored session and number.
     */
    public LoginPreference login;

    private EventTracker tracker;
    /**
     * Public so tests can fetch view models through the same factory. It is set in onCreate, so it
     * is null before that.
     */
    public ViewModelProvider.Factory factory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate and setContentView, because Material components need a
        // MaterialComponents theme.
        setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        Application app = getApplication();
        login = new LoginPreference(app);
        ProfilePreferences profile = new ProfilePreferences(app);
        OnboardingPreference onboarding = new OnboardingPreference(app);
        LocationPreference location = new LocationPreference(app);
        SecurityPreferences security = new SecurityPreferences(app);
        // Written only when no SPKI is stored, so an existing value is never overwritten.
        if (security.getSpki() == null) {
            // a pin as the app stores it after PinningCallback (the bundled fallback pin is a hidden resource)
            security.setSpki("sha256/AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA=");
        }
        // One clearer over the profile, login, onboarding, extra and pending-transaction stores,
        // shared by the API client and the pinning factory.
        PreferenceClearer clearer = new PreferenceClearer(profile, login, onboarding, new ExtraPreference(app), new PendingTransactionPreferences(app));
        ApiClientProvider api = new ApiClientProvider(app, security, login, location, clearer,
                new PinningApiFactory(app, security, login, location, clearer));
        tracker = new EventTracker(app, profile, onboarding, location, new TrackingPreferences(app), login);
        // Any requested class other than LoginViewModel gets a DigiLockerViewModel, so this
        // factory serves only those two types.
        factory = new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> type) {
                if (type == LoginViewModel.class) {
                    // Each create call builds a new repository chain over the one shared API
                    // client.
                    return (T) new LoginViewModel(new LoginRepository(new LoginApiHolder(api)), app);
                }
                return (T) new DigiLockerViewModel(new KycRepository(new KycApiDataSource(api)), app);
            }
        };
        // The stores, the API client and the factory are built before super.onCreate, so they
        // already exist if injection is asked for during it.
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(CONTAINER);
        setContentView(container);
    }

    public void show(Fragment fragment) {
        // commitNow attaches the fragment synchronously and replaces whatever the container held.
        getSupportFragmentManager().beginTransaction().replace(CONTAINER, fragment).commitNow();
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        // Branches are tried in order by instanceof, and any other instance is left untouched.
        // Each KYC fragment gets a new KycAnalytics that wraps the one shared tracker.
        return instance -> {
            if (instance instanceof PhoneNumberFragment) {
                ((PhoneNumberFragment) instance).viewModelFactory = factory;
            } else if (instance instanceof OtpBottomSheetFragment) {
                ((OtpBottomSheetFragment) instance).viewModelFactory = factory;
                ((OtpBottomSheetFragment) instance).iLoginSharedPreference = login;
                ((OtpBottomSheetFragment) instance).analytics = tracker;
            } else if (instance instanceof DigiLockerKycFragment) {
                ((DigiLockerKycFragment) instance).viewModelFactory = factory;
                ((DigiLockerKycFragment) instance).kycTracking = new KycAnalytics(tracker);
            } else if (instance instanceof KycFragment) {
                ((KycFragment) instance).kycAnalytics = new KycAnalytics(tracker);
            }
        };
    }

    @Override
    public void onShown() {
        shown++;
    }

    /**
     * Left empty: only onShown and onComplete are counted.
     */
    @Override
    public void onHidden() {
    }

    @Override
    public void onSelected() {
    }

    @Override
    public void onDeselected() {
    }

    @Override
    public void onComplete() {
        kycCompleted++;
    }
}
