/*
 * Holds the latest detected barcode for one tracker and draws its bounding box on the overlay as a
 * green outline, 4 pixels wide.
 */
package com.sellerix.dashboard.setting.activateqr.qrscanner;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.google.android.gms.vision.barcode.Barcode;
import com.sellerix.dashboard.setting.activateqr.qrscanner.camera.GraphicOverlay;

/**
 * Draws the outline of one detected barcode on the overlay.
 */
public class BarcodeGraphic extends GraphicOverlay.Graphic {
    /**
     * Volatile, so a barcode written by updateItem is seen by a draw on another thread.
     */
    public volatile Barcode barcode;
    private final Paint paint;

    public BarcodeGraphic(GraphicOverlay overlay) {
        super(overlay);
        paint = new Paint();
        paint.setColor(Color.GREEN);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4.0f);
    }

    public Barcode getBarcode() {
        return barcode;
    }

    void updateItem(Barcode barcode) {
        this.barcode = barcode;
        // postInvalidate requests a redraw and can be called from any thread.
        postInvalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        // Copied once, so the null checks and the drawing use the same barcode even if updateItem
        // replaces it meanwhile.
        Barcode current = barcode;
        // Nothing is drawn before the first barcode arrives, or for a barcode without a bounding
        // box.
        if (current == null || current.getBoundingBox() == null) {
            return;
        }
        RectF rect = new RectF(current.getBoundingBox());
        // Each edge passes through translateX or translateY before the rectangle is drawn.
        rect.left = translateX(rect.left);
        rect.top = translateY(rect.top);
        rect.right = translateX(rect.right);
        rect.bottom = translateY(rect.bottom);
        canvas.drawRect(rect, paint);
    }
}
