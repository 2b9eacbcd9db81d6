package com.sellerix.onboarding.businessdetails;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.sellerix.androidbase.PageEvents;
import com.sellerix.onboarding.R;
import com.sellerix.sharedpreference.onboarding.OnboardingPreference;
import com.sellerix.stubs.keystore.AndroidKeyStoreProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OnboardingStepFragmentTest {

    /** Host that injects the step router with the onboarding store, as the app's injector does. */
    public static class Host extends AppCompatActivity implements HasAndroidInjector, PageEvents {
        static OnboardingPreference store;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }

        @Override
        public AndroidInjector<Object> androidInjector() {
            return instance -> {
                if (instance instanceof OnboardingStepFragment) {
                    ((OnboardingStepFragment) instance).preferences = store;
                }
            };
        }

        @Override public void onShown() { }
        @Override public void onHidden() { }
        @Override public void onSelected() { }
        @Override public void onDeselected() { }
    }

    /**
     * Stores the given step flags (business details, PAN, bank, selfie done), opens the router and
     * gives the step it shows (its progress). The step's own screen is left unstarted.
     */
    private int openedStep(boolean details, boolean pan, boolean bank, boolean selfie) {
        AndroidKeyStoreProvider.install();
        Host.store = new OnboardingPreference(RuntimeEnvironment.getApplication());
        Host.store.setOnBoardedInitiated(details);
        Host.store.setPanVerified(pan);
        Host.store.setBankVerified(bank);
        Host.store.setSelfieVerified(selfie);
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        OnboardingStepFragment fragment = new OnboardingStepFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return ((ProgressBar) fragment.requireView().findViewById(R.id.progress_bar)).getProgress();
    }

    @Test
    public void startsWithBusinessDetails() {
        assertEquals(1, openedStep(false, false, false, false));
    }

    @Test
    public void resumesAtPanAfterBusinessDetails() {
        assertEquals(2, openedStep(true, false, false, false));
    }

    @Test
    public void resumesAtTheFirstUnfinishedStepEvenWhenLaterOnesAreDone() {
        assertEquals(3, openedStep(true, true, false, true));
    }

    @Test
    public void resumesAtSelfieLast() {
        assertEquals(4, openedStep(true, true, true, false));
    }
}
