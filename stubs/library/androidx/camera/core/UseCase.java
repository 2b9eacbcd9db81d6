/* Stand-in for androidx.camera:camera-core (CameraX): base of the use cases; records the camera
 * a use case is bound to and the target aspect ratio and rotation it was built with. */
package androidx.camera.core;

public abstract class UseCase {
    final int targetAspectRatio;
    final int targetRotation;
    Camera camera;

    UseCase(int targetAspectRatio, int targetRotation) {
        this.targetAspectRatio = targetAspectRatio;
        this.targetRotation = targetRotation;
    }

    /** Called by the camera provider when it binds or unbinds this use case. */
    public void bindToCamera(Camera camera) {
        this.camera = camera;
    }

    public Camera getCamera() {
        return camera;
    }
}
