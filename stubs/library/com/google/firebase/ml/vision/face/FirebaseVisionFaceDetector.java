/* Stand-in for com.google.firebase:firebase-ml-vision (not served): the on-device face model can't
 * run here, so this plain detector reports one face, centred, in any photo that shows something
 * (its pixels are not all of one colour, allowing for noise) and none in a blank frame. */
package com.google.firebase.ml.vision.face;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;

import java.util.ArrayList;
import java.util.List;

public class FirebaseVisionFaceDetector {
    private static final int SAMPLES = 32;
    private static final int TOLERANCE = 16;

    private final FirebaseVisionFaceDetectorOptions options;

    /**
     * The options are kept but never read; unlike the real detector, no landmarks or
     * classifications come back, whatever they ask.
     */
    public FirebaseVisionFaceDetector(FirebaseVisionFaceDetectorOptions options) {
        this.options = options;
    }

    public Task<List<FirebaseVisionFace>> detectInImage(FirebaseVisionImage image) {
        Bitmap bitmap = image.getBitmap();
        List<FirebaseVisionFace> faces = new ArrayList<>();
        if (showsSomething(bitmap)) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            faces.add(new FirebaseVisionFace(new Rect(width / 4, height / 4, width * 3 / 4, height * 3 / 4)));
        }
        return Tasks.forResult(faces);
    }

    private static boolean showsSomething(Bitmap bitmap) {
        int first = bitmap.getPixel(0, 0);
        for (int y = 0; y < SAMPLES; y++) {
            for (int x = 0; x < SAMPLES; x++) {
                int pixel = bitmap.getPixel(x * (bitmap.getWidth() - 1) / (SAMPLES - 1), y * (bitmap.getHeight() - 1) / (SAMPLES - 1));
                if (Math.abs(Color.red(pixel) - Color.red(first)) > TOLERANCE
                        || Math.abs(Color.green(pixel) - Color.green(first)) > TOLERANCE
                        || Math.abs(Color.blue(pixel) - Color.blue(first)) > TOLERANCE) {
                    return true;
                }
            }
        }
        return false;
    }
}
