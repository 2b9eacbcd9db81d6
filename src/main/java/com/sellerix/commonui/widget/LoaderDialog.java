/*
 * Builds a dialog that cannot be cancelled and whose only content is an inflated progress layout
 * on a transparent window, starting the loader as soon as create runs. dismissProgress later hides
 * that dialog and stops the loader.
 */
package com.sellerix.commonui.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.sellerix.commonui.databinding.ProgressBinding;

public final class LoaderDialog extends AlertDialog.Builder {

	private AlertDialog dialog;

	private ProgressBinding binding;

	public LoaderDialog(Context context) {
		super(context);
	}

	@Override
	public final AlertDialog create() {
		ProgressBinding binding = ProgressBinding.inflate(LayoutInflater
				.from(getContext()));
		this.binding = binding;
		setView(binding.getRoot());
		setCancelable(false);

		this.dialog = super.create();

		AlertDialog dialog = this.dialog;
		if (dialog != null) {
			Window window = dialog.getWindow();
			if (window != null) {
				// Transparent window so only the loader is visible
				window.setBackgroundDrawable((Drawable) new ColorDrawable(0));
			}
		}

		// The loader starts on creation, not on show, so it is already running when create
		// returns; only dismissProgress stops it.
		this.binding.progressBar.start();

		return this.dialog;
	}

	public final void dismissProgress() {
		AlertDialog shownDialog = this.dialog;
		// Does nothing if create was never called or the dialog is not showing, so the progress
		// bar is stopped only by the call that actually hides the dialog.
		if (shownDialog != null && shownDialog.isShowing()) {
			AlertDialog currentDialog = this.dialog;
			if (currentDialog != null) {
				currentDialog.dismiss();
			}

			this.binding.progressBar.stop();
		}

	}
}
