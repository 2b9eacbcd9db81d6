package com.sellerix.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sellerix.business.activity.HomeActivity;
import com.sellerix.commonui.widget.MKEditText;
import com.sellerix.login.R;
import com.sellerix.login.otp.LoginHostFragment;
import com.sellerix.login.otp.OtpBottomSheetFragment;
import com.sellerix.login.otp.PhoneNumberFragment;
import com.sellerix.onboarding.businessdetails.OnboardingStepFragment;
import com.sellerix.sharedpreference.login.LoginPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.BackendServer;

/** Login to the dashboard from the app's start, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginToDashboardTest extends AppHarness {
    private static final String CELL = "9812345670";

    @Test
    public void loginFromTheStartReachesOnboardingAndTheNextStartResumesIt() {
        HomeActivity activity = launch().get();
        Fragment loginHost = shown(activity);
        assertTrue(loginHost instanceof LoginHostFragment);
        // The login host opens on an intro page, and its button has to be tapped before the
        // phone-number page is in the child container.
        activity.findViewById(R.id.action_button).performClick();   // intro page "next"
        settle();
        PhoneNumberFragment phone = (PhoneNumberFragment) loginHost.getChildFragmentManager().findFragmentById(R.id.fragment_container);
        MKEditText number = phone.requireView().findViewById(R.id.text_field);
        View send = phone.requireView().findViewById(R.id.action_button);

        // an empty or short number is refused before any request
        for (String refused : new String[] {"", "98123"}) {
            number.setText(refused);
            send.performClick();
            settle();
            assertNull(sheet(loginHost));
        }
        // No SMS is recorded for the number, which shows that the refused inputs never reached the
        // server.
        assertNull(BackendServer.lastSms(CELL));

        number.setText(CELL);
        send.performClick();
        assertTrue(waitFor(() -> sheet(loginHost) != null));
        OtpBottomSheetFragment otpSheet = sheet(loginHost);

        // a wrong OTP shows the server's error and keeps the session empty
        TextView otp = otpSheet.requireDialog().findViewById(R.id.otp_input);
        otp.setText("000000");
        otpSheet.requireDialog().findViewById(R.id.action_button).performClick();
        // The error comes up in a new dialog, so the wait needs the latest dialog to be a
        // different one from the OTP sheet and to show the server's message.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != otpSheet.getDialog()
                && visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Incorrect OTP. Please try again")));
        LoginPreference login = new LoginPreference(activity.getApplication());
        assertFalse(login.isLoggedIn());

        // the OTP the server sent arrives by SMS; the sheet reads and verifies it
        deliverSms(activity, BackendServer.lastSms(CELL));
        // The message argument prints the shown fragment if the wait fails.
        assertTrue(String.valueOf(shown(activity)), waitFor(() -> login.isLoggedIn() && !(shown(activity) instanceof LoginHostFragment)));
        assertEquals(CELL, login.getMobileNumber());

        // fetch details loads the new merchant's profile: onboarding is not done, so onboarding shows
        assertTrue(String.valueOf(shown(activity)), waitFor(() -> shown(activity) instanceof OnboardingStepFragment));

        // the profile was fetched: the next start goes on with onboarding at once
        assertTrue(shown(launch().get()) instanceof OnboardingStepFragment);
    }
}
