/*
 * Base fragment that takes a photo through CameraActivity and hands the saved path to a subclass
 * via onImageCaptured. launchCamera asks Dexter for camera and storage permissions; when both are
 * granted, createImageFile makes an empty JPEG and stores its path in imagePath, then
 * CameraActivity starts for a result with that path and the display options as extras.
 * onActivityResult later reads imagePath, so the file must exist before the camera starts. A
 * rationale dialog resumes or cancels the request, and a permanent denial brings up a dialog
 * linking to the app's settings.
 */
package com.sellerix.camera.capture;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.sellerix.camera.CameraResourceIds;
import com.sellerix.camera.activity.CameraActivity;
import com.sellerix.camera.activity.TipUi;
import com.sellerix.commonui.widget.CommonDialog;
import com.sellerix.commonutil.display.ViewUtils;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public abstract class PhotoCaptureFragment extends Fragment {
    /**
     * Fixed to 2 by the constructor; the same value goes to startActivityForResult and is compared
     * in onActivityResult to recognise the camera's reply.
     */
    private final int requestCode;
    private HashMap viewCache;
    /**
     * Absolute path from the latest createImageFile call, null until then; onActivityResult
     * reports a capture only when it is set.
     */
    private String imagePath;

    private final int getRequestCode() {
        return this.requestCode;
    }

    /**
     * Receives the JPEG's absolute path after a successful capture, once the media scan broadcast
     * has been sent.
     */
    protected abstract void onImageCaptured(String path);

    /**
     * The six arguments are passed on unchanged as CameraActivity extras; nothing happens until
     * Dexter reports the permission state to the listener below.
     */
    public final void launchCamera(boolean showFrontCamera, String cameraLabel, String labelDesc, String tipText, TipUi tipUi, String aspectRatio) {
        Dexter.withActivity((Activity) this.getActivity())
                .withPermissions(new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"})
                .withListener((MultiplePermissionsListener) (new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            // Creating the file here sets imagePath before the camera opens; an
                            // IOException escapes unchecked through sneakyThrow.
                            File imageFile = PhotoCaptureFragment.createImageFile(PhotoCaptureFragment.this);
                            Context context = PhotoCaptureFragment.this.getContext();
                            Intent intent = new Intent(context, CameraActivity.class);
                            intent.putExtra("showFrontCamera", (Serializable) Boolean.valueOf(showFrontCamera));
                            intent.putExtra("imagePath", imageFile.getAbsolutePath());
                            intent.putExtra("cameraLabel", cameraLabel);
                            intent.putExtra("aspectRatio", aspectRatio);
                            intent.putExtra("labelDesc", labelDesc);
                            intent.putExtra("tipText", tipText);
                            intent.putExtra("tipUi", (Serializable) tipUi);
                            PhotoCaptureFragment.this.startActivityForResult(intent, PhotoCaptureFragment.this.getRequestCode());
                        } else {
                            // A denial without the permanent flag shows nothing here, so
                            // launchCamera can simply be called again.
                            if (report.isAnyPermissionPermanentlyDenied()) {
                                Context ctx = PhotoCaptureFragment.this.requireContext();
                                (new CommonDialog.CommonDialogBuilder(ctx)
                                        .setTitle(PhotoCaptureFragment.this.getString(CameraResourceIds.StringResourceIds.permission_title))
                                        .setMessage(PhotoCaptureFragment.this.getString(CameraResourceIds.StringResourceIds.permission_denied_message)).setCancelable(true).setPrimaryButton(PhotoCaptureFragment.this.getResources().getString(CameraResourceIds.StringResourceIds.label_go_to_setting),
                                                (new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public final void onClick(DialogInterface dialog, int which) {
                                                        Activity activity = PhotoCaptureFragment.this.requireActivity();
                                                        ViewUtils.goToPermissionSettings(activity);
                                                    }
                                                }))).show();
                            }
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Back and outside taps cannot close this dialog, so the pending request
                        // ends only through retry, which continues it via the token, or go back,
                        // which cancels it.
                        Context context = PhotoCaptureFragment.this.requireContext();
                        (new CommonDialog.CommonDialogBuilder(context).setTitle(PhotoCaptureFragment.this.getString(CameraResourceIds.StringResourceIds.permission_title))
                                .setMessage(PhotoCaptureFragment.this.getString(CameraResourceIds.StringResourceIds.permission_rationale_message)).setCancelable(false).setPrimaryButton(PhotoCaptureFragment.this.getResources().getString(CameraResourceIds.StringResourceIds.retry),
                                        (new ContinuePermissionClickListener(token))))
                                .setButtons(PhotoCaptureFragment.this.getResources().getString(
                                        CameraResourceIds.StringResourceIds.retry),
                                        PhotoCaptureFragment.this.getString(CameraResourceIds.StringResourceIds.label_go_back),
                                        CommonDialog.ButtonOrientation.HORIZONTAL).setSecondaryButtonListener((new CancelPermissionClickListener(token))).show();
                    }
                })).check();
    }

    // Lets the media scanner pick up the captured photo before handing its path on.
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == getRequestCode()) {
            // -1 is Activity.RESULT_OK; any other result reports nothing.
            if (resultCode == -1) {
                Intent mediaScanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                String path = imagePath;
                if (path != null) {
                    Uri contentUri = Uri.fromFile(new File(path));
                    mediaScanIntent.setData(contentUri);
                    // getContext is null once the fragment is detached; the scan is then skipped
                    // but onImageCaptured still runs.
                    Context context = this.getContext();
                    if (context != null) {
                        context.sendBroadcast(mediaScanIntent);
                    }

                    onImageCaptured(path);
                }
            }
        }
    }

    // Creates a uniquely named JPEG in the image cache folder and remembers its path.
    public static final File createImageFile(PhotoCaptureFragment receiver) {
        try {
            // The stamp has one-second resolution, so two calls in the same second share a prefix;
            // createTempFile adds random digits to keep the names apart.
            String timeStamp = (new SimpleDateFormat("yyyyMMdd_HHmmss")).format(new Date());
            // The prefix is the trimmed app name plus the 15-character stamp, so it always has the
            // at least 3 characters createTempFile requires.
            String fileName = (new StringBuilder()).append(receiver.getString(CameraResourceIds.StringResourceIds.app_name).trim()).append(timeStamp).toString();
            File storageDirectory = new File(receiver.requireActivity().getExternalCacheDir(), "image_cache");
            if (!storageDirectory.exists()) {
                // If the folder still does not exist afterwards, createTempFile fails with an
                // IOException.
                storageDirectory.mkdir();
            }

            File image = File.createTempFile(fileName, ".jpg", storageDirectory);
            receiver.imagePath = image.getAbsolutePath();
            return image;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    public PhotoCaptureFragment() {
        this.requestCode = 2;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the erased cast checks nothing,
        // so the original IOException is thrown unchanged; the return type only lets callers write
        // throw.
        throw (T) thrown;
    }
}
