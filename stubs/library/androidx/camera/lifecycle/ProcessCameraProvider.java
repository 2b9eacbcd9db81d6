/* Stand-in for androidx.camera:camera-lifecycle (CameraX): the device's cameras can't be opened
 * here, so the provider offers one stand-in device with a front and a back lens. What the lens
 * "sees" is a still image: the file named by the system property "sellerix.camera.image" when it
 * is set (the launcher and tests point it at a photo), else an even grey frame. Frames are 1080
 * pixels wide, 4:3 or 16:9 tall as the use case asks. */
package androidx.camera.lifecycle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import androidx.camera.core.AspectRatio;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public final class ProcessCameraProvider {
    public static final String IMAGE_PROPERTY = "sellerix.camera.image";
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final List<UseCase> bound = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        ResolvableFuture<ProcessCameraProvider> future = ResolvableFuture.create();
        future.set(INSTANCE);
        return future;
    }

    /**
     * lifecycleOwner is ignored: use cases stay bound until unbindAll, whereas CameraX unbinds
     * them when the owner is destroyed.
     */
    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        Integer lens = cameraSelector.getLensFacing();
        Camera camera = new DeviceCamera(lens == null ? CameraSelector.LENS_FACING_BACK : lens);
        for (UseCase useCase : useCases) {
            if (useCase != null) {
                useCase.bindToCamera(camera);
                bound.add(useCase);
            }
        }
        return camera;
    }

    public void unbindAll() {
        for (UseCase useCase : bound) {
            useCase.bindToCamera(null);
        }
        bound.clear();
    }

    private static final class DeviceCamera implements Camera {
        private final int lensFacing;

        DeviceCamera(int lensFacing) {
            this.lensFacing = lensFacing;
        }

        @Override
        public int getLensFacing() {
            return lensFacing;
        }

        @Override
        public Bitmap captureFrame(int aspectRatio) {
            int width = 1080;
            int height = aspectRatio == AspectRatio.RATIO_16_9 ? 1920 : 1440;
            String path = System.getProperty(IMAGE_PROPERTY);
            if (path != null) {
                Bitmap image = BitmapFactory.decodeFile(path);
                if (image != null) {
                    return image;
                }
            }
            Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.GRAY);
            return frame;
        }
    }
}
