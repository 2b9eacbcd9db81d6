/*
 * Walks a newly logged-in merchant through every onboarding step under Robolectric, from the
 * business details form to the dashboard. The form, PAN, bank and selfie screens each become the
 * child in the steps fragment's fragmentContainer, which step reads again after each move. Photos
 * pass through CameraActivity, Camera2Activity and PreviewActivity, which takePhoto builds by hand
 * from recorded intents, feeding each result back in order. The picture is a striped JPEG written
 * by photo; its path is set in a system property that the After method clears. The address comes
 * from the location sheet, with the position set through the harness's locatedAt.
 */
package com.sellerix.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.sellerix.business.activity.HomeActivity;
import com.sellerix.dashboard.home.ui.main.HomeFragment;
import com.sellerix.camera.activity.Camera2Activity;
import com.sellerix.camera.activity.CameraActivity;
import com.sellerix.camera.activity.PreviewActivity;
import com.sellerix.onboarding.R;
import com.sellerix.commonui.widget.MKEditText;
import com.sellerix.onboarding.bankamount.BankAmountFragment;
import com.sellerix.onboarding.bankamount.StoreLocationFragment;
import com.sellerix.onboarding.businessdetails.BankDetailsFragment;
import com.sellerix.onboarding.businessdetails.OnboardingStepFragment;
import com.sellerix.onboarding.businessdetails.PanVerificationFragment;
import com.sellerix.onboarding.businessdetails.SelfieFragment;
import com.sellerix.onboarding.view.BusinessDetailsViewEditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

import stubs.server.BackendServer;

