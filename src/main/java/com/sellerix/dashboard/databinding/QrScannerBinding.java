/*
 * Abstract data-binding class for the QR scanner screen. It holds the ten views its generated
 * subclass finds in the layout as final fields, each set once in the constructor, so screen code
 * reaches the toolbar, torch button, camera preview, barcode overlay, result panel and buttons
 * directly.
 */
package com.sellerix.dashboard.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.commonui.widget.MkToolbar;
import com.sellerix.dashboard.setting.activateqr.qrscanner.camera.CameraSourcePreview;
import com.sellerix.dashboard.setting.activateqr.qrscanner.camera.GraphicOverlay;

/**
 * Views of activity_qr_scanner; ActivityQrScannerBinding fills them in this order.
 */
public abstract class QrScannerBinding extends ViewDataBinding {
    public final MkToolbar toolbar;
    public final AppCompatImageView torchButton;
    public final MKTextView footerNote;
    public final GraphicOverlay barcodeOverlay;
    public final CameraSourcePreview cameraPreview;
    public final MaterialButton submitButton;
    public final MaterialButton rescanButton;
    public final ConstraintLayout resultView;
    public final MKTextView resultText;
    public final ConstraintLayout rootLayout;

    /**
     * Arguments must arrive in the same order as the fields. Swapping two of the same type, such
     * as the two buttons or the two ConstraintLayouts, still compiles but wires the wrong views.
     */
    protected QrScannerBinding(Object bindingComponent, View root, MkToolbar toolbar, AppCompatImageView torchButton,
                               MKTextView footerNote, GraphicOverlay barcodeOverlay, CameraSourcePreview cameraPreview,
                               MaterialButton submitButton, MaterialButton rescanButton, ConstraintLayout resultView,
                               MKTextView resultText, ConstraintLayout rootLayout) {
        // The last argument is ViewDataBinding's local field count. A value of 0 means the binding
        // tracks no observable variables.
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.torchButton = torchButton;
        this.footerNote = footerNote;
        this.barcodeOverlay = barcodeOverlay;
        this.cameraPreview = cameraPreview;
        this.submitButton = submitButton;
        this.rescanButton = rescanButton;
        this.resultView = resultView;
        this.resultText = resultText;
        this.rootLayout = rootLayout;
    }
}
