/* Stand-in for com.google.firebase:firebase-ml-vision (not served): the face detector options. */
package com.google.firebase.ml.vision.face;

/**
 * Carries the three modes the Builder sets, by default no landmarks, no classifications and fast;
 * FirebaseVisionFaceDetector in this stub stores them but never reads them.
 */
public class FirebaseVisionFaceDetectorOptions {
    public static final int NO_LANDMARKS = 1;
    public static final int ALL_LANDMARKS = 2;
    public static final int NO_CLASSIFICATIONS = 1;
    public static final int ALL_CLASSIFICATIONS = 2;
    public static final int FAST = 1;
    public static final int ACCURATE = 2;

    private final int landmarkMode;
    private final int classificationMode;
    private final int performanceMode;

    FirebaseVisionFaceDetectorOptions(int landmarkMode, int classificationMode, int performanceMode) {
        this.landmarkMode = landmarkMode;
        this.classificationMode = classificationMode;
        this.performanceMode = performanceMode;
    }

    public int getLandmarkMode() {
        return landmarkMode;
    }

    public int getClassificationMode() {
        return classificationMode;
    }

    public int getPerformanceMode() {
        return performanceMode;
    }

    public static class Builder {
        private int landmarkMode = NO_LANDMARKS;
        private int classificationMode = NO_CLASSIFICATIONS;
        private int performanceMode = FAST;

        public Builder setLandmarkMode(int landmarkMode) {
            this.landmarkMode = landmarkMode;
            return this;
        }

        public Builder setClassificationMode(int classificationMode) {
            this.classificationMode = classificationMode;
            return this;
        }

        public Builder setPerformanceMode(int performanceMode) {
            this.performanceMode = performanceMode;
            return this;
        }

        public FirebaseVisionFaceDetectorOptions build() {
            return new FirebaseVisionFaceDetectorOptions(landmarkMode, classificationMode, performanceMode);
        }
    }
}
