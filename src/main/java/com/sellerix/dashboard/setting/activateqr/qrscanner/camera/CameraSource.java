/*
 * Opens the first back-facing camera, sets up its preview from requested values, and streams NV21
 * preview frames into a detector. Builder writes the requested facing, size, fps, focus and flash
 * before build. start then opens the camera, picks the supported preview size and fps range
 * closest to the request, and attaches the surface. Each preview callback wraps the bytes in a
 * Frame with a running id and hands it to the detector. cameraLock guards opening, stopping and
 * flash changes; release stops the camera and then frees the detector as well.
 */
package com.sellerix.dashboard.setting.activateqr.qrscanner.camera;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Runs the back camera's preview into a surface and hands every preview frame to a Mobile Vision
 * detector.
 */
@SuppressWarnings("deprecation")
public class CameraSource {
    public static final int CAMERA_FACING_BACK = Camera.CameraInfo.CAMERA_FACING_BACK;

    private final Context context;
    private final Detector<?> detector;
    /**
     * Keeps start, stop, release and setFlashMode from running at the same time on camera.
     */
    private final Object cameraLock = new Object();
    private Camera camera;
    /**
     * The requested values are read only inside start, so changing them later has no effect on a
     * camera that is already open.
     */
    private int facing = CAMERA_FACING_BACK;
    private float requestedFps = 30.0f;
    private int requestedPreviewWidth = 1024;
    private int requestedPreviewHeight = 768;
    private String focusMode;
    private String flashMode;
    private Camera.Size previewSize;
    /**
     * Grows by one for each frame passed on; as an int it wraps to negative past
     * Integer.MAX_VALUE.
     */
    private int frameId;

    private CameraSource(Context context, Detector<?> detector) {
        this.context = context;
        this.detector = detector;
    }

