/*
 * Drives HomeActivity under Robolectric from its first launch. The tests cover which fragment it
 * shows with and without a stored session, and how a logout broadcast finishes it and restarts it
 * at login. They also check that a push message handed to FCMService is both posted as a
 * notification and saved in the notification database, and that a web link opens WebViewActivity
 * for one site only. storeSession writes to the LoginPreference the app reads at start, so it has
 * to run before launch.
 */
package com.sellerix.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import androidx.lifecycle.LiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.RemoteMessage;
import com.sellerix.androidbase.activity.webview.WebViewActivity;
import com.sellerix.business.activity.HomeActivity;
import com.sellerix.business.fetchdetails.FetchDetailsFragment;
import com.sellerix.business.notification.service.FCMService;
import com.sellerix.login.otp.LoginHostFragment;
import com.sellerix.notification.data.NotificationDatabaseHolder;
import com.sellerix.notification.data.NotificationEntity;
import com.sellerix.sharedpreference.login.LoginPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends AppHarness {

    /**
     * Stores both an auth token and a hash id; with them present, a launch skips login and shows
     * FetchDetailsFragment.
     */
    private static void storeSession() {
        LoginPreference login = new LoginPreference(RuntimeEnvironment.getApplication());
        login.setAuthToken("token");
        login.setHashId("hash");
    }

    @Test
    public void emptyStoresStartAtLogin() {
        HomeActivity activity = launch().get();
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
        assertTrue(shown(activity) instanceof LoginHostFragment);
    }

    @Test
    public void storedSessionStartsAtFetchDetails() {
        storeSession();
        HomeActivity activity = launch().get();
        assertTrue(shown(activity) instanceof FetchDetailsFragment);
    }

    @Test
    public void logoutBroadcastClosesAndRestartsAtLogin() {
        storeSession();
        HomeActivity activity = launch().get();
        // The preference is cleared before the broadcast so the restarted HomeActivity finds no
        // session. Otherwise it would start at FetchDetailsFragment, as in the test above.
        new LoginPreference(activity.getApplication()).clear();
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("AppLogout"));

        assertTrue(waitFor(activity::isFinishing));
        // HomeActivity starts its own replacement, and the recorded intent carries the app's base
        // deep link. Robolectric does not run that intent, so it is built as a new HomeActivity
        // here.
        Intent restart = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals("walletapp://merchant", String.valueOf(restart.getData()));
        HomeActivity restarted = Robolectric.buildActivity(HomeActivity.class, restart).setup().get();
        assertTrue(shown(restarted) instanceof LoginHostFragment);
    }

    @Test
    public void pushMessageIsPostedAndKeptForTheInbox() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FCMService service = Robolectric.buildService(FCMService.class).create().get();
        // The value under nt becomes the stored entity's title and the one under wzrk_dl its
        // action, as the assertions below check.
        service.onMessageReceived(new RemoteMessage.Builder("merchant@push")
                .addData("wzrk_pn", "true")
                .addData("nt", "Payment received")
                .addData("nm", "Rs 250 from a customer")
                .addData("wzrk_dl", "walletapp://merchant/home/payments")
                .build());

        LiveData<List<NotificationEntity>> all = NotificationDatabaseHolder.getInstance(app).notificationDao().getAll();
        // An empty forever-observer keeps the LiveData active so it can receive values. The loop
        // then settles up to ten times until the newest row carries the expected title.
        all.observeForever(list -> { });
        for (int i = 0; i < 10 && (all.getValue() == null || all.getValue().isEmpty()
                || !"Payment received".equals(all.getValue().get(0).title)); i++) {
            settle();
        }
        NotificationEntity newest = all.getValue().get(0);
        assertEquals("Payment received", newest.title);
        assertEquals("walletapp://merchant/home/payments", newest.action);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The posted notification relies on a channel named others, which must exist by now.
        assertNotNull(manager.getNotificationChannel("others"));
        assertTrue(waitFor(() -> !shadowOf(manager).getAllNotifications().isEmpty()));
    }

    @Test
    public void aWebLinkOpensOnlyPagesOfTheAppsOwnSiteInTheWebView() {
        String page = "https://help.payapp.example/faq";
        // The page address is encoded so its own slashes and colon stay inside the url parameter
        // of the deep link.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("walletapp://merchant/web?url=" + Uri.encode(page)))).setup().get();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, started(activity, WebViewActivity.class)).setup().get();
        assertEquals(page, shadowOf((WebView) web.findViewById(com.sellerix.androidbase.R.id.web_view)).getLastLoadedUrl());

        // a page of another site is not opened in the app
        HomeActivity other = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("walletapp://merchant/web?url=" + Uri.encode("https://pages.other.example/login")))).setup().get();
        // A null from started means this HomeActivity launched no WebViewActivity for the link.
        assertNull(started(other, WebViewActivity.class));
    }
}
