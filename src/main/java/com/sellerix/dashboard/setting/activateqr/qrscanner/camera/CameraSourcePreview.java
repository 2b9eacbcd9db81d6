/*
 * Hosts one SurfaceView child and starts a CameraSource on it only after two things have happened:
 * start was called with a source, and the surface reported surfaceCreated. Whichever happens
 * second calls startIfReady. That call starts the camera on the surface holder, passes the preview
 * size to the overlay and clears the request. onLayout stretches each child over the whole view.
 */
package com.sellerix.dashboard.setting.activateqr.qrscanner.camera;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import java.io.IOException;

/**
 * Holds the surface the camera preview runs in, and starts the camera source once that surface
 * exists.
 */
@SuppressWarnings("deprecation")
public class CameraSourcePreview extends ViewGroup {
    private final SurfaceView surfaceView;
    /**
     * True from a start call with a non-null source until the camera has started. If
     * cameraSource.start throws, the flag stays true, so the next surfaceCreated tries again.
     */
    private boolean startRequested;
    private boolean surfaceAvailable;
    public CameraSource cameraSource;
    private GraphicOverlay overlay;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceCallback());
        addView(surfaceView);
    }

    public void start(CameraSource cameraSource, GraphicOverlay overlay) throws IOException {
        this.overlay = overlay;
        // A null source first stops the current one. The field is then set to null and nothing
        // starts.
        if (cameraSource == null) {
            stop();
        }
        this.cameraSource = cameraSource;
        if (this.cameraSource != null) {
            startRequested = true;
            startIfReady();
        }
    }

    public void stop() {
        if (cameraSource != null) {
            cameraSource.stop();
        }
    }

    private void startIfReady() throws IOException {
        if (startRequested && surfaceAvailable) {
            cameraSource.start(surfaceView.getHolder());
            if (overlay != null) {
                Camera.Size size = cameraSource.getPreviewSize();
                if (size != null) {
                    // The shorter side goes in as width and the longer as height, so a 1280x720
                    // preview gives setCameraInfo(720, 1280) whichever order the camera reports.
                    overlay.setCameraInfo(Math.min(size.width, size.height), Math.max(size.width, size.height));
                }
                overlay.clear();
            }
            startRequested = false;
        }
    }

    private final class SurfaceCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(SurfaceHolder surface) {
            surfaceAvailable = true;
            try {
                startIfReady();
            } catch (IOException | RuntimeException e) {
                android.util.Log.e("CameraSourcePreview", "Could not start camera source.", e);
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surface) {
            surfaceAvailable = false;
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); ++i) {
            getChildAt(i).layout(0, 0, right - left, bottom - top);
        }
    }
}
