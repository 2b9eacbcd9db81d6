/*
 * Compresses an image chosen by uri on a background thread and reports the saved file path to a
 * listener. doInBackground first turns the uri into a file-system path, taking the uri's own path
 * for the file scheme or querying the media store's data column otherwise, then passes that path
 * to compressImage. compressImage reads the bounds, fits them inside 1980x1680, decodes with a
 * sample size from calculateInSampleSize, draws onto a bitmap of the target size, rotates by EXIF
 * orientation and writes a JPEG. onPostExecute then calls onSuccess with the path, or onFailure
 * when a step returned null.
 */
package com.sellerix.imageloading;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ImageCompressTask extends AsyncTask {

    private Uri uri;

    /**
     * Receives the outcome in onPostExecute; when it is null the outcome is dropped.
     */
    private CompressListener listener;

    private Context context;


    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected final void onPostExecute(Object result) {
        // The result is the saved JPEG path from doInBackground, or null after any failure.
        String path = (String) result;
        super.onPostExecute(path);
        if (listener != null) {
            if (path == null) {
                listener.onFailure();
            } else {
                listener.onSuccess(path);
            }
        }
    }

    /**
     * Only stores the inputs; they are read later, when the task runs its background step.
     */
    public ImageCompressTask(Uri uri, Context context, CompressListener listener) {
        super();
        this.uri = uri;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Returns the path of the written JPEG, or null when decoding, allocating or opening the
     * output file fails, or when the bounds are not positive.
     */
    private String compressImage(String imagePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass fills only outWidth and outHeight and decodes no pixels, so the returned
        // bitmap is null here.
        options.inJustDecodeBounds = true;
        Bitmap scaledBitmap = BitmapFactory.decodeFile(imagePath, options);

        int actualHeight = options.outHeight;
        int actualWidth = options.outWidth;

        float maxHeight = 1680.0f;
        float maxWidth = 1980.0f;
        float imgRatio = (float) actualWidth / (float) actualHeight;
        float maxRatio = maxWidth / maxHeight;

        // Fits the size inside 1980 wide by 1680 high while keeping the aspect ratio. For example,
        // 4000x3000 has ratio 1.33, above 1.18, so width becomes 1980 and height becomes 0.495 x
        // 3000 = 1485. A 1000x3000 image has ratio 0.33, so height becomes 1680 and width 560.
        // Images already inside the limits keep their size.
        if (actualHeight > maxHeight || actualWidth > maxWidth) {
            if (imgRatio < maxRatio) {
                imgRatio = maxHeight / actualHeight;
                actualWidth = (int) (imgRatio * actualWidth);
                actualHeight = (int) maxHeight;
            } else if (imgRatio > maxRatio) {
                imgRatio = maxWidth / actualWidth;
                actualHeight = (int) (imgRatio * actualHeight);
                actualWidth = (int) maxWidth;
            } else {
                actualHeight = (int) maxHeight;
                actualWidth = (int) maxWidth;

            }
        }
        // The sample size only shrinks the decode by a whole factor; the canvas scale below
        // reaches the exact target size.
        options.inSampleSize = calculateInSampleSize(options, actualWidth, actualHeight);
        options.inJustDecodeBounds = false;
        options.inDither = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inTempStorage = new byte[16 * 1024];

        try {
            //  load the bitmap from its path
            scaledBitmap = BitmapFactory.decodeFile(imagePath, options);
        } catch (OutOfMemoryError exception) {
            return null;
        }
        Bitmap resultBitmap = null;
        // A failed bounds read leaves non-positive sizes, which skip straight to the null return.
        if (actualWidth > 0 && actualHeight > 0) {
            try {
                resultBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.RGB_565);
            } catch (OutOfMemoryError exception) {
                return null;
            } catch (Exception exception) {
            }

            // After the full decode, outWidth and outHeight hold the sampled bitmap's size, so
            // these ratios scale it onto the target. For example, 4000x3000 sampled by 2 becomes
            // 2000x1500, and 1980/2000 and 1485/1500 both give 0.99.
            float ratioX = actualWidth / (float) options.outWidth;
            float ratioY = actualHeight / (float) options.outHeight;
            float middleX = actualWidth / 2.0f;
            float middleY = actualHeight / 2.0f;

            Matrix scaleMatrix = new Matrix();
            // Scaling about the centre, while drawing the bitmap centred on that same point, keeps
            // the image centred on the target canvas.
            scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

            Canvas canvas = new Canvas(resultBitmap);
            canvas.setMatrix(scaleMatrix);
            canvas.drawBitmap(scaledBitmap, middleX - scaledBitmap.getWidth() / 2, middleY
                    - scaledBitmap.getHeight() / 2, new Paint(
                    Paint.FILTER_BITMAP_FLAG));
            // The sampled source is freed once drawn; from here on only resultBitmap is used.
            if (scaledBitmap != null) {
                scaledBitmap.recycle();
            }
            try {
                ExifInterface exif = new ExifInterface(imagePath);
                // EXIF orientation values 6, 3 and 8 stand for rotations of 90, 180 and 270
                // degrees. A missing tag reads as 0 and leaves the matrix as identity; a failed
                // EXIF read is logged and the unrotated bitmap is kept.
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
                Matrix matrix = new Matrix();
                if (orientation == 6) {
                    matrix.postRotate(90);
                } else if (orientation == 3) {
                    matrix.postRotate(180);
                } else if (orientation == 8) {
                    matrix.postRotate(270);
                }
                // Builds a rotated copy; for 90 or 270 degrees its width and height swap.
                resultBitmap = Bitmap.createBitmap(resultBitmap, 0, 0, resultBitmap.getWidth(), resultBitmap.getHeight(),
                        matrix, true);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Output goes under the app's folder in external storage, created on demand, in a file
            // named from the current time in milliseconds.
            File directory = new File(Environment.getExternalStorageDirectory() + "/Android/data/"
                    + context.getApplicationContext().getPackageName()
                    + "/Files/Compressed");

            if (!directory.exists()) {
                directory.mkdirs();
            }
            String fileName = "IMG_" + System.currentTimeMillis() + ".jpg";
            String filePath = directory.getAbsolutePath() + "/" + fileName;
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(filePath);
                // Writes JPEG at quality 80; the finally block closes the stream whether or not
                // the write worked.
                resultBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return null;
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            return filePath;
        }
        return null;
    }

    /**
     * Starts from the smaller of the rounded height and width ratios, then raises the factor one
     * step at a time until the sampled pixel count is at most twice the requested count. For
     * example, 4000x3000 to 1980x1485 gives ratios 2 and 2, and 12,000,000 / 4 = 3,000,000 is
     * under the cap of 5,880,600, so 2 is returned.
     */
    private static int calculateInSampleSize(
            BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        // The cap is twice the requested pixel count, computed in int. The requested sides never
        // exceed 1980x1680, so the product stays far inside the int range.
        final int size = reqWidth * reqHeight * 2;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {

            // Calculate ratios of height and width to requested height and width
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);

            // Choose the smallest ratio as inSampleSize value, this will guarantee
            // a final image with both dimensions larger than or equal to the
            // requested height and width.
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        final float totalPixels = width * height;

        // Anything more than 2x the requested pixels we'll sample down further
        final float totalReqPixelsCap = size;

        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++;
        }

        return inSampleSize;
    }

    /**
     * Resolves the uri to a path and compresses the file there; a null uri fails at once.
     */
    @Override
    protected final Object doInBackground(Object[] params) {
        Context context;
        String filePath = null;
        if (uri == null) {
            return null;
        }
        // A file-scheme uri carries the path directly.
        boolean isCamera = "file".equalsIgnoreCase(uri.getScheme());
        if (isCamera) {
            filePath = new File(uri.getPath()).getAbsolutePath();
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT
                || !DocumentsContract.isDocumentUri(this.context, uri)) {
            // Uris that are not documents, and all uris before KitKat, are resolved by loading
            // their data column with a CursorLoader on this thread; only the first row is read.
            context = this.context;
            String[] proj = new String[]{MediaStore.Images.Media.DATA};
            Cursor cursor = (new androidx.loader.content.CursorLoader(context, uri, proj, null, null, null)).loadInBackground();
            // A null cursor leaves the path null, which ends in onFailure.
            if (cursor != null) {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                cursor.moveToFirst();
                filePath = cursor.getString(column_index);
            }
        } else {
            context = this.context;
            // The media id taken from the document id is looked up by _ID in the external images
            // table.
            String wholeID = DocumentsContract.getDocumentId(uri);
            // The document id must contain ':'. For example, image:42 gives 42. Without ':',
            // no path is resolved and the task reports failure.
            if (wholeID.indexOf(':') < 0) {
                return null;
            }
            String id = wholeID.split(":")[1];
            String[] column = new String[]{MediaStore.Images.Media.DATA};
            String sel = MediaStore.Images.Media._ID + "=?";
            Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    column, sel, new String[]{id}, null);

            int columnIndex = cursor.getColumnIndex(column[0]);
            if (cursor.moveToFirst()) {
                filePath = cursor.getString(columnIndex);
            } else {
                filePath = "";
            }
            cursor.close();
        }
        if(filePath != null) {
            return compressImage(filePath);
        } else {
            return null;
        }
    }

    /**
     * Callback for the outcome; onPostExecute calls one of its two methods when a listener is set.
     */
    public interface CompressListener {
        void onSuccess(String imagePath);
        void onFailure();
    }
}
