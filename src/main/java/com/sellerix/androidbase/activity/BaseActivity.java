/*
 * Base activity that gives subclasses a loader dialog, Dexter-backed runtime permission prompts
 * and a reaction to logout. The permission methods hand Dexter a listener, which routes each
 * outcome to the caller's callbacks, to a settings dialog on permanent denial, or to a rationale
 * dialog whose buttons resolve Dexter's token. Dialog texts come from four static lookups keyed by
 * permission name, with an empty string as fallback. One lazily built LogoutReceiver is registered
 * from onStart to onStop; on logout it closes this screen and opens the app's own VIEW link.
 */
package com.sellerix.androidbase.activity;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.single.PermissionListener;
import com.sellerix.androidbase.LoaderView;
import com.sellerix.androidbase.PermissionRequester;
import com.sellerix.androidbase.R;
import com.sellerix.commonui.widget.CommonDialog;
import com.sellerix.commonui.widget.LoaderDialog;
import com.sellerix.commonutil.display.ViewUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public class BaseActivity extends AppCompatActivity implements PermissionRequester, LoaderView {

    /**
     * Most recently created loader. It stays null until the first showLoader and is never cleared,
     * so hideLoader keeps reaching the last dialog.
     */
    @Nullable
    private LoaderDialog loadingDialog;

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop limits logout handling to the time the
        // activity is started. Both calls go through getLogoutReceiver, so they use the same
        // receiver instance, which unregisterReceiver needs to find the registration.
        LocalBroadcastManager.getInstance(this).registerReceiver(getLogoutReceiver(), new IntentFilter("AppLogout"));
    }

    @Override
    public void onStop() {
        super.onStop();
        // This must pass the instance registered in onStart; the lazy getter returns that same
        // one.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(getLogoutReceiver());
    }

    @Override
    public final void requestAllPermissions(@NotNull Function0<Unit> permissionGranted) {
       // Throws the Kotlin null-check exception at once if a Java caller passes null.
       Intrinsics.checkNotNullParameter(permissionGranted, "permissionGranted");
       // Asks for coarse location, fine location and network state in one Dexter check; once
       // check() runs, the listener gets a single report for all three.
       Dexter.withActivity((Activity)this).withPermissions(new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"
            , "android.permission.ACCESS_NETWORK_STATE"}).withListener((MultiplePermissionsListener)(new MultiplePermissionsListener() {
         @Override
         public void onPermissionsChecked(@Nullable MultiplePermissionsReport report) {
            // All granted runs the callback. Any permanent denial shows a cancelable dialog that
            // can open the app's permission settings. A null report or a denial that is not
            // permanent does nothing, and the callback is not run.
            if (report != null && report.areAllPermissionsGranted()) {
               permissionGranted.invoke();
            } else if (report != null && report.isAnyPermissionPermanentlyDenied()) {
                // The title and message are looked up for coarse location whichever of the three
                // was denied.
                new CommonDialog.CommonDialogBuilder((Context) BaseActivity.this).setTitle(deniedTitle(BaseActivity.this, "android.permission.ACCESS_COARSE_LOCATION")).setMessage((CharSequence) deniedMessage(BaseActivity.this, "android.permission.ACCESS_COARSE_LOCATION")).setCancelable(true).setPrimaryButton(BaseActivity.this.getResources().getString(R.string.label_go_to_setting), new DialogInterface.OnClickListener() {
                  @Override
                  public final void onClick(DialogInterface dialog, int which) {
                     ViewUtils.goToPermissionSettings(BaseActivity.this);
                  }
               }).show();

            }

         }

         @Override
         public void onPermissionRationaleShouldBeShown(@Nullable List<PermissionRequest> permissions, @NotNull PermissionToken token) {
            // Rationale dialog for the whole set, again with coarse-location texts. It is not
            // cancelable, so leaving it takes a button, and each button resolves the pending
            // Dexter token.
            final String title = rationaleTitle(BaseActivity.this, "android.permission.ACCESS_COARSE_LOCATION");
            String message = rationaleMessage(BaseActivity.this, "android.permission.ACCESS_COARSE_LOCATION");
            CommonDialog.CommonDialogBuilder builder
                    = new CommonDialog.CommonDialogBuilder((Context) BaseActivity.this)
                    .setTitle(title).setMessage((CharSequence) message).setCancelable(false);
            String retryText = BaseActivity.this.getResources().getString(R.string.retry);
            Intrinsics.checkNotNullExpressionValue(retryText, "resources.getString(R.string.retry)");
            // Retry continues the pending request through MultiContinueClickListener.
            CommonDialog.CommonDialogBuilder retryBuilder = builder.setPrimaryButton(retryText, (DialogInterface.OnClickListener) (new MultiContinueClickListener(token)));
            String primaryText = BaseActivity.this.getResources().getString(R.string.retry);
            Intrinsics.checkNotNullExpressionValue(primaryText, "resources.getString(R.string.retry)");
            String text2 = BaseActivity.this.getString(R.string.label_go_back);
            Intrinsics.checkNotNullExpressionValue(text2, "getString(R.string.label_go_back)");
             // Puts the retry and go-back labels side by side; go back cancels the request through
             // MultiCancelClickListener.
             retryBuilder.setButtons(primaryText, text2, CommonDialog.ButtonOrientation.HORIZONTAL)
                    .setSecondaryButtonListener((DialogInterface.OnClickListener) (new MultiCancelClickListener(token))).show();

         }
      })).check();
   }

    @Override
    public final void requestPermission(
            @NotNull final String permission,
            @NotNull final Function0<Unit> permissionGranted,
            @Nullable final Function0<Unit> permissionDenied) {
        Intrinsics.checkNotNullParameter(permission, "permission");
        Intrinsics.checkNotNullParameter(permissionGranted, "permissionGranted");
        // Single-permission flow: a grant runs permissionGranted; a permanent denial shows the
        // settings dialog and does not call permissionDenied; any other denial calls
        // permissionDenied when one is given; a rationale prompt lets the user retry or give up.
        Dexter.withActivity((Activity) this).withPermission(permission).withListener(
                (PermissionListener) (new PermissionListener() {
                    @Override
                    public void onPermissionGranted(@Nullable PermissionGrantedResponse response) {
                        permissionGranted.invoke();
                    }

                    @Override
                    public void onPermissionDenied(@Nullable PermissionDeniedResponse response) {
                        // Once a permission is permanently denied, the system no longer shows its
                        // own prompt, so the user is sent to settings instead.
                        if (response != null && response.isPermanentlyDenied()) {
                            new CommonDialog.CommonDialogBuilder((Context) BaseActivity.this)
                                    .setTitle(deniedTitle(BaseActivity.this, permission))
                                    .setMessage((CharSequence)
                                            deniedMessage(BaseActivity.this, permission))
                                    .setCancelable(true)
                                    .setPrimaryButton(getResources().getString(R.string.label_go_to_setting),
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public final void onClick(@Nullable DialogInterface dialog, int which) {
                                                    ViewUtils.goToPermissionSettings(BaseActivity.this);
                                                }
                                            }).show();
                        } else {
                            // permissionDenied may be null, and then a denial that is not
                            // permanent ends silently.
                            if (permissionDenied != null) permissionDenied.invoke();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest request, PermissionToken permissionToken) {
                        // Texts are looked up for the requested permission, so an unlisted one
                        // gets an empty title and message.
                        final String title = rationaleTitle(BaseActivity.this, permission);
                        String message = rationaleMessage(BaseActivity.this, permission);

                        final PermissionToken token = permissionToken;
                        CommonDialog.CommonDialogBuilder
                                builder = new CommonDialog.CommonDialogBuilder((Context) BaseActivity.this)
                                .setTitle(title).setMessage((CharSequence) message).setCancelable(false);
                        String retryText = BaseActivity.this.getResources().getString(R.string.retry);
                        Intrinsics.checkNotNullExpressionValue(retryText, "resources.getString(R.string.retry)");
                        CommonDialog.CommonDialogBuilder
                                retryBuilder = builder.setPrimaryButton(retryText,
                                (DialogInterface.OnClickListener) (new SingleContinueClickListener(permissionToken)));
                        String primaryText = BaseActivity.this.getResources().getString(R.string.retry);
                        Intrinsics.checkNotNullExpressionValue(primaryText, "resources.getString(R.string.retry)");
                        String text2 = BaseActivity.this.getString(R.string.label_go_back);
                        Intrinsics.checkNotNullExpressionValue(text2, "getString(R.string.label_go_back)");
                        retryBuilder.setButtons(primaryText, text2, CommonDialog.ButtonOrientation.HORIZONTAL)
                                .setSecondaryButtonListener(new DialogInterface.OnClickListener() {
                                    @Override
                                    public final void onClick(DialogInterface dialog, int which) {
                                        // Go back first cancels the Dexter request, then reports
                                        // the refusal through permissionDenied if one was given.
                                        if ( token != null) {
                                            token.cancelPermissionRequest();
                                        }
                                        if (permissionDenied != null) permissionDenied.invoke();
                                    }
                                }).show();
                    }
                })).check();
    }

    @Override
    public final void showLoader() {
        // Dismisses the previous loader before the field is replaced, because afterwards nothing
        // here holds a reference to it.
        this.hideLoader();
        this.loadingDialog = new LoaderDialog((Context) this);
        LoaderDialog dialog = this.loadingDialog;
        if (dialog != null) {
            dialog.show();
        }

    }

    @Override
    public final void hideLoader() {
        // Does nothing before the first showLoader. The field is kept, so repeated calls reach the
        // same dialog again.
        LoaderDialog dialog = this.loadingDialog;
        if (dialog != null) {
            dialog.dismissProgress();
        }

    }

    /**
     * Maps a permission name to the title of the permanently-denied dialog. The switch on hashCode
     * picks a candidate case and equals confirms it, so a different string that shares a hash
     * still ends at the empty result. Manifest.permission.CAMERA gives the camera_denied_title
     * string, and RECORD_AUDIO gives an empty string. A null permission throws from hashCode.
     */
    public static final String deniedTitle(
            BaseActivity activity, String permission) {
        switch (permission.hashCode()) {
            case -63024214:
                if (permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    String locationTitle = activity.getResources().getString(R.string.location_denied_title);
                    Intrinsics.checkNotNullExpressionValue(locationTitle, "resources.getString(R.st\u2026ng.location_denied_title)");
                    return locationTitle;
                }
                break;
            case 463403621:
                if (permission.equals(Manifest.permission.CAMERA)) {
                    String cameraTitle = activity.getResources().getString(R.string.camera_denied_title);
                    Intrinsics.checkNotNullExpressionValue(cameraTitle, "resources.getString(R.string.camera_denied_title)");
                    return cameraTitle;
                }
                break;
            case 1365911975:
                if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    String storageTitle = activity.getResources().getString(R.string.external_storage_denied_title);
                    Intrinsics.checkNotNullExpressionValue(storageTitle, "resources.getString(R.st\u2026nal_storage_denied_title)");
                    return storageTitle;
                }
        }
        // Reached for any permission other than the three handled above, or when a hash match
        // fails its equals check.
        return "";
    }

    /**
     * Same lookup as deniedTitle but returns the body of the settings dialog; for example,
     * WRITE_EXTERNAL_STORAGE gives external_storage_denied_message.
     */
    public static final String deniedMessage(
            BaseActivity activity, String permission) {
        switch (permission.hashCode()) {
            case -63024214:
                if (permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    String locationMessage = activity.getResources().getString(R.string.location_denied_message);
                    Intrinsics.checkNotNullExpressionValue(locationMessage, "resources.getString(R.st\u2026.location_denied_message)");
                    return locationMessage;
                }
                break;
            case 463403621:
                if (permission.equals(Manifest.permission.CAMERA)) {
                    String cameraMessage = activity.getResources().getString(R.string.camera_denied_message);
                    Intrinsics.checkNotNullExpressionValue(cameraMessage, "resources.getString(R.st\u2026ng.camera_denied_message)");
                    return cameraMessage;
                }
                break;
            case 1365911975:
                if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    String storageMessage = activity.getResources().getString(R.string.external_storage_denied_message);
                    Intrinsics.checkNotNullExpressionValue(storageMessage, "resources.getString(R.st\u2026l_storage_denied_message)");
                    return storageMessage;
                }
        }
        return "";
    }

    /**
     * Title for the rationale dialog. It resolves the same three title resources as deniedTitle
     * and gives an empty string for other permissions.
     */
    public static final String rationaleTitle(
            BaseActivity activity, String permission) {
        switch (permission.hashCode()) {
            case -63024214:
                if (permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    String locationTitle = activity.getResources().getString(R.string.location_denied_title);
                    Intrinsics.checkNotNullExpressionValue(locationTitle, "resources.getString(R.st\u2026ng.location_denied_title)");
                    return locationTitle;
                }
                break;
            case 463403621:
                if (permission.equals(Manifest.permission.CAMERA)) {
                    String cameraTitle = activity.getResources().getString(R.string.camera_denied_title);
                    Intrinsics.checkNotNullExpressionValue(cameraTitle, "resources.getString(R.string.camera_denied_title)");
                    return cameraTitle;
                }
                break;
            case 1365911975:
                if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    String storageTitle = activity.getResources().getString(R.string.external_storage_denied_title);
                    Intrinsics.checkNotNullExpressionValue(storageTitle, "resources.getString(R.st\u2026nal_storage_denied_title)");
                    return storageTitle;
                }
        }
        return "";
    }

    /**
     * Body for the rationale dialog, taken from the permission rationale strings;
     * ACCESS_COARSE_LOCATION gives location_permission_rationale, and other permissions give an
     * empty string.
     */
    public static final String rationaleMessage(
            BaseActivity activity, String permission) {
        switch (permission.hashCode()) {
            case -63024214:
                if (permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    String locationRationale = activity.getResources().getString(R.string.location_permission_rationale);
                    Intrinsics.checkNotNullExpressionValue(locationRationale, "resources.getString(R.st\u2026ion_permission_rationale)");
                    return locationRationale;
                }
                break;
            case 463403621:
                if (permission.equals(Manifest.permission.CAMERA)) {
                    String cameraRationale = activity.getResources().getString(R.string.camera_permission_rationale);
                    Intrinsics.checkNotNullExpressionValue(cameraRationale, "resources.getString(R.st\u2026era_permission_rationale)");
                    return cameraRationale;
                }
                break;
            case 1365911975:
                if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    String storageRationale = activity.getResources().getString(R.string.storage_permission_rationale);
                    Intrinsics.checkNotNullExpressionValue(storageRationale, "resources.getString(R.st\u2026age_permission_rationale)");
                    return storageRationale;
                }
        }
        return "";
    }

    /**
     * Built on first access by LogoutReceiverFactory and then cached, so onStart and onStop share
     * one receiver per activity instance.
     */
    @NotNull
    private final Lazy logoutReceiverLazy = LazyKt.lazy((Function0) (new LogoutReceiverFactory()));

    private final LogoutReceiver getLogoutReceiver() {
        return (LogoutReceiver) this.logoutReceiverLazy.getValue();
    }

    /**
     * Inner class, so it can hide the loader, finish and start activities on its owning activity;
     * it is created only through the lazy field.
     */
    public final class LogoutReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(@Nullable Context context, @Nullable Intent intent) {
            // The action compare ignores case and treats a null intent as no match, checking again
            // what the registered filter already restricts.
            if (kotlin.text.StringsKt.equals("AppLogout", intent != null ? intent.getAction() : null, true)) {
                BaseActivity.this.hideLoader();
                BaseActivity.this.finish();
                // Hides the loader and finishes this screen before opening the app's VIEW link.
                Intent intent1 = new Intent("android.intent.action.VIEW", Uri.parse("walletapp://merchant"));
                // setPackage keeps the VIEW intent inside this app, so no other installed app can
                // resolve the link.
                intent1.setPackage(BaseActivity.this.getPackageName());
                // With NEW_TASK plus CLEAR_TOP, if the target activity is already in the task, the
                // activities above it are removed instead of a new copy being stacked.
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                BaseActivity.this.startActivity(intent1);
            }

        }

        public LogoutReceiver() {
        }
    }

    /**
     * Kotlin Function0 that the lazy field calls once to build the receiver; super(0) declares an
     * arity of zero arguments.
     */
    final class LogoutReceiverFactory extends Lambda implements Function0 {
        @Override
        public final LogoutReceiver invoke() {
            // The qualified creation binds the receiver to this activity as its outer instance.
            return BaseActivity.this.new LogoutReceiver();
        }

        LogoutReceiverFactory() {
            super(0);
        }
    }
}
