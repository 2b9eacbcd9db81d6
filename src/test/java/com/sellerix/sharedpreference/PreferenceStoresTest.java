/*
 * Builds real preference stores on Robolectric's application context. The tests check that the
 * login store keeps its values encrypted on disk and treats only a token together with a hashId as
 * a session. They check that the location store keeps only positive coordinates. They also check
 * that PreferenceClearer wipes just the five stores it is given.
 */
package com.sellerix.sharedpreference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;


import com.sellerix.sharedpreference.appinfo.AppInfoPreference;
import com.sellerix.sharedpreference.extra.ExtraPreference;
import com.sellerix.sharedpreference.location.LocationPreference;
import com.sellerix.sharedpreference.login.LoginPreference;
import com.sellerix.sharedpreference.onboarding.OnboardingPreference;
import com.sellerix.sharedpreference.pendingtransaction.IPendingTransactionPreference.Module;
import com.sellerix.sharedpreference.pendingtransaction.PendingTransactionPreferences;
import com.sellerix.sharedpreference.profile.ProfilePreferences;
import com.sellerix.sharedpreference.security.SecurityPreferences;
import com.sellerix.stubs.keystore.AndroidKeyStoreProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreferenceStoresTest {
    private Application app;

    @Before
    public void setUp() {
        // Runs before each test, so every store built in a test finds the keystore provider it
        // needs for encryption.
        AndroidKeyStoreProvider.install();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void loginStoreKeepsTheSessionEncryptedAndIsLoggedInFollowsIt() {
        LoginPreference login = new LoginPreference(app);
        assertFalse(login.isLoggedIn());
        login.setAuthToken("token-1");
        // isLoggedIn needs both a token and a hashId; a token alone still gives false.
        assertFalse("a token without a hashId is no session", login.isLoggedIn());
        login.setHashId("hash-1");
        login.setMobileNumber("9876543210");

        // A new instance reads what the first one wrote, so the values were persisted rather than
        // kept only in memory.
        LoginPreference reopened = new LoginPreference(app);
        assertTrue(reopened.isLoggedIn());
        // The session token joins the hashId, a dot and the auth token, giving "hash-1.token-1"
        // here.
        assertEquals("hash-1.token-1", reopened.getSessionToken());
        assertEquals("9876543210", reopened.getMobileNumber());
        // the file on disk holds no plain value: EncryptedSharedPreferences encrypted keys and values
        String raw = app.getSharedPreferences("LoginPreference", 0).getAll().toString();
        assertFalse(raw, raw.contains("token-1") || raw.contains("authToken"));

        reopened.clear();
        assertFalse(new LoginPreference(app).isLoggedIn());
    }

    @Test
    public void locationKeepsOnlyPositiveCoordinates() {
        LocationPreference location = new LocationPreference(app);
        location.setLatitude(12.5f);
        // The negative latitude is dropped, so 12.5 stays. The null longitude leaves it at its
        // default of 0.
        location.setLatitude(-3f);
        location.setLongitude(null);
        assertEquals(12.5f, location.getLatitude(), 0f);
        assertEquals(0f, location.getLongitude(), 0f);
    }

    @Test
    public void clearerWipesSessionStoresAndLeavesTheOthers() {
        ProfilePreferences profile = new ProfilePreferences(app);
        LoginPreference login = new LoginPreference(app);
        OnboardingPreference onboarding = new OnboardingPreference(app);
        ExtraPreference extra = new ExtraPreference(app);
        PendingTransactionPreferences pending = new PendingTransactionPreferences(app);
        LocationPreference location = new LocationPreference(app);
        SecurityPreferences security = new SecurityPreferences(app);
        AppInfoPreference appInfo = new AppInfoPreference(app);

        profile.setIfscCode("HDFC0000001");
        login.setAuthToken("t");
        login.setHashId("h");
        onboarding.setPanVerified(true);
        extra.setConfigResponse("{}");
        pending.setPendingTransaction(Module.IMPS, "{\"id\":1}");
        location.setLatitude(10f);
        security.setSpki("pin");
        appInfo.setProfileSyncTime(42L);

        // Only profile, login, onboarding, extra and pending are handed to the clearer. The
        // location, security and app-info stores must keep their values.
        new PreferenceClearer(profile, login, onboarding, extra, pending).clear();

        assertNull(profile.getIfscCode());
        assertFalse(login.isLoggedIn());
        assertFalse(onboarding.isPanVerified());
        assertNull(extra.getConfigResponse());
        assertNull(pending.getPendingTransaction(Module.IMPS));
        assertEquals(10f, location.getLatitude(), 0f);
        assertEquals("pin", security.getSpki());
        assertEquals(42L, appInfo.getProfileSyncTime());
    }
}