    /** Id of the first camera facing that way, or -1 when there is none. */
    public static int findCameraId(int facing) {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        // Cameras are checked in id order, so the lowest matching id wins.
        for (int i = 0; i < Camera.getNumberOfCameras(); ++i) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == facing) {
                return i;
            }
        }
        return -1;
    }

    public CameraSource start(SurfaceHolder surfaceHolder) throws IOException {
        synchronized (cameraLock) {
            // A second start while the camera is open changes nothing and keeps the old surface.
            if (camera != null) {
                return this;
            }
            int cameraId = findCameraId(facing);
            if (cameraId == -1) {
                // With no camera of the wanted facing, nothing is opened and the caller gets an
                // IOException.
                throw new IOException("Could not find requested camera.");
            }
            camera = Camera.open(cameraId);
            Camera.Parameters parameters = camera.getParameters();
            previewSize = choosePreviewSize(parameters.getSupportedPreviewSizes());
            // When the device lists no sizes, its default preview size stays, and previewSize
            // stays null, which makes receiveFrame drop every frame.
            if (previewSize != null) {
                parameters.setPreviewSize(previewSize.width, previewSize.height);
            }
            int[] fpsRange = chooseFpsRange(parameters.getSupportedPreviewFpsRange());
            if (fpsRange != null) {
                parameters.setPreviewFpsRange(fpsRange[Camera.Parameters.PREVIEW_FPS_MIN_INDEX], fpsRange[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
            }
            // NV21 matches the format that receiveFrame declares for each Frame.
            parameters.setPreviewFormat(ImageFormat.NV21);
            // Focus and flash are applied only when requested and listed as supported; otherwise
            // the device default stays.
            if (focusMode != null && parameters.getSupportedFocusModes() != null
                    && parameters.getSupportedFocusModes().contains(focusMode)) {
                parameters.setFocusMode(focusMode);
            }
            if (flashMode != null && parameters.getSupportedFlashModes() != null
                    && parameters.getSupportedFlashModes().contains(flashMode)) {
                parameters.setFlashMode(flashMode);
            }
            camera.setParameters(parameters);
            // Frames are sized from previewSize as chosen in this start.
            camera.setPreviewCallback(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, Camera previewCamera) {
                    receiveFrame(data);
                }
            });
            // An IOException from setPreviewDisplay propagates out of start.
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        }
        return this;
    }

    public void stop() {
        synchronized (cameraLock) {
            if (camera != null) {
                camera.stopPreview();
                // The callback is cleared before release, so this camera sends no more frames to
                // the detector.
                camera.setPreviewCallback(null);
                camera.release();
                // Nulling the field lets a later start open the camera again.
                camera = null;
            }
        }
    }

    public void release() {
        synchronized (cameraLock) {
            // stop takes the same lock this thread already holds, which Java allows; the detector
            // is released only after the camera has stopped feeding it.
            stop();
            detector.release();
        }
    }

    public Camera.Size getPreviewSize() {
        return previewSize;
    }

    /**
     * The mode is stored even when not applied, so the next start uses it. Returns true only when
     * an open camera supports the mode and it was set now; null clears the stored mode and returns
     * false without touching the camera.
     */
    public boolean setFlashMode(String mode) {
        synchronized (cameraLock) {
            flashMode = mode;
            if (camera != null && mode != null) {
                Camera.Parameters parameters = camera.getParameters();
                List<String> supported = parameters.getSupportedFlashModes();
                if (supported != null && supported.contains(mode)) {
                    parameters.setFlashMode(mode);
                    camera.setParameters(parameters);
                    return true;
                }
            }
            return false;
        }
    }

    private Camera.Size choosePreviewSize(List<Camera.Size> sizes) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        // Scores are summed width and height differences: for 1024x768, 1280x720 scores 256+48=304
        // and 800x600 scores 224+168=392, so 1280x720 wins; ties keep the earlier size.
        Camera.Size best = sizes.get(0);
        int bestDiff = Integer.MAX_VALUE;
        for (Camera.Size size : sizes) {
            int diff = Math.abs(size.width - requestedPreviewWidth) + Math.abs(size.height - requestedPreviewHeight);
            if (diff < bestDiff) {
                best = size;
                bestDiff = diff;
            }
        }
        return best;
    }

    private int[] chooseFpsRange(List<int[]> ranges) {
        if (ranges == null) {
            return null;
        }
        // Ranges are in fps times 1000, so 30 fps gives 30000; [15000,30000] scores 15000 and
        // [30000,30000] scores 0. An empty list returns null and the camera keeps its default
        // range.
        int wanted = (int) (requestedFps * 1000.0f);
        int[] best = null;
        int bestDiff = Integer.MAX_VALUE;
        for (int[] range : ranges) {
            int diff = Math.abs(wanted - range[Camera.Parameters.PREVIEW_FPS_MIN_INDEX]) + Math.abs(wanted - range[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
            if (diff < bestDiff) {
                best = range;
                bestDiff = diff;
            }
        }
        return best;
    }

    private void receiveFrame(byte[] data) {
        if (data == null || previewSize == null) {
            return;
        }
        // The callback's array is wrapped without copying, and each frame is stamped with the
        // current wall-clock time.
        Frame frame = new Frame.Builder()
                .setImageData(ByteBuffer.wrap(data), previewSize.width, previewSize.height, ImageFormat.NV21)
                .setId(frameId++)
                .setTimestampMillis(System.currentTimeMillis())
                .build();
        detector.receiveFrame(frame);
    }

    public static class Builder {
        private final CameraSource cameraSource;

        public Builder(Context context, Detector<?> detector) {
            // Missing arguments fail here rather than later in start.
            if (context == null) {
                throw new IllegalArgumentException("No context supplied.");
            }
            if (detector == null) {
                throw new IllegalArgumentException("No detector supplied.");
            }
            cameraSource = new CameraSource(context, detector);
        }

        /** The usual settings: back camera, 1024x768 preview, 30 fps. */
        public Builder applyDefaults() {
            // Overwrites earlier setRequestedFps values, so any custom fps must be set after this
            // call.
            cameraSource.facing = CAMERA_FACING_BACK;
            cameraSource.requestedPreviewWidth = 1024;
            cameraSource.requestedPreviewHeight = 768;
            cameraSource.requestedFps = 30.0f;
            return this;
        }

        public Builder setRequestedFps(float fps) {
            cameraSource.requestedFps = fps;
            return this;
        }

        public Builder setFocusMode(String mode) {
            cameraSource.focusMode = mode;
            return this;
        }

        public Builder setFlashMode(String mode) {
            cameraSource.flashMode = mode;
            return this;
        }

        /**
         * Returns the same instance every time, so setter calls on the Builder after build still
         * change it.
         */
        public CameraSource build() {
            return cameraSource;
        }
    }
}
