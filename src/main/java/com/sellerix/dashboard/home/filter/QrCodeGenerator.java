/*
 * Renders a string as a square QR code bitmap whose side is the requested number of pixels.
 */
package com.sellerix.dashboard.home.filter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class QrCodeGenerator {

    /**
     * Throws ZXing's WriterException when the data cannot be encoded.
     */
    public static final Bitmap generateQrCode(String dataToEncode, int size) throws WriterException {
        QRCodeWriter writer = new QRCodeWriter();
        // The input is URL-decoded first, so percent escapes become their characters before
        // encoding.
        String data = Uri.decode(dataToEncode);
        // A zero quiet-zone margin lets the code fill the whole bitmap with no border.
        Map hints = (Map) MapsKt.mapOf(new Pair[]{TuplesKt.to(EncodeHintType.MARGIN, Integer.valueOf(0))});
        BitMatrix bitMatrix = writer.encode(data, BarcodeFormat.QR_CODE, size, size, hints);
        Bitmap imageBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        int[] pixels = new int[size * size];
        int width = bitMatrix.getWidth();
        // Fills a flat array row by row, at index row * size + column, then writes it to the
        // bitmap in one setPixels call.
        for (int column = 0; column < width; column++) {
            int height = bitMatrix.getHeight();
            for (int row = 0; row < height; row++) {
                // Set modules become opaque black; unset pixels stay 0, which is fully transparent
                // in ARGB_8888 rather than white.
                pixels[row * size + column] = bitMatrix.get(column, row) ? Color.BLACK : 0;
            }
        }
        imageBitmap.setPixels(pixels, 0, size, 0, 0, size, size);
        return imageBitmap;
    }
}
