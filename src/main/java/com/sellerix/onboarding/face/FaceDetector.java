/*
 * Answers whether an image contains a face, using one Firebase ML face detector built once when
 * the class loads, in accurate mode with all landmarks and classifications. containsFace loads the
 * image from a uri and returns a SingleLiveEvent at once; the boolean result is set later by the
 * detection task's success or failure listener. Any failure, whether loading the image or running
 * detection, is reported as false, the same as finding no face.
 */
package com.sellerix.onboarding.face;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.ml.vision.FirebaseVision;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetector;
import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetectorOptions;
import com.sellerix.network.SingleLiveEvent;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FaceDetector {
    /**
     * Carries no state; the detector and options are static and containsFace is static, so this
     * instance is not needed to call it.
     */
    public static final FaceDetector INSTANCE = new FaceDetector();
    private static final FirebaseVisionFaceDetectorOptions detectorOptions;
    /**
     * Shared by every containsFace call; created once in the static initializer, so its options
     * cannot change per call.
     */
    private static final FirebaseVisionFaceDetector faceDetector;

    private FaceDetector() {
    }

    /**
     * Emits true when at least one face is found in the image at the given uri,
     * false when none is found or detection fails.
     */
    public static SingleLiveEvent<Boolean> containsFace(final Context context, final Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        // The event is created before detection starts so the listeners can set it later; callers
        // get it back before any value exists and must observe it.
        final SingleLiveEvent<Boolean> singleLiveEvent = new SingleLiveEvent<>();
        try {
            // fromFilePath throws if the uri cannot be read; the catch below then sets false
            // synchronously, before the method returns.
            final FirebaseVisionImage image = FirebaseVisionImage.fromFilePath(context, uri);
            Intrinsics.checkNotNullExpressionValue(image, "FirebaseVisionImage.fromFilePath(context, uri)");
            faceDetector.detectInImage(image).addOnSuccessListener((OnSuccessListener) new OnSuccessListener() {
                @Override
                public final void onSuccess(Object obj) {
                    List list = (List) obj;
                    // compare returns 1 only when the face count is above zero, so 2 faces give
                    // true and 0 faces give false.
                    singleLiveEvent.setValue(Boolean.valueOf(Intrinsics.compare(list.size(), 0) == 1));
                }
            }).addOnFailureListener((OnFailureListener) new OnFailureListener() {
                @Override
                public final void onFailure(Exception exc) {
                    Intrinsics.checkNotNullParameter(exc, "e");
                    // Detection errors give the same false as an image with no face, so callers
                    // cannot tell the two apart.
                    singleLiveEvent.setValue(false);
                }
            });
        } catch (Exception unused) {
            singleLiveEvent.setValue(false);
        }
        return singleLiveEvent;
    }

    static {
        // Options are built first, because the detector is requested with them; both fields are
        // final and assigned exactly once here.
        FirebaseVisionFaceDetectorOptions.Builder builder = new FirebaseVisionFaceDetectorOptions.Builder();
        builder.setPerformanceMode(FirebaseVisionFaceDetectorOptions.ACCURATE);
        builder.setLandmarkMode(FirebaseVisionFaceDetectorOptions.ALL_LANDMARKS);
        builder.setClassificationMode(FirebaseVisionFaceDetectorOptions.ALL_CLASSIFICATIONS);
        FirebaseVisionFaceDetectorOptions options = builder.build();
        Intrinsics.checkNotNullExpressionValue(options, "FirebaseVisionFaceDetect\u2026CATIONS)\n        .build()");
        detectorOptions = options;
        final FirebaseVision firebaseVision = FirebaseVision.getInstance();
        Preconditions.checkNotNull(detectorOptions, "Please provide a valid FirebaseVisionFaceDetectorOptions");
        final FirebaseVisionFaceDetector detector = firebaseVision.getVisionFaceDetector(detectorOptions);
        Intrinsics.checkNotNullExpressionValue(detector, "FirebaseVision.getInstan\u2026sionFaceDetector(options)");
        faceDetector = detector;
    }
}
