/*
 * Stands in for play-services-vision's BarcodeDetector, whose decoder runs inside the Play services app (not
 * here). The rest of play-services-vision (Detector, Frame, Barcode, MultiProcessor) stays real. ZXing reads the
 * QR code in the frame's luminance (the Y plane of an NV21 preview frame) and its corners become the Barcode's.
 */
package com.google.android.gms.vision.barcode;

import android.content.Context;
import android.graphics.Point;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.nio.ByteBuffer;

public final class BarcodeDetector extends Detector<Barcode> {

    private BarcodeDetector() {
    }

    @Override
    public SparseArray<Barcode> detect(Frame frame) {
        int width = frame.getMetadata().getWidth(), height = frame.getMetadata().getHeight();
        ByteBuffer data = frame.getGrayscaleImageData();
        byte[] luminance = new byte[data.remaining()];
        data.duplicate().get(luminance);
        SparseArray<Barcode> found = new SparseArray<>();
        try {
            // Finds at most one QR code per frame; Play services finds several, in many formats.
            Result result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(luminance, width, height, 0, 0, width, height, false))));
            Barcode barcode = new Barcode();
            barcode.format = Barcode.QR_CODE;
            // Always TEXT; Play services classifies URLs and the like.
            barcode.valueFormat = Barcode.TEXT;
            barcode.rawValue = barcode.displayValue = result.getText();
            ResultPoint[] points = result.getResultPoints();
            barcode.cornerPoints = new Point[points.length];
            for (int i = 0; i < points.length; i++) {
                barcode.cornerPoints[i] = new Point((int) points[i].getX(), (int) points[i].getY());
            }
            found.append(barcode.rawValue.hashCode(), barcode);
        } catch (ReaderException e) {
            // no QR code in this frame
        }
        return found;
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public BarcodeDetector build() {
            return new BarcodeDetector();
        }
    }
}
