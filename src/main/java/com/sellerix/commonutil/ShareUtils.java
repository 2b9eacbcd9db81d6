/*
 * Turns views and bitmaps into image files in the app's external cache directory and shares them,
 * or puts text on the clipboard. The nested helper renders a view into an RGB_565 bitmap and
 * writes it to a file. Folder or write failures are reported with a snackbar and a null result,
 * except in saveBitmap, which rethrows. A saved file is then passed to shareFile, which wraps it
 * in a FileProvider content URI and opens a send chooser.
 */
package com.sellerix.commonutil;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.sellerix.commonutil.display.ActionLauncher;
import com.sellerix.commonutil.display.ViewUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ShareUtils {

	public static final ShareHelper helper = new ShareHelper((byte) 0);

	/**
	 * Puts the text on the clipboard as plain text.
	 */
	public static void copyToClipboard(Context context, String text) {
		ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		// The label "text" is the clip's description, not its content.
		clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
	}

	public static final class ShareHelper {

		private ShareHelper() {

		}

		public ShareHelper(byte b) {
			this();
		}

		/**
		 * Caches a render of the view under a per-transaction name in a fixed subfolder of the
		 * external cache directory.
		 */
		public static File saveInvoice(View view, Context context, String transactionId) {
			File location = new File(context.getExternalCacheDir(), "MobiKwik");
			// mkdirs runs only when the folder is missing, and its failure ends the call with
			// null.
			if (!location.exists() &&
					!location.mkdirs()) {
				ViewUtils.showSnackBar(view, "Can't create directory to save the image");
				return null;
			}
			// Example: transaction id 42 gives Invoice-42.jpg, so repeat calls for 42 return the
			// first image without rendering again.
			String fileName = "Invoice-" + transactionId + ".jpg";
			String path = location.getPath() + File.separator + fileName;
			File file = new File(path);
			if (!file.exists()) {   // If file already exists then don't generate the image
				Bitmap bitmap = renderView(view);

				FileOutputStream fos;
				try {
					file.createNewFile();
					fos = new FileOutputStream(file);
					// Encoded as PNG, a lossless format that ignores the quality value.
					bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
					fos.flush();
					fos.close();
				} catch (IOException e) {
					ViewUtils.showSnackBar(view, "Something went wrong");
					return null;
				}
			}
			return file;
		}

		/**
		 * Unlike saveInvoice, this always renders a fresh image, named by the current epoch
		 * milliseconds, in a subfolder named after the package.
		 */
		public static File saveViewAsJpeg(View view, Context context) {
			File location = new File(context.getExternalCacheDir(), context.getPackageName());
			if (!location.exists() &&
					!location.mkdirs()) {
				ViewUtils.showSnackBar(view, "Can't create directory to save the image");
				return null;
			}
			String fileName = "Screenshot_" + System.currentTimeMillis() + ".jpg";
			String path = location.getPath() + File.separator + fileName;
			File file = new File(path);
			Bitmap bitmap = renderView(view);

			FileOutputStream fos;
			try {
				file.createNewFile();
				fos = new FileOutputStream(file);
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
				fos.flush();
				fos.close();
			} catch (IOException e) {
				ViewUtils.showSnackBar(view, "Something went wrong");
				return null;
			}

			return file;
		}

		private static Bitmap renderView(View view) {
			// The bitmap takes the view's current size, so the view must already be laid out;
			// createBitmap throws for a zero width or height.
			Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
			Canvas canvas = new Canvas(returnedBitmap);
			Drawable backgroundDrawable = view.getBackground();
			if (backgroundDrawable != null) {
				// The background goes down first so the view's own drawing lands on top of it.
				backgroundDrawable.draw(canvas);
			}
			view.draw(canvas);
			return returnedBitmap;
		}

		/**
		 * Copies the bitmap onto a white canvas of the same size and config, so transparent pixels
		 * come out white, then writes it as PNG. It returns null for a null bitmap or an
		 * uncreatable folder and rethrows any failure unchecked.
		 */
		public static File saveBitmap(Bitmap bitmap, Context context) {
			try {
				File file = new File(context.getExternalCacheDir(), context.getPackageName());
				if (file.exists() || file.mkdirs()) {
					String filename = "Screenshot_" + System.currentTimeMillis() + ".jpg";
					String path = file.getPath() + File.separator + filename;
					File save = new File(path);
					// Two calls in the same millisecond share a name; the older file is deleted
					// first.
					if (save.exists())
						save.delete();

					if (bitmap != null) {
						Bitmap meBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
						Canvas canvas = new Canvas(meBitmap);
						canvas.drawColor(Color.WHITE);
						canvas.drawBitmap(bitmap, 0, 0, null);

						save.createNewFile();
						FileOutputStream out = new FileOutputStream(save);
						meBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
						out.flush();
						out.close();
						return save;
					}
				}
				return null;
			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
		}


		/**
		 * A null file does nothing, and any exception while building or starting the chooser is
		 * printed and swallowed.
		 */
		public static void shareFile(File file, String subject, String body, String targetPackage, Context context) {

			if (file != null) {
				try {
					Intent sendIntent = new Intent(Intent.ACTION_SEND);

					File fileObj = new File(file.getPath());

					// The authority is the package name plus ".provider", so it must match a
					// declared FileProvider whose paths cover this file, or getUriForFile throws.
					Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", fileObj);
					sendIntent.setType("image/*");
					sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
					sendIntent.putExtra(Intent.ACTION_SENDTO, "");
					// Lets the receiving app read the content URI without holding storage
					// permission itself.
					sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

					if (subject != null && ActionLauncher.isNotNullOrEmpty(subject))
						sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);

					if (body != null && ActionLauncher.isNotNullOrEmpty(body)) {
						sendIntent.putExtra(Intent.EXTRA_TEXT, body);
					}

					// The share is narrowed to targetPackage only when that package is installed;
					// otherwise every app that matches is offered.
					if (targetPackage != null && ActionLauncher.isNotNullOrEmpty(targetPackage)
							&& ActionLauncher.isPackageInstalled(targetPackage, context)) {
						sendIntent.setPackage(targetPackage);
					}

					context.startActivity(Intent.createChooser(sendIntent, "Share Via\u2026"));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		// Rethrows any throwable, checked ones included, without declaring it
		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			// The cast to T is erased at runtime, so the original throwable propagates unchanged;
			// the return type only lets callers write throw sneakyThrow(t).
			throw (T) thrown;
		}
	}


}
