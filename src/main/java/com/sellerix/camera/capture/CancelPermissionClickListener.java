/*
 * Dialog button handler that cancels a pending runtime-permission request through the token it was
 * given when built.
 */
package com.sellerix.camera.capture;

import android.content.DialogInterface;

import com.karumi.dexter.PermissionToken;

final class CancelPermissionClickListener implements DialogInterface.OnClickListener {
    final PermissionToken token;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.token.cancelPermissionRequest();
    }

    CancelPermissionClickListener(PermissionToken token) {
        super();
        this.token = token;
    }
}
