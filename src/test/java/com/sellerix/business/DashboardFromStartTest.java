package com.sellerix.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.RemoteMessage;
import com.sellerix.business.notification.service.FCMService;
import com.sellerix.commonui.widget.MKEditText;
import com.sellerix.dashboard.home.ui.filter.MerchantQrFragment;
import com.sellerix.dashboard.transactionstatus.ui.CheckTransactionStatusActivity;
import com.sellerix.notification.ui.fragment.FragmentNotification;

import com.sellerix.business.activity.HomeActivity;
import com.sellerix.dashboard.R;
import com.sellerix.firebase.ConfigDefaults;
import com.sellerix.dashboard.home.ui.main.HomeFragment;
import com.sellerix.dashboard.home.ui.main.ProfileFragment;
import com.sellerix.login.otp.LoginHostFragment;
import com.sellerix.sharedpreference.login.LoginPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import stubs.server.BackendServer;

/** From the app's start: J3's dashboard branch, J24's drawer, J25-J26's lists, J27's profile and J4's logout from it, J28's QR, J29's status by RRN, J30's inbox of J7's pushes, J32's referral. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")   // a phone: the home's header leaves its lists room
public class DashboardFromStartTest extends AppHarness {
    private static final String CELL = "9898989898";

    @Test
    public void anOnboardedMerchantReachesTheDashboardAndLogsOutFromTheProfile() {
        BackendServer.onboarded(CELL, "Asha", "Asha Stores", "ABCDE1234F", "123456789012", "HDFC0001234");
        HomeActivity activity = launch().get();
        logIn(activity, CELL);
        assertTrue(String.valueOf(shown(activity)), waitFor(() -> shown(activity) instanceof HomeFragment));
        Fragment home = shown(activity);
        assertTrue(visibleTexts(home.requireView().findViewById(R.id.navDrawer)).containsAll(List.of("Asha", "Asha Stores", CELL)));

        home.requireView().findViewById(R.id.detailDate).performClick();   // drawer: profile
        assertTrue(waitFor(() -> child(home, ProfileFragment.class) != null));
        child(home, ProfileFragment.class).requireView().findViewById(R.id.bottomButton).performClick();   // logout

        assertTrue(waitFor(activity::isFinishing));
        assertFalse(new LoginPreference(activity.getApplication()).isLoggedIn());
        Intent restart = shadowOf(activity.getApplication()).getNextStartedActivity();
        HomeActivity restarted = Robolectric.buildActivity(HomeActivity.class, restart).setup().get();
        assertTrue(shown(restarted) instanceof LoginHostFragment);
    }

    @Test
    public void theHomeListsThePaymentsReceivedAndTheSettlementsWithTheUnsettledAmount() {
        String cell = "9898911111";
        BackendServer.onboarded(cell, "Asha", "Asha Stores", "ABCDE1234F", "123456785566", "HDFC0001234");
        BackendServer.receivePayment(cell, 250, "kiran@okbank");
        BackendServer.settle(cell);
        BackendServer.receivePayment(cell, 120.5, "ravi@okbank");
        HomeActivity activity = launch().get();
        logIn(activity, cell);
        assertTrue(waitFor(() -> shown(activity) instanceof HomeFragment));
        View home = shown(activity).requireView();
        // the payments tab lists what customers paid; the header shows what is not yet settled
        assertTrue(waitFor(() -> visibleTexts(home).containsAll(List.of("\u20b9 120.50", "\u20b9 250", "\u20b9 120.5"))));
        ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(1).select();
        assertTrue(waitFor(() -> visibleTexts(home).contains("Settled to your bank account XXXX5566")));
    }

    @Test
    public void theDrawerOpensTheQrCodeTheInboxOfPushedMessagesAndAPaymentsStatusByItsRrn() {
        String cell = "9898922222";
        BackendServer.onboarded(cell, "Asha", "Asha Stores", "ABCDE1234F", "123456785566", "HDFC0001234");
        String rrn = BackendServer.receivePayment(cell, 499, "kiran@okbank");
        HomeActivity activity = launch().get();
        logIn(activity, cell);
        assertTrue(waitFor(() -> shown(activity) instanceof HomeFragment));
        Fragment home = shown(activity);
        Robolectric.buildService(FCMService.class).create().get().onMessageReceived(new RemoteMessage.Builder("merchant@push")
                .addData("wzrk_pn", "true").addData("nt", "Payment received").addData("nm", "Rs 499 from kiran@okbank").build());

        // the QR code of the merchant's payment link
        home.requireView().findViewById(R.id.detailAmount).performClick();
        assertTrue(waitFor(() -> child(home, MerchantQrFragment.class) != null
                && ((ImageView) child(home, MerchantQrFragment.class).requireView().findViewById(R.id.trailingIcon)).getDrawable() != null));
        assertTrue(visibleTexts(child(home, MerchantQrFragment.class).requireView()).contains("MID" + cell));

        // the inbox lists the pushed message
        home.requireView().findViewById(R.id.detailStatus).performClick();
        assertTrue(waitFor(() -> child(home, FragmentNotification.class) != null
                && visibleTexts(child(home, FragmentNotification.class).requireView()).contains("Payment received")));

        // the status of a payment by its RRN
        home.requireView().findViewById(R.id.detailTotal).performClick();
        Intent status = started(activity, CheckTransactionStatusActivity.class);
        CheckTransactionStatusActivity check = Robolectric.buildActivity(CheckTransactionStatusActivity.class, status).setup().get();
        ((MKEditText) check.findViewById(R.id.editField)).setText(rrn);
        check.findViewById(R.id.submitButton).performClick();
        assertTrue(waitFor(() -> check.getSupportFragmentManager().findFragmentByTag("CheckTransactionStatusBottomSheet") != null));
        DialogFragment sheet = (DialogFragment) check.getSupportFragmentManager().findFragmentByTag("CheckTransactionStatusBottomSheet");
        assertTrue(visibleTexts(sheet.requireDialog().getWindow().getDecorView()).containsAll(List.of("Success", "\u20b9 499", rrn, "kiran@okbank")));

        // refer a merchant: Remote Config's text goes to the share sheet
        home.requireView().findViewById(R.id.detailNote).performClick();
        Intent share = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(ConfigDefaults.getReferText().getSecond(), ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    private static Fragment child(Fragment home, Class<?> type) {
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return f;
            }
        }
        return null;
    }
}
