/*
 * For each status string, builds a fresh themed activity, shows TransactionStatusFragment with a
 * TransactionStatusResponse.Data carrying that status, and reads the title text and the fill color
 * of the header icon's GradientDrawable. The status string is passed as the assertion message, so
 * a failure names its case.
 */
package com.sellerix.dashboard.transactionstatus.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.sellerix.dashboard.R;
import com.sellerix.network.model.response.transactionstatus.TransactionStatusResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The status sheet's text and icon for each status the server sends. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TransactionStatusFragmentTest {

    /**
     * Builds a new activity on every call, so no sheet from an earlier status is still showing.
     */
    private void assertShown(String status, int text, int iconColor) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        AppCompatActivity activity = controller.setup().get();
        TransactionStatusFragment fragment = new TransactionStatusFragment();
        Bundle args = new Bundle();
        // Only the status varies between calls, and the other fields stay fixed.
        args.putParcelable("KEY_DATA", new TransactionStatusResponse.Data(status, 150.0, "payer@upi", 1700000000000L, "123456789012"));
        fragment.setArguments(args);
        fragment.show(activity.getSupportFragmentManager(), "status");
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();

        TextView statusText = fragment.requireView().findViewById(R.id.title);
        // In this layout, the view with id headerCloseIcon is the status icon.
        ImageView icon = fragment.requireView().findViewById(R.id.headerCloseIcon);
        assertEquals(status, activity.getString(text), statusText.getText().toString());
        // The icon's drawable must be a GradientDrawable, or the cast throws. Its ColorStateList's
        // default color is compared with the resolved color resource.
        assertEquals(status, ContextCompat.getColor(activity, iconColor),
                ((GradientDrawable) icon.getDrawable()).getColor().getDefaultColor());
    }

    @Test
    public void statusTextAndIconFollowTheStatus() {
        assertShown("SUCCESS", R.string.status_success, R.color.dashboard_status_success);
        // REFUND has its own text but shares the success color, REJECT uses the failed color, and
        // PENDING falls to the default color.
        assertShown("REFUND", R.string.status_refunded, R.color.dashboard_status_success);
        assertShown("REJECT", R.string.status_rejected, R.color.dashboard_status_failed);
        assertShown("PENDING", R.string.status_pending, R.color.dashboard_status_default);
    }
}
