/*
 * Dialog click handler that cancels a pending Dexter permission request through its token and does
 * nothing for a null token. BaseActivity uses it as the go-back action of the multi-permission
 * rationale.
 */
package com.sellerix.androidbase.activity;

import android.content.DialogInterface;

import com.karumi.dexter.PermissionToken;

final class MultiCancelClickListener implements DialogInterface.OnClickListener {

	final PermissionToken permissionToken;

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if (permissionToken != null) {
			permissionToken.cancelPermissionRequest();
		}
	}

	MultiCancelClickListener(PermissionToken permissionToken) {
		this.permissionToken = permissionToken;
	}
}
