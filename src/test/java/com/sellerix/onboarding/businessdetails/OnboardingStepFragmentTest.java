/*
 * Each test writes the four step flags (business details, PAN, bank, selfie) through
 * OnboardingTestHost.stores. It then opens the router and checks two things: the progress bar
 * shows the step number, and the child container holds that step's screen.
 */
package com.sellerix.onboarding.businessdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.ProgressBar;

import com.sellerix.onboarding.OnboardingTestHost;
import com.sellerix.onboarding.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The step router opens the first step whose flag the onboarding store does not hold. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OnboardingStepFragmentTest {

    /**
     * The flags are read positionally as details, PAN, bank and selfie, so every call must pass
     * all four.
     */
    private static void assertOpens(int step, Class<?> screen, boolean... flags) {
        OnboardingTestHost.stores(flags[0], flags[1], flags[2], flags[3]);
        OnboardingStepFragment router = OnboardingTestHost.openRouter();
        assertEquals(step, ((ProgressBar) router.requireView().findViewById(R.id.progress_bar)).getProgress());
        assertTrue(screen.isInstance(router.getChildFragmentManager().findFragmentById(R.id.fragmentContainer)));
    }

    @Test
    public void startsWithBusinessDetails() {
        assertOpens(1, BusinessDetailsFragment.class, false, false, false, false);
    }

    @Test
    public void resumesAtPanAfterBusinessDetails() {
        assertOpens(2, PanVerificationFragment.class, true, false, false, false);
    }

    @Test
    public void resumesAtTheFirstUnfinishedStepEvenWhenLaterOnesAreDone() {
        // Bank and selfie are done but PAN is not, so the router still stops at step 2.
        assertOpens(2, PanVerificationFragment.class, true, false, true, true);
    }

    @Test
    public void resumesAtSelfieLast() {
        assertOpens(4, SelfieFragment.class, true, true, true, false);
    }
}
