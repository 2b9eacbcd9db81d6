/*
 * Keeps a list of graphics and draws them over the camera preview, scaling preview coordinates to
 * view coordinates. add, remove, clear and setCameraInfo change state under one lock and then post
 * a redraw. onDraw recomputes the scale factors from the view and preview sizes and draws every
 * graphic while it holds that lock. The barcode listener is only stored and handed back.
 */
package com.sellerix.dashboard.setting.activateqr.qrscanner.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.sellerix.dashboard.setting.activateqr.qrscanner.BarcodeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A view drawn over the camera preview that shows the graphics of the detected items, scaled from
 * preview to view coordinates.
 */
public class GraphicOverlay<T extends GraphicOverlay.Graphic> extends View {
    /**
     * Guards the graphics list, the preview size and the scale factors that onDraw writes.
     */
    private final Object lock = new Object();
    private final List<T> graphics = new ArrayList<>();
    private int previewWidth;
    private int previewHeight;
    private float widthScaleFactor = 1.0f;
    /**
     * Both factors start at 1.0, so translate returns its input unchanged until a draw has run
     * with a known preview size.
     */
    private float heightScaleFactor = 1.0f;
    private BarcodeListener barcodeListener;

    public abstract static class Graphic {
        private final GraphicOverlay overlay;

        public Graphic(GraphicOverlay overlay) {
            this.overlay = overlay;
        }

        public abstract void draw(Canvas canvas);

        /**
         * With a 1080-pixel-wide view and a 720-wide preview the factor is 1.5, so x = 100 maps to
         * 150. There is no offset or mirroring.
         */
        public float translateX(float x) {
            return x * overlay.widthScaleFactor;
        }

        public float translateY(float y) {
            return y * overlay.heightScaleFactor;
        }

        public void postInvalidate() {
            overlay.postInvalidate();
        }
    }

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBarcodeListener(BarcodeListener listener) {
        this.barcodeListener = listener;
    }

    public BarcodeListener getBarcodeListener() {
        return barcodeListener;
    }

    public void clear() {
        synchronized (lock) {
            graphics.clear();
        }
        postInvalidate();
    }

    public void add(T graphic) {
        synchronized (lock) {
            // A graphic already in the list, compared by equals, is not added twice.
            if (!graphics.contains(graphic)) {
                graphics.add(graphic);
            }
        }
        postInvalidate();
    }

    public void remove(T graphic) {
        synchronized (lock) {
            graphics.remove(graphic);
        }
        postInvalidate();
    }

    /** The first graphic shown, or null when there is none. */
    public T getFirstGraphic() {
        synchronized (lock) {
            return graphics.isEmpty() ? null : graphics.get(0);
        }
    }

    public void setCameraInfo(int previewWidth, int previewHeight) {
        synchronized (lock) {
            this.previewWidth = previewWidth;
            this.previewHeight = previewHeight;
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (lock) {
            // A zero size would divide by zero. In that case the earlier factors stay until
            // setCameraInfo supplies both dimensions.
            if (previewWidth != 0 && previewHeight != 0) {
                widthScaleFactor = (float) getWidth() / (float) previewWidth;
                heightScaleFactor = (float) getHeight() / (float) previewHeight;
            }
            for (T graphic : graphics) {
                graphic.draw(canvas);
            }
        }
    }
}
