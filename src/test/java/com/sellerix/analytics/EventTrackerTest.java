/*
 * Checks EventTracker against the real CleverTap and Facebook SDKs under Robolectric, reading back
 * what each SDK recorded instead of mocking them. setUp builds fresh preference stores and a
 * tracker on the test application. The tests fill preferences, call the tracker, then wait in
 * await until CleverTap's threads have written. Events come out of CleverTap's own SQLite queue
 * through queuedEvents, and Facebook's out of the log lines the SDK writes in debug mode.
 */
package com.sellerix.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.clevertap.android.sdk.CleverTapAPI;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.internal.FacebookInitProvider;
import com.sellerix.sharedpreference.location.LocationPreference;
import com.sellerix.sharedpreference.login.LoginPreference;
import com.sellerix.sharedpreference.onboarding.OnboardingPreference;
import com.sellerix.sharedpreference.profile.ProfilePreferences;
import com.sellerix.sharedpreference.tracking.TrackingPreferences;
import com.sellerix.stubs.keystore.AndroidKeyStoreProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** EventTracker through the real CleverTap and Facebook SDKs, started from the manifest as on a device. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventTrackerTest {
    private Application app;
    private ProfilePreferences profile;
    private OnboardingPreference onboarding;
    private LocationPreference location;
    private LoginPreference login;
    private EventTracker tracker;

    @Before
    public void setUp() {
        // Installed first, before any preference store or SDK touches the Android keystore.
        AndroidKeyStoreProvider.install();
        app = RuntimeEnvironment.getApplication();
        // a device creates the manifest's providers at start; Robolectric only on request
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.sellerix.business.FacebookInitProvider");
        // Debug mode with APP_EVENTS logging makes the Facebook SDK log each event it creates; the
        // first test counts those log lines, so without these two calls it would see none.
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        // Clears CleverTap's static instances, so the tracker built here does not pick up one left
        // by an earlier test.
        CleverTapAPI.setInstances(null);
        profile = new ProfilePreferences(app);
        onboarding = new OnboardingPreference(app);
        location = new LocationPreference(app);
        login = new LoginPreference(app);
        tracker = new EventTracker(app, profile, onboarding, location, new TrackingPreferences(app), login);
    }

    @Test
    public void eventsReachCleverTapWithTheCommonAttributesAndOnlySuccessesReachFacebook() throws Exception {
        // Only latitude is set, so longitude stays at its default and is asserted as 0; the hash
        // id is what Facebook's event must carry.
        location.setLatitude(12.5f);
        login.setHashId("hash-1");
        HashMap<String, Object> attributes = new HashMap<>();
        attributes.put("Status", "ok");
        // The caller's Platform of web is replaced: the queued event carries Android, so the
        // tracker's common attributes win over the caller's.
        attributes.put("Platform", "web");
        tracker.trackEvent(EventName.LOGIN_STATUS, attributes);
        // The static overload taking the tracker and an event name; this success event is the only
        // one of the two that reaches Facebook.
        EventTracker.trackEvent(tracker, EventName.LOGIN_SUCCESS);

        // Queue rows keep tracking order, so index 0 is Login Status and index 1 LoginSuccess.
        await(() -> queuedEvents().size() == 2);
        JSONObject status = queuedEvents().get(0);
        assertEquals("Login Status", status.getString("evtName"));
        JSONObject data = status.getJSONObject("evtData");
        assertEquals("ok", data.getString("Status"));
        assertEquals("Android", data.getString("Platform"));
        assertEquals(266, data.getInt("App Version"));
        assertEquals(12.5, data.getDouble("latitude"), 0);
        assertEquals(0, data.getDouble("longitude"), 0);
        assertEquals("LoginSuccess", queuedEvents().get(1).getString("evtName"));

        List<String> facebook = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg.startsWith("Created app event")) facebook.add(item.msg);
        }
        assertEquals(facebook.toString(), 1, facebook.size());
        assertTrue(facebook.get(0), facebook.get(0).contains("\"_eventName\":\"LoginSuccess\"")
                && facebook.get(0).contains("\"HashID\":\"hash-1\""));
    }

    @Test
    public void profileCarriesTheStoredDetailsAndTheFirstUnfinishedStage() throws Exception {
        profile.setName("Asha Traders");
        profile.setCellNumber("9876543210");
        profile.setQrUrl("qr-default");
        profile.setMid("MID-7");
        onboarding.setOnBoardedInitiated(true);
        // With onboarding only initiated, the first unfinished stage is PAN; the 10-digit cell
        // number comes back in Phone with a +91 prefix, giving +919876543210.
        tracker.updateProfile(false);
        CleverTapAPI cleverTap = tracker.cleverTapApi;
        await(() -> "PAN".equals(cleverTap.getProperty("Current Stage")));
        assertEquals("Asha Traders", cleverTap.getProperty("Name"));
        assertEquals("+919876543210", cleverTap.getProperty("Phone"));
        assertEquals("qr-default", cleverTap.getProperty("QR Code"));
        assertEquals("MID-7", cleverTap.getProperty("MID"));

        // Once PAN is verified the stage moves on to Bank; the wait fails if the profile still
        // reads PAN.
        onboarding.setPanVerified(true);
        tracker.updateProfile(true);
        await(() -> "Bank".equals(cleverTap.getProperty("Current Stage")));
    }

    private List<JSONObject> queuedEvents() throws Exception {
        List<JSONObject> events = new ArrayList<>();
        // Opens CleverTap's queue database read-only; rows of the events table hold JSON with
        // evtName and evtData. The cursor closes before the database.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("clevertap").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        try (Cursor cursor = db.rawQuery("SELECT data FROM events ORDER BY _id", null)) {
            while (cursor.moveToNext()) events.add(new JSONObject(cursor.getString(0)));
        } finally {
            db.close();
        }
        return events;
    }

    /** CleverTap queues on its own threads. */
    private static void await(Callable<Boolean> done) throws Exception {
        // Up to 100 rounds of 100 ms, about ten seconds; each round idles the main looper so
        // posted callbacks run, then asks again. The last call sits outside the catch, so a late
        // exception or false fails the test.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (done.call()) return;
            } catch (RuntimeException | org.json.JSONException notYet) {
                // the queue database is made on first use
            }
            Thread.sleep(100);
        }
        assertTrue("CleverTap did not take it in time", done.call());
    }
}
