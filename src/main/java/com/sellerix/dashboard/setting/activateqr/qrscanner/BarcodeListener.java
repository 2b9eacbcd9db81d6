package com.sellerix.dashboard.setting.activateqr.qrscanner;

/**
 * Told when the scanner has found a barcode.
 */
public interface BarcodeListener {
    /**
     * Called once for each newly tracked barcode, so it may fire more than once per scan.
     */
    void onScanFinished();
}
