/*
 * Builds the settings screen from a data-bound layout, wires the toolbar's back icon to
 * onBackPressed, and fills the texts and button of the one included row. The button starts
 * QrScanActivity for a result under LINK_QR_REQUEST. onActivityResult accepts only that request
 * code with RESULT_OK and a LinkQrResponse.Data extra. showLinked then presents that data in an
 * alert dialog built from the icon-animation layout.
 */
package com.sellerix.dashboard.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.sellerix.androidbase.activity.BaseActivity;
import com.sellerix.dashboard.R;
import com.sellerix.dashboard.databinding.IconAnimationBinding;
import com.sellerix.dashboard.databinding.SettingsScrollBinding;
import com.sellerix.dashboard.setting.activateqr.ui.QrScanActivity;
import com.sellerix.network.model.response.settings.LinkQrResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The settings screen (setting_activity). Its one entry links a printed QR code to the merchant
 * through QrScanActivity and shows the linked code's confirmation.
 */
public final class SettingsActivity extends BaseActivity {
    public static final Companion Companion = new Companion();
    /**
     * Request code that ties the scanner launch to onActivityResult; results for any other code go
     * to super only.
     */
    static final int LINK_QR_REQUEST = 1001;

    private SettingsScrollBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView both sets the layout and returns its binding, so the binding is usable
        // from the next line on.
        binding = DataBindingUtil.setContentView(this, R.layout.setting_activity);
        binding.toolbar.getActionBar().setTitle(getString(R.string.dashboard_settings_title));
        binding.toolbar.getActionBar().setBackNavigationIcon(R.drawable.dashboard_back_navigation);
        // The toolbar takes a Kotlin function, hence Function1 returning Unit.INSTANCE.
        binding.toolbar.getActionBar().setNavigationOnClickListener(new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                onBackPressed();
                return Unit.INSTANCE;
            }
        });
        binding.includedSettings.titleText.setText(R.string.dashboard_link_qr);
        binding.includedSettings.subtitleText.setText(R.string.dashboard_link_qr_subtitle);
        binding.includedSettings.actionButton.setText(R.string.dashboard_link_qr);
        binding.includedSettings.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(SettingsActivity.this, QrScanActivity.class), LINK_QR_REQUEST);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan, a different request or a missing Intent all fall through without
        // showing anything.
        if (requestCode == LINK_QR_REQUEST && resultCode == RESULT_OK && data != null) {
            // The scanner's result arrives under the "LinkQrDataResponse" extra; a missing extra
            // yields null and is skipped.
            LinkQrResponse.Data linked = data.getParcelableExtra("LinkQrDataResponse");
            if (linked != null) {
                showLinked(linked);
            }
        }
    }

    private void showLinked(LinkQrResponse.Data linked) {
        IconAnimationBinding success = IconAnimationBinding.inflate(getLayoutInflater());
        // A null title falls back to the generic success string; the message is shown as given.
        success.title.setText(linked.getTitle() != null ? linked.getTitle() : getString(R.string.dashboard_link_qr_success));
        success.subtitle.setText(linked.getMessage());
        // With a null listener the positive button only dismisses the dialog.
        new AlertDialog.Builder(this)
                .setView(success.getRoot())
                .setPositiveButton(R.string.button_ok, null)
                .show();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
