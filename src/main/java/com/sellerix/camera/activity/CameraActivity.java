/*
 * Runs a two-step capture flow: it starts a camera screen, then a preview of the captured file,
 * and reports RESULT_OK to its caller only when the preview is confirmed. The extras it received
 * are forwarded to the camera screen, and imagePath also goes to the preview, so both screens work
 * on the same file. Request codes 111 and 112 tie each returned result to its step. Cancelling the
 * preview loops back to the camera for a retake.
 */
package com.sellerix.camera.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sellerix.camera.CameraResourceIds;

public final class CameraActivity extends AppCompatActivity {

    public static final Companion companion = new Companion((byte) 0);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(CameraResourceIds.Layout.activityCamera);
        // A saved state means the activity is being recreated, so the camera is not started a
        // second time.
        if (savedInstanceState == null) {
            launchCamera();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 111: camera capture, 112: image preview
        if (resultCode == Activity.RESULT_OK && requestCode == 111) {
            PreviewActivity.Companion companion = PreviewActivity.companion;
            Intent createIntent = PreviewActivity.Companion.createIntent(this, getIntent().getStringExtra("imagePath"), false);
            startActivityForResult(createIntent, 112);
        } else {
            // For the preview step, RESULT_OK is passed on before finishing. A cancel from back,
            // close or thumbnail relaunches the camera for a retake. Any other code finishes
            // without setting a result. A failed or cancelled capture, or an unknown request code,
            // skips this block and just finishes, so the caller sees RESULT_CANCELED.
            if (requestCode == 112) {
                if (resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK);
                } else if (resultCode != Activity.RESULT_CANCELED) {
                    finish();
                    return;
                } else {
                    launchCamera();
                    return;
                }
            }
            finish();
        }
    }

    private final void launchCamera() {
        Camera2Activity.Companion companion = Camera2Activity.Companion;
        Intent intent = Camera2Activity.newIntent(this, Boolean.valueOf(getIntent().getBooleanExtra("showFrontCamera", false)),
                getIntent().getStringExtra("imagePath"),
                getIntent().getStringExtra("cameraLabel"),
                getIntent().getStringExtra("aspectRatio"),
                getIntent().getStringExtra("labelDesc"),
                getIntent().getStringExtra("tipText"),
                (TipUi) getIntent().getSerializableExtra("tipUi")
        );
        startActivityForResult(intent, 111);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

}
