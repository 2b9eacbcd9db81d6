/*
 * Drives the camera screen end to end under Robolectric: it builds the screen's launch intent for
 * a PAN capture into a temp file with a "43:27" frame ratio, presses the capture button, and keeps
 * pumping the main looper until the activity finishes. It then reads the saved image's bounds to
 * check the crop. The capture is not done after a single idle, so the test polls with sleeps
 * between idles.
 */
package com.sellerix.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.sellerix.camera.activity.Camera2Activity;
import com.sellerix.camera.activity.TipUi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class Camera2ActivityCropTest {

    @Test
    public void captureIsCroppedToTheFrameRatio() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The activity writes the cropped photo to this path, and the same file's bounds are read
        // back at the end.
        File photo = File.createTempFile("pan", ".jpg", app.getCacheDir());
        Intent intent = Camera2Activity.newIntent(app, false, photo.getAbsolutePath(), "PAN", "43:27", null, null, TipUi.PAN);
        Camera2Activity activity = Robolectric.buildActivity(Camera2Activity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        long now = SystemClock.uptimeMillis();
        // Only an ACTION_UP at (0, 0) is dispatched, straight to the button view, and the test
        // relies on that alone to start the capture.
        activity.findViewById(R.id.captureButton).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0f, 0f, 0));
        // Up to 500 rounds of 20 ms, about 10 s. Each sleep gives background work time to finish,
        // and each idle runs whatever it posted to the main thread. The loop stops early once the
        // activity is finishing.
        for (int i = 0; i < 500 && !activity.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight and allocates
        // no pixels.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(photo.getPath(), bounds);
        // Height over width must be 27/43 ≈ 0.628, within 0.01, so "43:27" is read as width to
        // height.
        assertEquals(27f / 43f, bounds.outHeight / (float) bounds.outWidth, 0.01f);
    }
}
