package com.sellerix.business;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.internal.FacebookInitProvider;
import com.google.android.gms.common.api.Status;
import com.google.firebase.provider.FirebaseInitProvider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sellerix.business.activity.HomeActivity;
import com.sellerix.commonui.widget.MKEditText;
import com.sellerix.firebase.ConfigDefaults;
import com.sellerix.login.otp.OtpBottomSheetFragment;
import com.sellerix.sharedpreference.login.LoginPreference;
import com.sellerix.stubs.keystore.AndroidKeyStoreProvider;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSurfaceView;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import stubs.server.BackendServer;

/**
 * Starts the app as a device would run it here: the backend stand-in on this machine, the settings that
 * point MyApp's base URLs at it, the Remote Config values its backend publishes, the device keystore, and
 * HomeActivity from the manifest's launcher. The device's geocoder (stubs.geocoder.GeocodingService) is set
 * for every run in robolectric.properties.
 */
public abstract class AppHarness {

    @BeforeClass
    public static void startBackend() throws IOException {
        // Port 0 lets the system pick a free port. The base URLs are read back from the server
        // once it has started.
        BackendServer.start(0);
        // These properties must be set before launch(), because they are where the app takes its
        // base URLs from.
        System.setProperty("sellerix.merchantUrl", BackendServer.merchantBaseUrl());
        System.setProperty("sellerix.clientUrl", BackendServer.clientBaseUrl());
        // the Remote Config backend publishes the backend's card key in bankMapping; the app fetches it at
        // its start (fetched here too, as this process outlives one start)
        JsonObject bankMapping = JsonParser.parseString(ConfigDefaults.getBankMappingJson().getSecond()).getAsJsonObject();
        // Published under mbkKey, so the app's fetch yields the server's card key in place of the
        // default's.
        bankMapping.addProperty("mbkKey", BackendServer.cardKey());
        FirebaseRemoteConfig.publish(ConfigDefaults.getBankMappingJson().getFirst(), bankMapping.toString());
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
    }

    /**
     * The device: its keystore, id, back camera (the user allowed the app to use it) and the providers the
     * manifest starts. Frames follow the clock, as on
     * a device, rather than running at once: the collapsing bar of some screens asks for another layout
     * after each one.
     */
    @Before
    public void prepareDevice() {
        // With frames paused and a 16 ms frame delay, a frame runs only when the looper clock
        // passes it. waitFor and settle advance the clock 16 ms per step.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        AndroidKeyStoreProvider.install();
        Context context = RuntimeEnvironment.getApplication();
        // A fixed ANDROID_ID, so the device id is the same on every run.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Camera id 0 is the back-facing camera.
        ShadowCamera.addCameraInfo(0, back);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Robolectric creates manifest providers only on request. These run their start-up init as
        // a device would.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.sellerix.business.firebaseinitprovider");
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.sellerix.business.FacebookInitProvider");
    }

    /** HomeActivity as the launcher starts it, with the intent the manifest resolves. */
    protected static ActivityController<HomeActivity> launch() {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher intent resolved from the manifest. setup() then takes HomeActivity through
        // create, start, resume and visible.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return Robolectric.buildActivity(HomeActivity.class, intent).setup();
    }

    /** From the login screen of the start: intro, number, the OTP the server sends read from the SMS. */
    protected static void logIn(HomeActivity activity, String cell) {
        // Taken before the click, because the phone page and the OTP sheet live in this fragment's
        // child manager.
        Fragment loginHost = shown(activity);
        activity.findViewById(com.sellerix.login.R.id.action_button).performClick();
        settle();
        // The phone page is the fragment in the login host's container once the intro's button has
        // been clicked.
        View phone = loginHost.getChildFragmentManager().findFragmentById(com.sellerix.login.R.id.fragment_container).requireView();
        ((MKEditText) phone.findViewById(com.sellerix.login.R.id.text_field)).setText(cell);
        phone.findViewById(com.sellerix.login.R.id.action_button).performClick();
        // The sheet shows only after the backend accepted the number. Only then does the server
        // hold an SMS for it.
        assertTrue(waitFor(() -> sheet(loginHost) != null));
        deliverSms(activity, BackendServer.lastSms(cell));
        // Fails the test if the login has not completed within waitFor's limit.
        assertTrue(waitFor(() -> new LoginPreference(activity.getApplication()).isLoggedIn()));
    }

    /** The OTP sheet while its dialog shows. */
    public static OtpBottomSheetFragment sheet(Fragment loginHost) {
        for (Fragment f : loginHost.getChildFragmentManager().getFragments()) {
            // getDialog() is non-null only while the sheet is shown, so a dismissed sheet still in
            // the manager is skipped.
            if (f instanceof OtpBottomSheetFragment && ((OtpBottomSheetFragment) f).getDialog() != null) {
                return (OtpBottomSheetFragment) f;
            }
        }
        return null;
    }

    /** An SMS arrives as the SMS Retriever API hands it to the app. */
    public static void deliverSms(Activity activity, String text) {
        Intent sms = new Intent("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        Bundle extras = new Bundle();
        // Status 0 is success. The receiver drops any other status.
        extras.putParcelable("com.google.android.gms.auth.api.phone.EXTRA_STATUS", new Status(0));
        extras.putString("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", text);
        sms.putExtras(extras);
        activity.sendBroadcast(sms);
    }

    /** The device's GPS finds itself at this point and hands the fix to the app's location listeners. */
    public static void locatedAt(double latitude, double longitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    /** A main-frame redirect to this URL, as a WebView hands it to its client. */
    public static WebResourceRequest webRequest(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return true; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        };
    }

    /** Runs the main looper, a frame at a time, until the condition holds (the backend answers on other threads). */
    public static boolean waitFor(java.util.function.BooleanSupplier condition) {
        // Up to 500 rounds of 16 ms of looper time plus a 10 ms sleep: about 8 s of looper time
        // and at least 5 s of wall time. Returns false on timeout or interrupt, so callers assert
        // on the result.
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }

    /** Runs the main looper until the app's requests to the backend have been answered. */
    protected static void settle() {
        // A fixed 50 rounds with no condition: 800 ms of looper time and at least 2 s of wall
        // time. The final idle runs whatever the last answer posted.
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
    }

    /** An activity the app started, of the given class (the login screen also starts the phone-number hint picker). */
    protected static Intent started(Activity from, Class<?> type) {
        // Drains the started-activity queue. Intents passed over before the match, such as the
        // hint picker, are consumed and are not returned by a later call.
        for (Intent i; (i = shadowOf(from.getApplication()).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) {
                return i;
            }
        }
        return null;
    }

    /** The window's surfaces are created, as the system does once the window shows: each SurfaceView tells its holder's callbacks. */
    protected static void createSurfaces(View view) {
        if (view instanceof SurfaceView) {
            ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) view).getFakeSurfaceHolder();
            // The callbacks are copied first, so a callback may add or remove callbacks while
            // surfaceCreated runs.
            for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
                callback.surfaceCreated(holder);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                createSurfaces(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** The fragment shown in the activity's container. */
    protected static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The button or text view showing this text. */
    protected static View withText(View root, String text) {
        // The whole text must match exactly. The search is depth-first and returns the first match
        // in child order.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts of the visible text views of the activity's window, in layout order. */
    protected static List<String> visibleTexts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    protected static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is invisible or gone hides its whole subtree. Text views with empty text are
        // left out.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
