/*
 * Tests the network layer against an OkHttp MockWebServer on localhost. A verify-OTP ApiResource
 * is followed through a success and an HTTP 500, checking its loading, data and error LiveData,
 * the headers AuthInterceptor adds, and the session taken from response headers. An E401 body must
 * log the user out and broadcast AppLogout. A READ_TIMEOUT request header must shorten one call's
 * read timeout. Stores and the client are rebuilt before each test, and await() brings LiveData
 * values to the test thread.
 */
package com.sellerix.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.provider.Settings;

import androidx.lifecycle.LiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.sellerix.network.api.ApiClientProvider;
import com.sellerix.network.api.AuthInterceptor;
import com.sellerix.network.model.Message;
import com.sellerix.network.model.Resource;
import com.sellerix.network.model.response.login.VerifyOtpResponse;
import com.sellerix.network.pinning.PinningApiFactory;
import com.sellerix.sharedpreference.PreferenceClearer;
import com.sellerix.sharedpreference.extra.ExtraPreference;
import com.sellerix.sharedpreference.location.LocationPreference;
import com.sellerix.sharedpreference.login.LoginPreference;
import com.sellerix.sharedpreference.onboarding.OnboardingPreference;
import com.sellerix.sharedpreference.pendingtransaction.PendingTransactionPreferences;
import com.sellerix.sharedpreference.profile.ProfilePreferences;
import com.sellerix.sharedpreference.security.SecurityPreferences;
import com.sellerix.stubs.keystore.AndroidKeyStoreProvider;

