/*
 * Dialog button handler that resumes a pending runtime-permission request through the token it was
 * given when built, so the request can go on.
 */
package com.sellerix.camera.capture;

import android.content.DialogInterface;

import com.karumi.dexter.PermissionToken;

final class ContinuePermissionClickListener implements DialogInterface.OnClickListener {
    final PermissionToken token;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.token.continuePermissionRequest();
    }

    ContinuePermissionClickListener(PermissionToken token) {
        super();
        this.token = token;
    }
}
