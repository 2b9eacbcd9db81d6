/*
 * Walks the login screens inside LoginTestHost against a local backend. The intro button opens the
 * phone-number screen, and invalid numbers add no child fragment. A valid number opens the OTP
 * sheet, whose verify button follows the OTP length. Resend replaces the sheet. The SMS the server
 * recorded is then delivered through the harness. Login is confirmed by the host's onShown counter
 * and by the LoginPreference it built.
 */
package com.sellerix.login;

import static com.sellerix.business.AppHarness.deliverSms;
import static com.sellerix.business.AppHarness.sheet;
import static com.sellerix.business.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.internal.FacebookInitProvider;
import com.google.firebase.provider.FirebaseInitProvider;
import com.sellerix.commonui.widget.MKEditText;
import com.sellerix.login.otp.LoginHostFragment;
import com.sellerix.login.otp.OtpBottomSheetFragment;
import com.sellerix.login.otp.PhoneNumberFragment;
import com.sellerix.network.ApiUrls;
import com.sellerix.stubs.keystore.AndroidKeyStoreProvider;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.BackendServer;

/** Intro pages, phone number, OTP sheet with SMS auto-fill, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginFlowTest {
    private LoginTestHost host;

    @Before
    public void setUp() throws Exception {
        AndroidKeyStoreProvider.install();
        // a device has an ANDROID_ID; Robolectric's is unset
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f3a9c2e1b7d4a60");
        // a device creates the manifest's providers at start (FirebaseApp); Robolectric only on request
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.sellerix.business.firebaseinitprovider");
        // The Facebook provider is set up the same way, under its own manifest authority.
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.sellerix.business.FacebookInitProvider");
        // The server takes a free port, and both base URLs are pointed at it before the host
        // activity is created.
        BackendServer.start(0);
        ApiUrls.setMerchantId(BackendServer.merchantBaseUrl());
        ApiUrls.setClientId(BackendServer.clientBaseUrl());
        host = Robolectric.buildActivity(LoginTestHost.class).setup().get();
        // show() uses commitNow, so the login host fragment is attached when the test body starts.
        host.show(new LoginHostFragment());
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void phoneNumberOtpAndSmsAutoFillLogIn() {
        // The login host fragment sits in the activity's container, and the phone and OTP screens
        // are its children.
        Fragment loginHost = host.getSupportFragmentManager().findFragmentById(LoginTestHost.CONTAINER);
        host.findViewById(R.id.action_button).performClick();   // intro "next"
        // Drains the main looper so the phone-number fragment has replaced the intro before it is
        // looked up.
        idle();
        PhoneNumberFragment phone = (PhoneNumberFragment) loginHost.getChildFragmentManager()
                .findFragmentById(R.id.fragment_container);
        MKEditText input = phone.requireView().findViewById(R.id.text_field);
        View send = phone.requireView().findViewById(R.id.action_button);

        // A number starting with 5, a nine-digit number and an empty field must each leave exactly
        // one child fragment, meaning no OTP sheet is added. The input is used as the assertion
        // message.
        for (String wrong : new String[] {"5876543210", "987654321", ""}) {
            input.setText(wrong);
            send.performClick();
            assertTrue(wrong, loginHost.getChildFragmentManager().getFragments().size() == 1);
        }

        input.setText("9876543210");
        send.performClick();
        // waitFor polls because the send goes to the server. If it times out, the ternary yields
        // null and assertNotNull reports it.
        OtpBottomSheetFragment sheet = waitFor(() -> sheet(loginHost) != null) ? sheet(loginHost) : null;
        assertNotNull(sheet);
        TextView otp = sheet.requireDialog().findViewById(R.id.otp_input);
        View verify = sheet.requireDialog().findViewById(R.id.action_button);
        // Five digits keep verify disabled and six enable it. The field is then cleared before
        // resend.
        otp.setText("12345");
        assertFalse(verify.isEnabled());
        otp.setText("123456");
        assertTrue(verify.isEnabled());
        otp.setText("");

        // resend asks the phone screen for a new OTP, which comes in a new sheet
        sheet.requireDialog().findViewById(R.id.resend_button).performClick();
        // The old sheet is kept so the wait can tell the new sheet apart from it by identity.
        OtpBottomSheetFragment first = sheet;
        assertTrue(waitFor(() -> sheet(loginHost) != null && sheet(loginHost) != first));

        // the server's SMS arrives through the SMS Retriever broadcast; the sheet fills and submits it
        deliverSms(host, BackendServer.lastSms("9876543210"));
        // Waits until the host's onShown has run exactly once, then checks the login store for a
        // session and the number.
        assertTrue(waitFor(() -> host.shown == 1));
        assertTrue(host.login.isLoggedIn());
        assertEquals("9876543210", host.login.getMobileNumber());
    }

    /**
     * Runs every task queued on the main looper.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
