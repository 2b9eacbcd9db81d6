/*
 * Drives the merchant app end to end under Robolectric: each test seeds BackendServer with a
 * merchant and its payments, launches HomeActivity, logs in and waits for HomeFragment before it
 * touches any screen. Screens are reached by clicks on the dashboard's rows, by deep links, by a
 * push handed straight to FCMService and by camera frames fed to the QR scanner. Activities
 * started for a result are built by hand from the recorded intents, and their results are passed
 * back with receiveResult. Two ZXing helpers cover the QR codes: decode reads a shown QR bitmap
 * back into text, and showCamera paints a code into an NV21 preview frame.
 */
package com.sellerix.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.app.Dialog;
import android.hardware.Camera;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.RemoteMessage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.sellerix.dashboard.home.ui.dialog.BusinessCardFragment;
import com.sellerix.dashboard.home.ui.filter.FilterFragment;
import com.sellerix.dashboard.home.ui.main.payments.PaymentsFragment;
import com.sellerix.sharedpreference.profile.ProfilePreferences;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sellerix.business.notification.service.FCMService;
import com.sellerix.commonui.widget.MKEditText;
import com.sellerix.dashboard.home.ui.filter.MerchantQrFragment;
import com.sellerix.dashboard.setting.SettingsActivity;
import com.sellerix.dashboard.setting.activateqr.qrscanner.camera.CameraSourcePreview;
import com.sellerix.dashboard.setting.activateqr.ui.QrScanActivity;
import com.sellerix.dashboard.transactionstatus.ui.CheckTransactionStatusActivity;
import com.sellerix.notification.ui.fragment.FragmentNotification;

import com.sellerix.business.activity.HomeActivity;
import com.sellerix.dashboard.R;
import com.sellerix.firebase.ConfigDefaults;
import com.sellerix.dashboard.home.ui.main.HomeFragment;
import com.sellerix.dashboard.home.ui.main.ProfileFragment;
import com.sellerix.dashboard.home.settlement.RetryViewHolder;
import com.sellerix.login.otp.LoginHostFragment;
import com.sellerix.sharedpreference.login.LoginPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

import stubs.server.BackendServer;