import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** AuthInterceptor, the LiveData call adapter and ApiResource against a local server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkRulesTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own server and response
     * queue.
     */
    private final MockWebServer server = new MockWebServer();
    private Application app;
    private LoginPreference login;
    private LocationPreference location;
    private PreferenceClearer clearer;
    private ApiClientProvider apiClientProvider;

    /** The app's way of loading: a verify-OTP call mapped to Resource states. */
    static final class VerifyOtpResource extends ApiResource<VerifyOtpResponse.VerifyOtpData, VerifyOtpResponse> {
        private final ApiClientProvider provider;
        private final String url;

        VerifyOtpResource(ApiClientProvider provider, String url) {
            this.provider = provider;
            this.url = url;
        }

        @Override
        public LiveData<Resource<VerifyOtpResponse>> load() {
            // Sends an empty parameter map to the absolute URL given, so the request reaches the
            // mock server's path directly.
            return NetworkLiveData.mapResource(provider.getApiService().verifyOtp(url, new HashMap<>()));
        }
    }

    @Before
    public void setUp() throws Exception {
        AndroidKeyStoreProvider.install();
        app = RuntimeEnvironment.getApplication();
        // a device has an ANDROID_ID; Robolectric's starts empty
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        ApiUrls.setMerchantId(server.url("/").toString());
        login = new LoginPreference(app);
        location = new LocationPreference(app);
        SecurityPreferences security = new SecurityPreferences(app);
        // The same store and client wiring as LoginTestHost, built fresh for each test.
        clearer = new PreferenceClearer(new ProfilePreferences(app), login, new OnboardingPreference(app),
                new ExtraPreference(app), new PendingTransactionPreferences(app));
        apiClientProvider = new ApiClientProvider(app, security, login, location, clearer,
                new PinningApiFactory(app, security, login, location, clearer));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * An attached observer keeps the LiveData active so its source runs. The loop polls up to 250
     * times every 20 ms, about 5 s, draining the main looper each time so posted values land. It
     * returns null if nothing arrived.
     */
    private static <T> T await(LiveData<T> liveData) throws InterruptedException {
        liveData.observeForever(value -> { });
        for (int i = 0; i < 250 && liveData.getValue() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return liveData.getValue();
    }

    @Test
    public void commonHeadersGoOutAndTheSessionFromTheAnswerIsStored() throws Exception {
        // Stored before the call, so the interceptor has a token, a hash and a latitude to send.
        login.setAuthToken("token-0");
        login.setHashId("hash-0");
        location.setLatitude(12.5f);
        // The first answer carries new token and hashId headers. The 500 stays queued until
        // retry() below.
        server.enqueue(new MockResponse().setHeader("token", "token-1").setHeader("hashId", "hash-1")
                .setBody("{\"success\":true,\"data\":{\"signUp\":true}}"));
        server.enqueue(new MockResponse().setResponseCode(500));
        VerifyOtpResource resource = new VerifyOtpResource(apiClientProvider, server.url("/p/account/onboard/verify/v2").toString());
        // An observer keeps loading active while it is read.
        resource.loading.observeForever(value -> { });
        resource.load2();
        // loading is already true right after load2(), before the answer arrives.
        assertTrue(resource.loading.getValue());

        assertTrue(await(resource.data).getSignUp());
        assertFalse(resource.loading.getValue());
        assertNull(resource.error.getValue());
        RecordedRequest request = server.takeRequest();
        // Authorization joins hashId and token with a dot: hash-0 and token-0 give hash-0.token-0.
        assertEquals("hash-0.token-0", request.getHeader("Authorization"));
        assertTrue(request.getHeader("Content-Type").startsWith("application/json"));
        assertEquals("3", request.getHeader("X-MClient"));
        assertEquals("2350", request.getHeader("subClientId"));
        // These fixed client, sub-client, version and debug values are added by the interceptor to
        // this request.
        assertEquals("266", request.getHeader("X-App-Ver"));
        assertEquals("false", request.getHeader("X-DEBUG"));
        // The stored float 12.5f goes out as the text 12.5.
        assertEquals("12.5", request.getHeader("latitude"));
        assertEquals(app.getPackageName(), request.getHeader("appName"));
        // The device ID ends with the same sub-client ID, 2350, sent above.
        assertTrue(request.getHeader("X-Device-ID").endsWith("_2350"));
        // The session now has the same hashId.token form built from the response headers, hash-1
        // and token-1, so the answer replaced the stored pair.
        assertEquals("hash-1.token-1", login.getSessionToken());

        // an HTTP error becomes an ERROR resource whose message carries the status code
        resource.retry();
        Message error = await(resource.error);
        // The HTTP status becomes the message code, the text is a generic one, and data is left
        // null.
        assertEquals("500", error.getCode());
        assertEquals("Something Went Wrong", error.getText());
        assertNull(resource.data.getValue());
    }

    @Test
    public void anE401AnswerClearsTheStoresAndBroadcastsAppLogout() throws Exception {
        login.setAuthToken("token-0");
        login.setHashId("hash-0");
        AtomicInteger logouts = new AtomicInteger();
        // Registered on the local broadcast manager, where the logout intent is expected.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                logouts.incrementAndGet();
            }
        }, new IntentFilter("AppLogout"));
        // The status is 200, so the E401 error comes from the body's message, not the HTTP status.
        server.enqueue(new MockResponse().setBody("{\"success\":false,\"message\":{\"text\":\"Session expired\",\"code\":\"E401\"}}"));
        VerifyOtpResource resource = new VerifyOtpResource(apiClientProvider, server.url("/p/account/onboard/verify/v2").toString());
        resource.load2();

        Message error = await(resource.error);
        assertEquals("Session expired", error.getText());
        assertEquals("E401", error.getCode());
        assertNull(resource.data.getValue());
        // The login store was cleared, so the user is no longer logged in, and exactly one
        // AppLogout broadcast was received.
        assertFalse(login.isLoggedIn());
        assertEquals(1, logouts.get());
    }

    @Test
    public void aTimeoutHeaderOverridesTheClientTimeoutForThatRequest() throws Exception {
        // A client with a 10 s read timeout and only the interceptor, without the API client's
        // other setup.
        OkHttpClient client = new OkHttpClient.Builder().readTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(new AuthInterceptor(app, login, location, clearer)).build();
        // The headers are delayed by 1 s, which is longer than 100 ms but shorter than 10 s, so
        // only the per-request timeout can end the call.
        server.enqueue(new MockResponse().setBody("{}").setHeadersDelay(1, TimeUnit.SECONDS));
        try {
            // The header value 100 sets the read timeout, so execute() must throw
            // SocketTimeoutException before the delayed headers arrive.
            client.newCall(new Request.Builder().url(server.url("/slow")).header("READ_TIMEOUT", "100").build()).execute();
            fail("the 100 ms read timeout of the header should apply");
        } catch (SocketTimeoutException expected) {
        }
    }
}
