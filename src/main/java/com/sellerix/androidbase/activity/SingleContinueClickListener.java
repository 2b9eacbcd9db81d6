/*
 * Dialog click handler that resumes a pending single-permission Dexter request through its token
 * and does nothing for a null token. BaseActivity uses it as the rationale dialog's retry action.
 */
package com.sellerix.androidbase.activity;

import android.content.DialogInterface;

import com.karumi.dexter.PermissionToken;

final class SingleContinueClickListener implements DialogInterface.OnClickListener {

	final PermissionToken permissionToken;

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if (permissionToken != null) {
			permissionToken.continuePermissionRequest();
		}
	}

	SingleContinueClickListener(PermissionToken permissionToken) {
		this.permissionToken = permissionToken;
	}
}
