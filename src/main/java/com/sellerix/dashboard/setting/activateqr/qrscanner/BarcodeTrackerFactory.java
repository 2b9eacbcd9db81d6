/*
 * Gives each barcode that a Mobile Vision MultiProcessor starts tracking its own tracker and
 * BarcodeGraphic on a shared overlay. The tracker adds the graphic while the barcode is seen,
 * removes it when the barcode goes missing or tracking ends, and tells the overlay's
 * BarcodeListener the first time it sees that barcode.
 */
package com.sellerix.dashboard.setting.activateqr.qrscanner;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;
import com.sellerix.dashboard.setting.activateqr.qrscanner.camera.GraphicOverlay;

/**
 * Gives each barcode the detector finds a tracker that shows it on the overlay and tells the
 * overlay's listener.
 */
public class BarcodeTrackerFactory implements MultiProcessor.Factory<Barcode> {
    private final GraphicOverlay<BarcodeGraphic> graphicOverlay;

    public BarcodeTrackerFactory(GraphicOverlay<BarcodeGraphic> graphicOverlay) {
        this.graphicOverlay = graphicOverlay;
    }

    @Override
    public Tracker<Barcode> create(Barcode barcode) {
        // The barcode passed to create is not used here; the tracker receives it again in
        // onNewItem.
        return new BarcodeGraphicTracker(graphicOverlay, new BarcodeGraphic(graphicOverlay));
    }

    static final class BarcodeGraphicTracker extends Tracker<Barcode> {
        private final GraphicOverlay<BarcodeGraphic> overlay;
        private final BarcodeGraphic graphic;

        BarcodeGraphicTracker(GraphicOverlay<BarcodeGraphic> overlay, BarcodeGraphic graphic) {
            this.overlay = overlay;
            this.graphic = graphic;
        }

        @Override
        public void onNewItem(int id, Barcode item) {
            graphic.updateItem(item);
            overlay.add(graphic);
            // The listener is looked up at each new barcode, so one set later still hears later
            // barcodes, and none set means no notice; several codes in view give one call each.
            BarcodeListener listener = overlay.getBarcodeListener();
            if (listener != null) {
                listener.onScanFinished();
            }
        }

        @Override
        public void onUpdate(Detector.Detections<Barcode> detections, Barcode item) {
            // Adding the graphic again brings it back after onMissing removed it.
            overlay.add(graphic);
            graphic.updateItem(item);
        }

        @Override
        public void onMissing(Detector.Detections<Barcode> detections) {
            overlay.remove(graphic);
        }

        @Override
        public void onDone() {
            overlay.remove(graphic);
        }
    }
}
