/*
 * Starts the card payment screen inside this activity and turns the fragment's callbacks into an
 * activity result for whoever launched it.
 */
package com.sellerix.imps.payment.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sellerix.androidbase.activity.BaseActivity;
import com.sellerix.imps.ImpsResources;

/**
 * Hosts ImpsPaymentFragment with the extras it was started with, and hands the payment's outcome
 * back to its caller: RESULT_OK with "orderId", or RESULT_CANCELED with "message".
 */
public final class PaymentActivity extends BaseActivity implements IPaymentListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ImpsResources.Layout.activity_imps);
        // Runs only on first creation. After a recreation the fragment manager restores the
        // existing fragment, and a second transaction would replace it with a fresh one and lose
        // its state.
        if (savedInstanceState == null) {
            ImpsPaymentFragment fragment = new ImpsPaymentFragment();
            Bundle extras = getIntent().getExtras();
            // Copies the extras so the fragment's arguments are not the intent's own Bundle. With
            // no extras the fragment still gets an empty Bundle.
            fragment.setArguments(extras != null ? new Bundle(extras) : new Bundle());
            getSupportFragmentManager().beginTransaction()
                    .replace(ImpsResources.IdRes.fragment_container, fragment, "ImpsPaymentFragment")
                    .commit();
        }
    }

    @Override
    public void onResponseSuccess(String orderId) {
        // The result must be set before finish for the caller to receive it.
        setResult(Activity.RESULT_OK, new Intent().putExtra("orderId", orderId));
        finish();
    }

    @Override
    public void onResponseFailure(String message) {
        setResult(Activity.RESULT_CANCELED, new Intent().putExtra("message", message));
        finish();
    }
}
