/*
 * Hosts TransactionDetailDialog inside a fragment that hands the dialog its ViewModel factory
 * through a Dagger AndroidInjector. The test types amounts into the sheet and presses its button
 * to see which are refused, with which error, and which one reaches the refund endpoint on a
 * MockWebServer. The accepted refund goes through SummaryViewModel, RefundRepository and
 * RefundApiHolder over a real ApiClientProvider, and the parsed result comes back through the
 * host's showRefund. The call is asynchronous, so the test waits on the server and then polls the
 * main looper.
 */
package com.sellerix.dashboard.home.ui.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.sellerix.commonui.widget.MKEditText;
import com.sellerix.dashboard.R;
import com.sellerix.dashboard.home.DashboardTab;
import com.sellerix.dashboard.home.datasource.RefundApiHolder;
import com.sellerix.dashboard.home.datasource.RefundRepository;
import com.sellerix.dashboard.home.viewmodel.SummaryViewModel;
import com.sellerix.network.ApiUrls;
import com.sellerix.network.api.ApiClientProvider;
import com.sellerix.network.model.response.dashboard.MerchantTransactionRefund;
import com.sellerix.network.model.response.dashboard.TransactionDetailsResponse;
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

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The refund sheet checks the amount against what is refundable before it sends the refund. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TransactionDetailDialogTest {
    private final MockWebServer server = new MockWebServer();

    /** The payments tab's part: it injects the sheet and takes the refund result. */
    public static final class Host extends Fragment implements HasAndroidInjector, DashboardTab {
        /**
         * Must be set before the dialog is shown, because the injector copies it into the dialog.
         */
        ViewModelProvider.Factory factory;
        /**
         * Stays null until showRefund runs, and the test polls on it.
         */
        MerchantTransactionRefund.MerchantTransactionData refunded;

        @Override
        public AndroidInjector<Object> androidInjector() {
            // The returned injector casts every instance to TransactionDetailDialog, so it only
            // suits that dialog shown under this host.
            return instance -> ((TransactionDetailDialog) instance).viewModelFactory = factory;
        }

        @Override
        public void showRefund(TransactionDetailsResponse.TransactionViewData txnViewData,
                               MerchantTransactionRefund.MerchantTransactionData merchantTransaction) {
            // Only the refund data is kept. The transaction view data is ignored.
            refunded = merchantTransaction;
        }
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Depth-first search that returns the first TextInputLayout at or under the view, or null if
     * there is none. It is called with the MKEditText, so the error is read from the layout found
     * inside that widget.
     */
    private static TextInputLayout inputLayout(View view) {
        if (view instanceof TextInputLayout) {
            return (TextInputLayout) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextInputLayout found = inputLayout(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Sets the amount, clicks the view with id cancelButton, which is the button the sheet
     * validates on, and returns the error text or null. Each setText replaces the previous
     * attempt's text.
     */
    private static String submit(View sheet, String amount) {
        MKEditText input = sheet.findViewById(R.id.inputField);
        input.setText(amount);
        sheet.findViewById(R.id.cancelButton).performClick();
        CharSequence error = inputLayout(input).getError();
        return error == null ? null : error.toString();
    }

    @Test
    public void amountMustBeGivenPositiveAndWithinTheRefundable() throws Exception {
        AndroidKeyStoreProvider.install();
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        // Only one response is queued because only the valid amount should reach the server. Its
        // refundAmount of 100.0 is what the host must receive.
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"data\":{\"orderid\":\"O1\",\"refundAmount\":100.0,\"refundComplete\":false,\"status\":\"SUCCESS\"}}"));
        ApiUrls.setMerchantId(server.url("/").toString());
        LoginPreference login = new LoginPreference(app);
        LocationPreference location = new LocationPreference(app);
        SecurityPreferences security = new SecurityPreferences(app);
        PreferenceClearer clearer = new PreferenceClearer(new ProfilePreferences(app), login, new OnboardingPreference(app),
                new ExtraPreference(app), new PendingTransactionPreferences(app));
        ApiClientProvider api = new ApiClientProvider(app, security, login, location, clearer,
                new PinningApiFactory(app, security, login, location, clearer));

        // The theme is set before setup so that the Material widgets in the sheet can inflate.
        org.robolectric.android.controller.ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        AppCompatActivity activity = controller.setup().get();
        Host host = new Host();
        // Ignores the requested class and always builds a SummaryViewModel. The unchecked cast
        // only holds while the dialog asks for that type.
        host.factory = new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> type) {
                return (T) new SummaryViewModel(new RefundRepository(new RefundApiHolder(api)));
            }
        };
        // commitNow attaches the host synchronously, so its child fragment manager can be used at
        // once.
        activity.getSupportFragmentManager().beginTransaction().add(host, "host").commitNow();
        TransactionDetailDialog dialog = new TransactionDetailDialog();
        Bundle args = new Bundle();
        // "O1" and "M1" turn up as orderid and mid in the request body, and 500.0 is the
        // refundable limit quoted in the error for 600.
        args.putParcelable("data", new TransactionDetailsResponse.TransactionViewData("O1", 500.0, "today", "SUCCESS",
                "Customer", 500.0, "Payment", "M1", Boolean.TRUE));
        dialog.setArguments(args);
        dialog.show(host.getChildFragmentManager(), "refund");
        // Running the pending transactions and then idling makes the dialog's view exist before
        // requireView.
        host.getChildFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = dialog.requireView();

        // Empty, zero and a lone "." all give enter_refund_amount. 600 is over the 500.0 limit and
        // gives enter_valid_amount with that limit filled in.
        assertEquals(activity.getString(R.string.enter_refund_amount), submit(sheet, ""));
        assertEquals(activity.getString(R.string.enter_refund_amount), submit(sheet, "0"));
        assertEquals(activity.getString(R.string.enter_valid_amount, 500.0), submit(sheet, "600"));
        assertEquals(activity.getString(R.string.enter_refund_amount), submit(sheet, "."));
        // None of the refused amounts sent anything.
        assertEquals(0, server.getRequestCount());

        // A null error means 100 was accepted. The 5 s timeout on takeRequest covers the
        // asynchronous send.
        assertNull(submit(sheet, "100"));
        RecordedRequest request = server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("/walletapis/merchant/refund", request.getPath());
        String body = request.getBody().readUtf8();
        // The amount travels as the string "100", not as a number.
        assertEquals(true, body.contains("\"amount\":\"100\"") && body.contains("\"orderid\":\"O1\"") && body.contains("\"mid\":\"M1\""));
        // Up to 100 × 20 ms for the response to be parsed and handed to showRefund.
        for (int i = 0; i < 100 && host.refunded == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Double.valueOf(100.0), host.refunded.getRefundAmount());
    }
}
