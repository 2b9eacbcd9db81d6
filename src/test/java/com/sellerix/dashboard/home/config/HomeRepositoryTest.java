/*
 * Wires a real ApiClientProvider to a local MockWebServer, wraps it in ConfigDataSource and
 * HomeRepository, and calls getConfig three times. Between calls it moves the cached timestamp in
 * ExtraPreference back in time, and the server's request count shows whether each call fetched or
 * was served from the cache. The keystore stub and ANDROID_ID are set up before any preference or
 * client is built. Fetches finish asynchronously, so every call goes through await.
 */
package com.sellerix.dashboard.home.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;

import androidx.lifecycle.LiveData;

import com.sellerix.network.ApiUrls;
import com.sellerix.network.api.ApiClientProvider;
import com.sellerix.network.model.Resource;
import com.sellerix.network.model.response.dashboard.ConfigResponse;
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

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The home icons/banners config is fetched only when none is cached or the cache is over two minutes old. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeRepositoryTest {
    /**
     * A minimal successful body. Its heading "Services" is looked for later, both in the stored
     * string and in the parsed response.
     */
    private static final String CONFIG = "{\"success\":true,\"data\":{\"iconContent\":{\"heading\":\"Services\",\"items\":[]}}}";
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * The int parameter is the request count to wait for, and web is the mock server. The loop
     * polls up to 250 × 20 ms until that count is reached, then gives ten more rounds so the
     * response can be parsed and delivered. In the cached step the target of 2 is never reached,
     * so the full wait of about 5 s runs, and that is how the absence of a request is shown.
     */
    private static void await(LiveData<Resource<ConfigResponse>> config, int server, MockWebServer web) throws InterruptedException {
        // A no-op observer makes the LiveData active so its load runs. It is never removed.
        config.observeForever(value -> { });
        for (int i = 0; i < 250 && web.getRequestCount() < server; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void fetchesOnlyWhenMissingOrOlderThanTwoMinutes() throws Exception {
        AndroidKeyStoreProvider.install();
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        // Port 0 picks a free port, bound to loopback only.
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        // The server's base URL goes in through ApiUrls.setMerchantId, and the path checked at the
        // end shows the repository's requests land on this server.
        ApiUrls.setMerchantId(server.url("/").toString());
        LoginPreference login = new LoginPreference(app);
        LocationPreference location = new LocationPreference(app);
        SecurityPreferences security = new SecurityPreferences(app);
        ExtraPreference extra = new ExtraPreference(app);
        PreferenceClearer clearer = new PreferenceClearer(new ProfilePreferences(app), login, new OnboardingPreference(app),
                extra, new PendingTransactionPreferences(app));
        ApiClientProvider api = new ApiClientProvider(app, security, login, location, clearer,
                new PinningApiFactory(app, security, login, location, clearer));
        HomeRepository repository = new HomeRepository(new ConfigDataSource(api, extra));
        // Two responses are queued for the two fetches expected. The cached call must not use one
        // up.
        for (int i = 0; i < 2; i++) {
            server.enqueue(new MockResponse().setBody(CONFIG));
        }

        // nothing cached: fetched, and the answer and its time are kept
        await(repository.getConfig(), 1, server);
        assertEquals(1, server.getRequestCount());
        assertTrue(extra.getConfigResponse().contains("Services"));
        // Along with the body, the fetch stored its time, which must be within the last minute.
        assertTrue(System.currentTimeMillis() - extra.getConfigResponseTime() < 60_000L);

        // cached a minute ago: served from the cache
        extra.setConfigResponseTime(System.currentTimeMillis() - 60_000L);
        LiveData<Resource<ConfigResponse>> cached = repository.getConfig();
        await(cached, 2, server);
        assertEquals(1, server.getRequestCount());
        // The cached string is parsed back into a ConfigResponse, and its heading matches the one
        // fetched.
        assertEquals("Services", cached.getValue().data.getData().getIconContent().getHeading());

        // cached three minutes ago: fetched again
        extra.setConfigResponseTime(System.currentTimeMillis() - 180_000L);
        await(repository.getConfig(), 2, server);
        assertEquals(2, server.getRequestCount());
        // takeRequest returns the earliest recorded request, here the first fetch.
        assertEquals("/walletapis/merchant/selfonboarding/configOptions", server.takeRequest().getPath());
    }
}
