/*
 * Activity that hosts the onboarding screens in Robolectric tests. stores() must be called first:
 * it fills the static stores and view-model factory that androidInjector hands to each fragment as
 * it is injected. openRouter then builds a resumed host and attaches the step router, which opens
 * a step based on the flags written by stores(). Each stores() call replaces the static state, so
 * the last call wins for every host built afterwards.
 */
package com.sellerix.onboarding;

import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sellerix.androidbase.PageEvents;
import com.sellerix.onboarding.businessdetails.BankDetailsFragment;
import com.sellerix.onboarding.businessdetails.BusinessDetailsFragment;
import com.sellerix.onboarding.businessdetails.OnboardingStepFragment;
import com.sellerix.onboarding.businessdetails.PanVerificationFragment;
import com.sellerix.onboarding.businessdetails.SelfieFragment;
import com.sellerix.onboarding.repository.OnboardingDataSource;
import com.sellerix.onboarding.repository.OnboardingRepository;
import com.sellerix.onboarding.viewmodel.OnboardingViewModel;
import com.sellerix.sharedpreference.location.LocationPreference;
import com.sellerix.sharedpreference.login.LoginPreference;
import com.sellerix.sharedpreference.onboarding.OnboardingPreference;
import com.sellerix.sharedpreference.profile.ProfilePreferences;
import com.sellerix.stubs.keystore.AndroidKeyStoreProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * Test host for the onboarding screens: injects them as the app's injector does (stores, and a view
 * model factory on the real repository) and opens the step router in it.
 */
public class OnboardingTestHost extends AppCompatActivity implements HasAndroidInjector, PageEvents {
    /**
     * Static so that the static openRouter, and the injector lambda built per activity, read the
     * values set by the latest stores() call. They stay null until stores() has run.
     */
    static OnboardingPreference onboarding;
    static ProfilePreferences profile;
    static LoginPreference login;
    static ViewModelProvider.Factory factory;

    /** Fresh stores with the given step flags (business details, PAN, bank, selfie done). */
    public static OnboardingPreference stores(boolean details, boolean pan, boolean bank, boolean selfie) {
        // The stores keep encrypted values, as PreferenceStoresTest checks for the login store.
        // The keystore provider is therefore installed before any store is built.
        AndroidKeyStoreProvider.install();
        Application app = RuntimeEnvironment.getApplication();
        onboarding = new OnboardingPreference(app);
        profile = new ProfilePreferences(app);
        login = new LoginPreference(app);
        // the screens opened here send nothing, so the repository needs no API client
        OnboardingRepository repository = new OnboardingRepository(new OnboardingDataSource(null));
        // The factory ignores the requested class. Every request gets an OnboardingViewModel over
        // the same repository, profile and onboarding stores.
        factory = new ViewModelProvider.Factory() {
            @SuppressWarnings("unchecked")
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new OnboardingViewModel(repository, profile, onboarding);
            }
        };
        // The step flags go into the onboarding store that the router receives, so they must be
        // written before openRouter.
        onboarding.setOnBoardedInitiated(details);
        onboarding.setPanVerified(pan);
        onboarding.setBankVerified(bank);
        onboarding.setSelfieVerified(selfie);
        return onboarding;
    }

    /** Opens the step router on the stored flags. */
    public static OnboardingStepFragment openRouter() {
        // setup() takes the activity through create, start and resume, so a fragment can be
        // committed to it at once.
        OnboardingTestHost host = Robolectric.buildActivity(OnboardingTestHost.class).setup().get();
        OnboardingStepFragment router = new OnboardingStepFragment();
        // commitNow attaches the router synchronously, so the caller can immediately read its view
        // and child fragment manager.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, router).commitNow();
        return router;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that Material component views inflate without
        // a theme error.
        setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        super.onCreate(savedInstanceState);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        // Fragments matched by the instanceof chain get their dependencies from the static fields.
        // Any other fragment passes through with nothing injected. The business form gets a fresh
        // LocationPreference on each injection.
        return instance -> {
            if (instance instanceof OnboardingStepFragment) {
                ((OnboardingStepFragment) instance).preferences = onboarding;
            } else if (instance instanceof BusinessDetailsFragment) {
                ((BusinessDetailsFragment) instance).setViewModelFactory(factory);
                ((BusinessDetailsFragment) instance).setILocationPreference(new LocationPreference(getApplication()));
            } else if (instance instanceof PanVerificationFragment) {
                ((PanVerificationFragment) instance).setViewModelFactory(factory);
            } else if (instance instanceof BankDetailsFragment) {
                ((BankDetailsFragment) instance).setViewModelFactory(factory);
                ((BankDetailsFragment) instance).setILoginSharedPreference(login);
                ((BankDetailsFragment) instance).setIProfileSharedPreference(profile);
            } else if (instance instanceof SelfieFragment) {
                ((SelfieFragment) instance).setViewModelFactory(factory);
            }
        };
    }

    /**
     * The page callbacks are deliberately empty; the host plays no part in page switching.
     */
    @Override public void onShown() { }
    @Override public void onHidden() { }
    @Override public void onSelected() { }
    @Override public void onDeselected() { }
}
