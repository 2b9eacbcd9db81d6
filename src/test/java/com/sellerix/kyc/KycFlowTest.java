/*
 * Drives the KYC fragment inside LoginTestHost against a local backend. A PAN typed into the input
 * enables the submit button only in its full form. The click swaps the DigiLocker fragment into
 * the child container, and a redirect fed straight to its WebView client is checked for the
 * parameters it leaves in the view model. A second redirect without a code must put the PAN screen
 * back.
 */
package com.sellerix.kyc;

import static com.sellerix.business.AppHarness.webRequest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sellerix.commonui.widget.MKEditText;
import com.sellerix.firebase.ConfigDefaults;
import com.sellerix.firebase.ConfigManager;
import com.sellerix.kyc.callback.KycFragment;
import com.sellerix.kyc.digilocker.DigiLockerViewModel;
import com.sellerix.kyc.model.KycConfig;
import com.sellerix.kyc.navigation.DigiLockerKycFragment;
import com.sellerix.login.LoginTestHost;
import com.sellerix.network.ApiUrls;
import com.sellerix.stubs.keystore.AndroidKeyStoreProvider;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.BackendServer;

/** PAN entry, then DigiLocker with that PAN; the redirect's code is what is submitted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KycFlowTest {
    private LoginTestHost host;
    private Fragment kyc;

    @Before
    public void setUp() throws Exception {
        // Installed before the host activity is built, since its onCreate creates the stores and
        // the API client.
        AndroidKeyStoreProvider.install();
        // Port 0 lets the server take a free port. Both base URLs are then read from it, so the
        // KYC calls reach it.
        BackendServer.start(0);
        ApiUrls.setMerchantId(BackendServer.merchantBaseUrl());
        ApiUrls.setClientId(BackendServer.clientBaseUrl());
        // Robolectric's settings start with no ANDROID_ID, so one is written before any code reads
        // it.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f3a9c2e1b7d4a60");
        host = Robolectric.buildActivity(LoginTestHost.class).setup().get();
        kyc = new KycFragment();
        // An empty Bundle makes getArguments() non-null without setting any extras.
        kyc.setArguments(new Bundle());
        host.show(kyc);
        // Runs the queued main-looper work so the first child screen is attached before its views
        // are looked up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void panIsCheckedThenDigiLockerRedirectCodeIsSubmitted() {
        MKEditText pan = host.findViewById(R.id.input_field);
        android.view.View start = host.findViewById(R.id.submit_button);
        pan.setText("ABCDE1234F");                       // fourth letter must be P
        assertFalse(start.isEnabled());
        // Eight characters with P fourth still leave the button disabled. Only the ten-character
        // form below enables it.
        pan.setText("ABCP1234");
        assertFalse(start.isEnabled());
        pan.setText("ABCPE1234F");
        assertTrue(start.isEnabled());
        // The click, followed by the idle, puts the DigiLocker fragment into kyc_container, which
        // the cast below depends on.
        start.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        DigiLockerKycFragment digiLocker = (DigiLockerKycFragment) kyc.getChildFragmentManager().findFragmentById(R.id.kyc_container);
        WebView web = digiLocker.requireView().findViewById(R.id.web_view);
        // The redirect URL comes from the first default KYC config entry and is not written out,
        // so it follows whatever that default holds.
        String redirect = ConfigManager.parseConfig(KycConfig.class, ConfigDefaults.getKycModule().getFirst()).getDigiLocker().getRedirectUrl();
        // Calls the WebView client directly, as if the page had navigated to the redirect with
        // code and state query parameters.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, webRequest(redirect + "?code=7c1d0e&state=comingfromdigilocker"));
        Map<String, String> expected = new HashMap<>();
        expected.put("authorizationCode", "7c1d0e");
        expected.put("panNumber", "ABCPE1234F");
        // With the fragment as owner, ViewModelProvider returns the instance already in that
        // fragment's ViewModelStore, if there is one, so requestParams reflect the redirect
        // handled above.
        DigiLockerViewModel model = new ViewModelProvider(digiLocker, host.factory).get(DigiLockerViewModel.class);
        assertEquals(expected, model.getViewData().requestParams);

        // a redirect without a code (the user cancelled) goes back to the PAN screen
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, webRequest(redirect + "?error=access_denied"));
        // Drains the main looper so any fragment transaction queued by the cancelled redirect runs
        // before the container is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("PanFragment", kyc.getChildFragmentManager().findFragmentById(R.id.kyc_container).getClass().getSimpleName());
    }
}