/** From the app's start: the dashboard, its drawer, lists, profile, logout from it and by the server's E401, QR code, status by RRN, inbox of pushed messages, settings and referral. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")   // a phone: the home's header leaves its lists room
public class DashboardFromStartTest extends AppHarness {
    /**
     * The mobile number the first test seeds and logs in with; the drawer and the profile are both
     * expected to show it as typed.
     */
    private static final String CELL = "9898989898";

    @Test
    public void anOnboardedMerchantReachesTheDashboardAndLogsOutFromTheProfile() {
        // Arguments are number, name, shop name, PAN, account number and IFSC. The merchant is
        // seeded as already onboarded, so login leads to the dashboard rather than the onboarding
        // steps.
        BackendServer.onboarded(CELL, "Asha", "Asha Stores", "ABCPE1234F", "123456789012", "HDFC0001234");
        ActivityController<HomeActivity> controller = launch();
        HomeActivity activity = controller.get();
        logIn(activity, CELL);
        // The message argument prints the fragment actually shown, so a failure names the screen
        // that came up instead.
        assertTrue(String.valueOf(shown(activity)), waitFor(() -> shown(activity) instanceof HomeFragment));
        Fragment home = shown(activity);
        assertTrue(visibleTexts(home.requireView().findViewById(R.id.navDrawer)).containsAll(List.of("Asha", "Asha Stores", CELL)));

        // a link reaching the running dashboard opens the business card, its QR code the merchant's payment link
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("walletapp://merchant/home/business-card")));
        // The wait covers both the fragment and its image, since the fragment's view can exist
        // before the QR drawable is set.
        assertTrue(waitFor(() -> child(home, BusinessCardFragment.class) != null
                && ((ImageView) child(home, BusinessCardFragment.class).requireView().findViewById(R.id.iconImage)).getDrawable() != null));
        Bitmap qr = ((BitmapDrawable) ((ImageView) child(home, BusinessCardFragment.class).requireView().findViewById(R.id.iconImage)).getDrawable()).getBitmap();
        // The decoded text must equal the payment link stored in ProfilePreferences, and its end
        // must carry the shop name as the pn parameter.
        assertEquals(new ProfilePreferences(activity.getApplication()).getQrUrl(), decode(qr));
        assertTrue(decode(qr).endsWith("&pn=Asha Stores"));

        home.requireView().findViewById(R.id.detailDate).performClick();   // drawer: profile
        assertTrue(waitFor(() -> child(home, ProfileFragment.class) != null));
        List<String> profile = visibleTexts(child(home, ProfileFragment.class).requireView());
        assertTrue(String.valueOf(profile), profile.containsAll(List.of("Asha", CELL, "Asha Stores", "ABCPE1234F")));
        child(home, ProfileFragment.class).requireView().findViewById(R.id.bottomButton).performClick();   // logout

        // Logout finishes the activity and clears LoginPreference.
        assertTrue(waitFor(activity::isFinishing));
        assertFalse(new LoginPreference(activity.getApplication()).isLoggedIn());
        // getNextStartedActivity pops the restart intent that logout queued. A HomeActivity built
        // from it must open at login.
        Intent restart = shadowOf(activity.getApplication()).getNextStartedActivity();
        HomeActivity restarted = Robolectric.buildActivity(HomeActivity.class, restart).setup().get();
        assertTrue(shown(restarted) instanceof LoginHostFragment);
    }

    @Test
    public void theHomeListsPaymentsByDateAndSettlementsAndAnEndedSessionReturnsToLogin() {
        // Each test seeds its own number, so BackendServer's records for the first merchant don't
        // feed this list.
        String cell = "9898911111";
        BackendServer.onboarded(cell, "Asha", "Asha Stores", "ABCDE1234F", "123456785566", "HDFC0001234");
        BackendServer.receivePayment(cell, 250, "kiran@okbank");
        // The settlement comes between the two payments and so covers only the 250. The header's
        // unsettled total is therefore 120.50, while the list shows 250 and 120.5.
        BackendServer.settle(cell);
        BackendServer.receivePayment(cell, 120.5, "ravi@okbank");
        HomeActivity activity = launch().get();
        logIn(activity, cell);
        assertTrue(waitFor(() -> shown(activity) instanceof HomeFragment));
        View home = shown(activity).requireView();
        // the payments tab lists what customers paid; the header shows what is not yet settled
        assertTrue(waitFor(() -> visibleTexts(home).containsAll(List.of("\u20b9 120.50", "\u20b9 250", "\u20b9 120.5"))));
        // the date filter lists its periods; yesterday's payments leave out today's
        home.findViewById(R.id.action_button).performClick();
        // FilterFragment belongs to the payments tab's fragment, not to HomeFragment, so the
        // lookup goes two levels down.
        assertTrue(waitFor(() -> child(shown(activity), PaymentsFragment.class) != null
                && child(child(shown(activity), PaymentsFragment.class), FilterFragment.class) != null));
        // The filter is a dialog fragment. Its views live in the dialog's own window, not under
        // home, so they are read from that window's decor view.
        View sheet = ((DialogFragment) child(child(shown(activity), PaymentsFragment.class), FilterFragment.class)).requireDialog().getWindow().getDecorView();
        // equals, not containsAll: the four periods must be the only visible texts, in this order.
        assertTrue(String.valueOf(visibleTexts(sheet)), waitFor(() -> visibleTexts(sheet).equals(List.of("Today", "Yesterday", "Last Month", "Total"))));
        withText(sheet, "Yesterday").performClick();
        // Both payments were seeded today, so the yesterday period holds none. The empty message
        // shows, and the 120.50 total must be gone.
        assertTrue(waitFor(() -> visibleTexts(home).contains("No transactions") && !visibleTexts(home).contains("\u20b9 120.50")));
        ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(1).select();
        // Tab index 1 holds the settlements. The message masks account 123456785566 down to its
        // last four digits, XXXX5566.
        assertTrue(waitFor(() -> visibleTexts(home).contains("Settled to your bank account XXXX5566")));

        // the next start shows the dashboard at once; the server has ended the session: its requests get
        // E401, the stores are cleared and the app restarts at login
        BackendServer.expireSessions(cell);
        // No logIn this time: the stored login from before must make the new launch show the
        // dashboard.
        HomeActivity next = launch().get();
        // This is checked before any wait, so the dashboard must be chosen from stored state
        // alone, before the E401 arrives.
        assertTrue(shown(next) instanceof HomeFragment);
        assertTrue(waitFor(next::isFinishing));
        assertFalse(new LoginPreference(next.getApplication()).isLoggedIn());
        // The same restart path as logout: the queued intent must start at login.
        Intent restart = shadowOf(next.getApplication()).getNextStartedActivity();
        assertTrue(shown(Robolectric.buildActivity(HomeActivity.class, restart).setup().get()) instanceof LoginHostFragment);
    }

    @Test
    public void aLaterPageOfPaymentsThatFailedIsAskedForAgainByItsRetryRow() {
        String cell = "9898933333";
        BackendServer.onboarded(cell, "Asha", "Asha Stores", "ABCDE1234F", "123456785566", "HDFC0001234");
        // Amounts run from 1 to 21. With pages of 20, the first page ends at position 19. Position
        // 20 then holds either the retry row or the 21st payment, ₹ 1.
        for (int i = 1; i <= 21; i++) {
            BackendServer.receivePayment(cell, i, "kiran@okbank");
        }
        // Only the first request for a later page fails, so the retry that follows gets the second
        // page.
        BackendServer.laterPaymentsPageFailsOnce(cell);
        HomeActivity activity = launch().get();
        logIn(activity, cell);
        // The list sits two levels down. HomeFragment holds the dashboard's PaymentsFragment,
        // which holds a PaymentsFragment from the payments package; that inner one needs its full
        // name because the simple name is imported for the outer one.
        assertTrue(waitFor(() -> shown(activity) instanceof HomeFragment
                && child(shown(activity), PaymentsFragment.class) != null
                && child(child(shown(activity), PaymentsFragment.class), com.sellerix.dashboard.home.ui.payments.PaymentsFragment.class) != null));
        RecyclerView list = child(child(shown(activity), PaymentsFragment.class), com.sellerix.dashboard.home.ui.payments.PaymentsFragment.class)
                .requireView().findViewById(R.id.swipe_list_recycler);
        // the first page shows 20 payments; the second fails and its row offers retry
        assertTrue(waitFor(() -> {
            // Scrolling to the end lays out the last row. findViewHolderForAdapterPosition returns
            // null for rows that are not laid out, so without it position 20 would have no holder.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return list.findViewHolderForAdapterPosition(20) instanceof RetryViewHolder;
        }));
        // The retry button sits inside the row at position 20, the retry row found above.
        list.findViewHolderForAdapterPosition(20).itemView.findViewById(R.id.actionButton).performClick();
        // the retry asks for the second page again: the oldest payment ends the list
        assertTrue(waitFor(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            // A count of 21 would also match 20 payments plus the retry row, so it is the visible
            // ₹ 1 that shows the second page arrived.
            return list.getAdapter().getItemCount() == 21 && visibleTexts(list).contains("\u20b9 1");
        }));
    }

    @Test
    public void theDrawerAndAColdStartLinkOpenTheQrCodeTheInboxOfPushedMessagesAndAPaymentsStatusByItsRrn() {
        String cell = "9898922222";
        BackendServer.onboarded(cell, "Asha", "Asha Stores", "ABCDE1234F", "123456785566", "HDFC0001234");
        // receivePayment returns the payment's RRN, which is typed into the status screen further
        // down.
        String rrn = BackendServer.receivePayment(cell, 499, "kiran@okbank");
        HomeActivity activity = launch().get();
        logIn(activity, cell);
        assertTrue(waitFor(() -> shown(activity) instanceof HomeFragment));
        Fragment home = shown(activity);
        // FCMService is created by Robolectric and called directly, as if the push had arrived.
        // Its Payment received text is what the inbox must list later.
        Robolectric.buildService(FCMService.class).create().get().onMessageReceived(new RemoteMessage.Builder("merchant@push")
                .addData("wzrk_pn", "true").addData("nt", "Payment received").addData("nm", "Rs 499 from kiran@okbank")
                .addData("channelId", "offers").build());
        // the push is posted on its own channel
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // This passes only once a posted notification uses the channel named by the message's
        // channelId, offers.
        assertTrue(waitFor(() -> shadowOf(notifications).getAllNotifications().stream().anyMatch(n -> "offers".equals(n.getChannelId()))));

        // the QR code of the merchant's payment link
        home.requireView().findViewById(R.id.detailAmount).performClick();
        // As with the business card, the wait covers both the fragment and its QR image.
        assertTrue(waitFor(() -> child(home, MerchantQrFragment.class) != null
                && ((ImageView) child(home, MerchantQrFragment.class).requireView().findViewById(R.id.trailingIcon)).getDrawable() != null));
        // The QR screen shows the merchant id as MID followed by the mobile number, for example
        // MID9898922222.
        assertTrue(visibleTexts(child(home, MerchantQrFragment.class).requireView()).contains("MID" + cell));
        // a cold start with a link opens its screen once
        HomeActivity linked = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("walletapp://merchant/home/qr-code?source=sms"))).setup().get();
        // The link arrives in the launch intent of a new activity, not through newIntent, and must
        // still open the QR screen over the dashboard.
        assertTrue(waitFor(() -> shown(linked) instanceof HomeFragment && child(shown(linked), MerchantQrFragment.class) != null));
        // settle lets any repeated handling of the link run, so a duplicate QR screen would be
        // counted below.
        settle();
        // The count goes over every child fragment, whether or not it has a view yet, so exactly
        // one MerchantQrFragment may exist.
        assertEquals(1, shown(linked).getChildFragmentManager().getFragments().stream().filter(MerchantQrFragment.class::isInstance).count());

        // the inbox lists the pushed message
        home.requireView().findViewById(R.id.detailStatus).performClick();
        assertTrue(waitFor(() -> child(home, FragmentNotification.class) != null
                && visibleTexts(child(home, FragmentNotification.class).requireView()).contains("Payment received")));

        // the status of a payment by its RRN
        home.requireView().findViewById(R.id.detailTotal).performClick();
        // Robolectric only records started activities. The status screen is therefore built by
        // hand from the intent that HomeActivity started.
        Intent status = started(activity, CheckTransactionStatusActivity.class);
        CheckTransactionStatusActivity check = Robolectric.buildActivity(CheckTransactionStatusActivity.class, status).setup().get();
        ((MKEditText) check.findViewById(R.id.editField)).setText(rrn);
        check.findViewById(R.id.submitButton).performClick();
        // The result sheet is found by its tag in the status activity's own fragment manager.
        assertTrue(waitFor(() -> check.getSupportFragmentManager().findFragmentByTag("CheckTransactionStatusBottomSheet") != null));
        DialogFragment sheet = (DialogFragment) check.getSupportFragmentManager().findFragmentByTag("CheckTransactionStatusBottomSheet");
        // The status, amount, RRN and payer must all show in the sheet's dialog window.
        assertTrue(visibleTexts(sheet.requireDialog().getWindow().getDecorView()).containsAll(List.of("Success", "\u20b9 499", rrn, "kiran@okbank")));

        // refer a merchant: Remote Config's text goes to the share sheet
        home.requireView().findViewById(R.id.detailNote).performClick();
        // The referral row starts a chooser. Its wrapped intent must carry, as EXTRA_TEXT, the
        // second element of ConfigDefaults.getReferText().
        Intent share = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(ConfigDefaults.getReferText().getSecond(), ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    /** The QR code as the screen shows it: its dark modules on the card's white, with a white border. */
    private static String decode(Bitmap qr) {
        // The image is copied onto a white canvas 16 pixels larger on each side, so the reader has
        // a quiet zone; for example, a 200×200 bitmap becomes a 232×232 array indexed as row *
        // side + column.
        int w = qr.getWidth(), h = qr.getHeight(), border = 16, side = w + 2 * border;
        int[] pixels = new int[side * (h + 2 * border)];
        Arrays.fill(pixels, Color.WHITE);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // RGBLuminanceSource ignores alpha, so a fully transparent pixel would read as
                // black. Such pixels are painted white instead.
                pixels[(y + border) * side + x + border] = Color.alpha(qr.getPixel(x, y)) == 0 ? Color.WHITE : qr.getPixel(x, y);
            }
        }
        try {
            // The width passed is side and the height is h plus both borders, to match the array
            // filled above.
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(side, h + 2 * border, pixels)))).getText();
        } catch (Exception e) {
            // Any failure to find or read a code becomes an assertion failure with this message.
            throw new AssertionError("no QR code in the image", e);
        }
    }

    @Test
    public void settingsLinkAPrintedQrCodeAfterTheServerRefusesOneLinkedToAnotherMerchant() throws WriterException {
        // taken is linked first to another merchant's number, so the server refuses it for this
        // one. printed is the code that must end up linked here.
        String cell = "9898933333", taken = "upi://pay?pa=ravi.stores@okbank", printed = "upi://pay?pa=asha.stores@okbank&pn=Asha";
        BackendServer.onboarded(cell, "Asha", "Asha Stores", "ABCDE1234F", "123456785566", "HDFC0001234");
        BackendServer.linkQr("9898944444", taken);
        HomeActivity activity = launch().get();
        logIn(activity, cell);
        assertTrue(waitFor(() -> shown(activity) instanceof HomeFragment));
        shown(activity).requireView().findViewById(R.id.detailIcon).performClick();   // drawer: settings
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, started(activity, SettingsActivity.class)).setup().get();
        settings.findViewById(R.id.itemActionButton).performClick();   // link a printed QR code
        // Settings starts the scanner for a result. The recorded intent builds QrScanActivity and
        // later routes the scanner's result back to settings.
        ShadowActivity.IntentForResult scan = shadowOf(settings).getNextStartedActivityForResult();
        QrScanActivity qr = Robolectric.buildActivity(QrScanActivity.class, scan.intent).setup().get();
        createSurfaces(qr.getWindow().getDecorView());
        View row = qr.findViewById(R.id.scannerBottomLayout);
        // No code has been seen yet, so the row with the confirm button stays hidden.
        assertFalse(row.isShown());

        // the server refuses a code linked to another merchant: its message, and the camera scans on
        showCamera(qr, taken);
        // A frame holding a readable code reveals the confirm row.
        assertTrue(row.isShown());
        qr.findViewById(R.id.scannerPrimaryButton).performClick();
        assertTrue(waitFor(() -> visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("This QR code can't be linked to your account")));
        // After the refusal the row hides again, and scanning goes on.
        assertFalse(row.isShown());
        ShadowDialog.getLatestDialog().dismiss();
        showCamera(qr, null);   // the camera turns from that code
        // The blank frame above comes between the two codes, so the printed one is read as a new
        // sighting.
        showCamera(qr, printed);
        assertTrue(row.isShown());
        qr.findViewById(R.id.scannerPrimaryButton).performClick();

        // After the server accepts, the scanner finishes and BackendServer holds the printed code
        // for this merchant.
        assertTrue(waitFor(qr::isFinishing));
        assertEquals(printed, BackendServer.linkedQr(cell));
        // The result is delivered to settings by hand, and settings then shows the success dialog
        // checked below.
        shadowOf(settings).receiveResult(scan.intent, shadowOf(qr).getResultCode(), shadowOf(qr).getResultIntent());
        Dialog linked = ShadowDialog.getLatestDialog();
        assertTrue(visibleTexts(linked.getWindow().getDecorView()).containsAll(List.of("QR linked", "Payments to this QR code now reach your account")));
    }

    /** The back camera's preview frame (NV21) while it sees a printed QR code with this text, or white paper. */
    private static void showCamera(QrScanActivity qr, String printed) throws WriterException {
        // The preview's camera is read by reflection from its cameraSource, so frames can go
        // through Robolectric's shadow of that Camera.
        Camera camera = ReflectionHelpers.getField(((CameraSourcePreview) qr.findViewById(R.id.cameraSourcePreview)).cameraSource, "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        // NV21 has a full-size Y plane followed by interleaved V/U at quarter size, width * height
        // * 3 / 2 bytes in all; for example, 640×480 gives 307200 luma bytes plus 153600 chroma
        // bytes.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // Chroma 128 is neutral, so the whole frame has no colour.
        Arrays.fill(frame, (byte) 128);
        // Luma 235 is the top of the video range: white paper across the Y plane.
        Arrays.fill(frame, 0, size.width * size.height, (byte) 235);
        if (printed != null) {
            // The code is encoded square at half the frame height, and QRCodeWriter's default
            // quiet zone is included in that size.
            BitMatrix code = new QRCodeWriter().encode(printed, BarcodeFormat.QR_CODE, size.height / 2, size.height / 2);
            // The code is centred; for example, a 640×480 frame gives a 240-pixel code with left
            // 200 and top 120.
            int left = (size.width - code.getWidth()) / 2, top = (size.height - code.getHeight()) / 2;
            for (int y = 0; y < code.getHeight(); y++) {
                for (int x = 0; x < code.getWidth(); x++) {
                    // Only the Y plane is written: dark modules become luma 16, the bottom of the
                    // video range, and light ones stay 235.
                    frame[(top + y) * size.width + left + x] = code.get(x, y) ? (byte) 16 : (byte) 235;
                }
            }
        }
        // The frame goes to the preview callback registered on this camera, as a real preview
        // frame would.
        shadowOf(camera).invokePreviewCallback(frame);
    }

    /**
     * Returns the first child of the given type whose view exists, or null. Children without a
     * view are skipped, so callers can call requireView on the result.
     */
    private static Fragment child(Fragment home, Class<?> type) {
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return f;
            }
        }
        return null;
    }
}