/** From the app's start: a new merchant's business details with the address where the device is, PAN and selfie photos through the camera screens, bank account by penny drop, then the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingFromStartTest extends AppHarness {

    @Test
    public void aNewMerchantGoesThroughTheOnboardingSteps() throws IOException {
        HomeActivity activity = launch().get();
        logIn(activity, "9811122233");
        assertTrue(waitFor(() -> shown(activity) instanceof OnboardingStepFragment));
        Fragment steps = shown(activity);
        // This is the form of the first step. Its contentLayout gains fields as proceed is
        // pressed, and its submitButton is the proceed used throughout.
        View form = steps.getChildFragmentManager().findFragmentById(R.id.fragmentContainer).requireView();
        ViewGroup fields = form.findViewById(R.id.contentLayout);
        View proceed = form.findViewById(R.id.submitButton);
        // one field at a time: names, shop name, category, date of birth, gender, then the address
        for (String text : new String[] {"Asha", "Kumar", "Asha Stores", null, "01-01-1990", null}) {
            // null marks steps that take no typed text (category, gender, address), where only
            // proceed is pressed. Typed text goes into the newest field, the last child of
            // contentLayout.
            if (text != null) {
                ((BusinessDetailsViewEditText) fields.getChildAt(fields.getChildCount() - 1)).getEditText().setText(text);
            }
            proceed.performClick();
        }
        // "use my current location"; out at sea no address is known, at the shop its address fills the field
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE);
        // After the six presses, the last child is the address field.
        EditText address = ((BusinessDetailsViewEditText) fields.getChildAt(fields.getChildCount() - 1)).getEditText();
        useCurrentLocation(steps, address, 13.0, 72.0);
        assertTrue(waitFor(() -> visibleTexts(activity).contains("Not able to get the address of this location")));
        // The same field, asked again at the shop's point, must take that point's full address
        // line.
        useCurrentLocation(steps, address, 12.9740, 77.6030);
        assertTrue(waitFor(() -> address.getText().toString().equals("12 MG Road, Ashok Nagar, Bengaluru, Karnataka 560001")));
        for (int i = 0; i < 4; i++) {   // the address, then three questions
            proceed.performClick();
        }
        ((CompoundButton) form.findViewById(R.id.termsCheckBox)).setChecked(true);
        // The terms box is checked before this press, which sends the form and leads to the PAN
        // step.
        proceed.performClick();
        assertTrue(waitFor(() -> step(steps) instanceof PanVerificationFragment));
        // BackendServer keeps the details the form sent. Joining pincode, city and state checks
        // all three parts split from the address in one assert, for example 560001 Bengaluru
        // Karnataka.
        Map<String, String> saved = BackendServer.details("9811122233");
        assertEquals("560001 Bengaluru Karnataka", saved.get("pincode") + " " + saved.get("city") + " " + saved.get("state"));

        // the PAN number and its photo through the camera screens; the photo passes the face check
        View pan = step(steps).requireView();
        ((BusinessDetailsViewEditText) pan.findViewById(R.id.business_name_input)).getEditText().setText("ABCPK1234L");
        // The image path is set once and serves both the PAN photo and the selfie;
        // cameraSeesNothing clears it after the test.
        System.setProperty("sellerix.camera.image", photo(activity).getPath());
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        takePhoto(activity, pan.findViewById(R.id.pan_front_capture));
        View submit = pan.findViewById(R.id.submit_button);
        // The submit button enables only once the photo has come back, so the click waits for it.
        assertTrue(waitFor(submit::isEnabled));
        submit.performClick();
        assertTrue(waitFor(() -> step(steps) instanceof BankDetailsFragment));

        // the bank account, one field at a time, then the amount the verification deposited in it
        View bank = step(steps).requireView();
        ((BusinessDetailsViewEditText) bank.findViewById(R.id.nameInput)).getEditText().setText("Asha Kumar");
        ((BusinessDetailsViewEditText) bank.findViewById(R.id.emailInput)).getEditText().setText("123456789012");
        ((BusinessDetailsViewEditText) bank.findViewById(R.id.panInput)).getEditText().setText("HDFC0001234");
        // The amount sheet is tagged with BankAmountFragment's canonical name.
        String amountSheet = BankAmountFragment.class.getCanonicalName();
        // Up to four presses, with a settle after each, stopping as soon as the amount sheet is
        // present.
        for (int i = 0; i < 4 && steps.getChildFragmentManager().findFragmentByTag(amountSheet) == null; i++) {
            bank.findViewById(R.id.submitButton).performClick();
            settle();
        }
        Fragment amount = steps.getChildFragmentManager().findFragmentByTag(amountSheet);
        ((MKEditText) amount.requireView().findViewById(R.id.pinInput)).setText(BackendServer.lastBankCredit("123456789012"));
        // lastBankCredit gives the amount the verification deposited to account 123456789012,
        // which is typed into the sheet.
        amount.requireView().findViewById(R.id.submitButton).performClick();
        // The wait needs both: the selfie step is shown, and the amount sheet is gone.
        assertTrue(waitFor(() -> step(steps) instanceof SelfieFragment && steps.getChildFragmentManager().findFragmentByTag(amountSheet) == null));

        // the selfie through the front camera; with it onboarding is done and the dashboard shows
        View selfie = step(steps).requireView();
        // The selfie goes through the same camera screens and the same image as the PAN photo.
        takePhoto(activity, selfie.findViewById(R.id.capture_pan_front));
        View send = selfie.findViewById(R.id.submit_button);
        assertTrue(waitFor(send::isEnabled));
        send.performClick();
        // The message argument names the fragment shown if the dashboard never comes up.
        assertTrue(String.valueOf(shown(activity)), waitFor(() -> shown(activity) instanceof HomeFragment));
    }

    /** The address field's sheet: "use my current location", and the device's GPS finds itself at this point. */
    private static void useCurrentLocation(Fragment steps, EditText address, double latitude, double longitude) {
        // Tapping the field opens the StoreLocationFragment sheet. Its primary button is pressed
        // before locatedAt, so the app has asked for the location when the position is reported.
        address.performClick();
        settle();
        Fragment sheet = step(steps).getChildFragmentManager().findFragmentByTag(StoreLocationFragment.class.getCanonicalName());
        sheet.requireView().findViewById(R.id.primary_button).performClick();
        settle();
        locatedAt(latitude, longitude);
    }

    /** A tap on the capture view: the camera screens take what the camera sees and confirm it. */
    private static void takePhoto(HomeActivity activity, View captureView) {
        // clickable finds the view under the capture view that carries the click listener; the
        // capture view itself may only wrap it.
        clickable(captureView).performClick();
        settle();
        // next skips other started screens to reach the CameraActivity request.
        ShadowActivity.IntentForResult camera = next(activity, CameraActivity.class);
        CameraActivity cameraHost = Robolectric.buildActivity(CameraActivity.class, camera.intent).setup().get();
        ShadowActivity.IntentForResult lens = shadowOf(cameraHost).getNextStartedActivityForResult();
        // CameraActivity starts Camera2Activity for a result, and the test builds it from that
        // intent.
        Camera2Activity capture = Robolectric.buildActivity(Camera2Activity.class, lens.intent).setup().get();
        settle();
        long now = SystemClock.uptimeMillis();
        // A raw ACTION_UP at (0, 0) goes through dispatchTouchEvent and so reaches the button's
        // touch handling, which performClick would not invoke.
        capture.findViewById(com.sellerix.camera.R.id.captureButton).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0f, 0f, 0));
        assertTrue(waitFor(capture::isFinishing));
        // The capture result goes back to the host, which then starts PreviewActivity for
        // confirmation.
        shadowOf(cameraHost).receiveResult(lens.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        ShadowActivity.IntentForResult preview = shadowOf(cameraHost).getNextStartedActivityForResult();
        PreviewActivity confirm = Robolectric.buildActivity(PreviewActivity.class, preview.intent).setup().get();
        confirm.findViewById(com.sellerix.camera.R.id.confirmButton).performClick();
        // Confirming returns the preview's result to the host, and the host must finish right
        // away.
        shadowOf(cameraHost).receiveResult(preview.intent, shadowOf(confirm).getResultCode(), shadowOf(confirm).getResultIntent());
        assertTrue(cameraHost.isFinishing());
        // Last, the host's result goes to HomeActivity under the original CameraActivity request.
        shadowOf(activity).receiveResult(camera.intent, shadowOf(cameraHost).getResultCode(), shadowOf(cameraHost).getResultIntent());
    }

    /** The next screen started from this one of the given class (the login screen also starts the hint picker). */
    private static ShadowActivity.IntentForResult next(Activity from, Class<?> type) {
        // Pops recorded requests one at a time until one's component names the wanted class.
        // Requests passed over are consumed, and null comes back if none match.
        for (ShadowActivity.IntentForResult i; (i = shadowOf(from).getNextStartedActivityForResult()) != null; ) {
            if (i.intent.getComponent() != null && type.getName().equals(i.intent.getComponent().getClassName())) {
                return i;
            }
        }
        return null;
    }

    /** What the camera sees: light and dark stripes, so that any part of the frame shows something. */
    private static File photo(Activity activity) throws IOException {
        // A 400×400 dark grey picture with white 20-pixel stripes at x = 0–19, 40–59, up to
        // 360–379, so any crop holds both tones.
        Bitmap scene = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        scene.eraseColor(Color.DKGRAY);
        Canvas canvas = new Canvas(scene);
        for (int x = 0; x < 400; x += 40) {
            canvas.drawRect(new Rect(x, 0, x + 20, 400), paint(Color.WHITE));
        }
        // The file goes in the app's cache directory and is written again in each test that calls
        // this.
        File file = new File(activity.getCacheDir(), "scene.jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            scene.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    private static Paint paint(int color) {
        Paint paint = new Paint();
        paint.setColor(color);
        return paint;
    }

    /**
     * Runs after each test, so the camera property does not carry into later tests in the same
     * JVM.
     */
    @After
    public void cameraSeesNothing() {
        System.clearProperty("sellerix.camera.image");
    }

    /**
     * The step currently in the container. Callers read it again after each move, since the child
     * fragment changes.
     */
    private static Fragment step(Fragment steps) {
        return steps.getChildFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /** The view in this one that takes clicks. */
    private static View clickable(View view) {
        // Depth-first, the view itself before its children in order. A view without a listener and
        // without children yields null, so the search moves on to the next sibling.
        if (view.hasOnClickListeners()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = clickable(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
