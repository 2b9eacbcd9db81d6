/* Stand-in for androidx.camera:camera-core (CameraX): a camera of the device. Here the camera is
 * the stand-in device of ProcessCameraProvider: it "sees" a still frame and hands it to the use
 * cases bound to it. */
package androidx.camera.core;

import android.graphics.Bitmap;

public interface Camera {
    /** The lens this camera faces (CameraSelector.LENS_FACING_*). */
    int getLensFacing();

    /** The frame the sensor sees now, sized for the given aspect ratio (AspectRatio.*). */
    Bitmap captureFrame(int aspectRatio);
}
