/* Stand-in for androidx.camera:camera-core (CameraX): the preview use case; it hands its frames
 * to the surface provider of the view that shows them. */
package androidx.camera.core;

/**
 * Unlike CameraX's SurfaceRequest stream, the provider here gets one still Bitmap frame, pushed
 * when both provider and camera are set.
 */
public final class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;

    Preview(int targetAspectRatio, int targetRotation) {
        super(targetAspectRatio, targetRotation);
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
        if (surfaceProvider != null && camera != null) {
            surfaceProvider.onFrame(camera.captureFrame(targetAspectRatio));
        }
    }

    @Override
    public void bindToCamera(Camera camera) {
        super.bindToCamera(camera);
        if (surfaceProvider != null && camera != null) {
            surfaceProvider.onFrame(camera.captureFrame(targetAspectRatio));
        }
    }

    /** Receives the frames the camera shows. */
    public interface SurfaceProvider {
        void onFrame(android.graphics.Bitmap frame);
    }

    public static final class Builder {
        private int targetAspectRatio = AspectRatio.RATIO_DEFAULT;
        private int targetRotation;

        public Builder setTargetAspectRatio(int aspectRatio) {
            this.targetAspectRatio = aspectRatio;
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            this.targetRotation = rotation;
            return this;
        }

        public Preview build() {
            return new Preview(targetAspectRatio, targetRotation);
        }
    }
}
