/*
 * Fills the business form through the router up to the shop address, then clicks that field. It
 * then shows CustomLocationFragment centred on fixed coordinates, from the form's child fragment
 * manager. The map is laid out at 1000×1000 and dragged with synthetic touches: a far drag must
 * leave confirm disabled, and a short drag followed by confirm must write the address into the
 * form. One more proceed click must fill the hidden pincode field from that address.
 */
package com.sellerix.onboarding.bankamount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.sellerix.onboarding.OnboardingTestHost;
import com.sellerix.onboarding.R;
import com.sellerix.onboarding.view.BusinessDetailsViewEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A point picked on the map within 2 km reaches the business form through its LocationCallback. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomLocationFragmentTest {

    /**
     * Sends a DOWN at the map's centre and an UP offset by dx, dy, with no MOVE events in between,
     * then idles the main looper so posted work runs. The centre comes from getWidth and
     * getHeight, which are 0 until the map has been laid out.
     */
    private static void drag(View map, float dx, float dy) {
        long now = SystemClock.uptimeMillis();
        float x = map.getWidth() / 2f, y = map.getHeight() / 2f;
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pickWithinReachFillsTheAddressAndOneTooFarIsRefused() {
        OnboardingTestHost.stores(false, false, false, false);
        Fragment form = OnboardingTestHost.openRouter().getChildFragmentManager().findFragmentById(R.id.fragmentContainer);
        ViewGroup fields = form.requireView().findViewById(R.id.contentLayout);
        // The form appends one field per proceed click, so the field to type into is always the
        // last child. A null entry clicks proceed without typing, for fields that need no text.
        // Six entries pass the six fields before the address.
        for (String text : new String[]{"Asha", "Kumar", "Asha Stores", null, "01-01-1990", null}) {
            if (text != null) {
                ((BusinessDetailsViewEditText) fields.getChildAt(fields.getChildCount() - 1)).getEditText().setText(text);
            }
            form.requireView().findViewById(R.id.submitButton).performClick();
        }
        BusinessDetailsViewEditText shopAddress = (BusinessDetailsViewEditText) fields.getChildAt(fields.getChildCount() - 1);
        shopAddress.getEditText().performClick();   // the address field asks where the store is

        CustomLocationFragment sheet = new CustomLocationFragment();
        Bundle args = new Bundle();
        args.putDouble("latitude", 12.97);
        args.putDouble("longitude", 77.59);
        sheet.setArguments(args);
        // Shown from the form's child fragment manager, so the sheet's parent fragment is the
        // form.
        sheet.show(form.getChildFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();
        View map = sheet.getChildFragmentManager().findFragmentById(R.id.map).requireView();
        View confirm = sheet.requireView().findViewById(R.id.submit_button);

        // Gives the map a real size, so drag() starts at (500, 500) rather than at (0, 0).
        map.layout(0, 0, 1000, 1000);
        // A drag 1,000,000 px down moves the chosen point far away from the start position.
        drag(map, 0, 1000000);   // far outside the 2 km circle
        assertFalse(confirm.isEnabled());
        drag(map, 30, 30);
        confirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("12 MG Road, Ashok Nagar, Bengaluru, Karnataka 560001", shopAddress.getEditText().getText().toString());
        // The address alone is filled by the sheet; the pincode, city and state fields appear only
        // after another proceed click.
        form.requireView().findViewById(R.id.submitButton).performClick();   // the hidden fields follow from it
        assertEquals("560001", ((BusinessDetailsViewEditText) fields.findViewWithTag("pincode")).getText());
    }
}
