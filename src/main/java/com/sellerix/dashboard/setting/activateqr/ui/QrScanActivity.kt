/*
 * Runs a camera QR scanner and links the scanned code through ActivateQrViewModel, then hands the
 * link result back to the caller. onCreate binds the layout and registers the activity as the
 * overlay's BarcodeListener. onPostCreate wires the buttons and LiveData observers and asks for
 * camera permission. onResume builds the CameraSource and starts the preview. A finished scan
 * stores the raw value in qrString and shows the result view, and submit sends that value to the
 * view model. The observers then either show an error dialog and reopen scanning, or return
 * RESULT_OK with the response and finish.
 */
package com.sellerix.dashboard.setting.activateqr.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.hardware.Camera
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.MultiProcessor
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.sellerix.androidbase.activity.BaseActivity
import com.sellerix.analytics.EventName
import com.sellerix.analytics.EventTracker
import com.sellerix.commonui.utils.TextBuilder
import com.sellerix.commonui.utils.ThemeColors
import com.sellerix.commonui.widget.CommonDialog
import com.sellerix.commonui.widget.TextPart
import com.sellerix.commonutil.display.doesUserHavePermission
import com.sellerix.commonutil.display.gone
import com.sellerix.commonutil.display.showToast
import com.sellerix.commonutil.display.visible
import com.sellerix.dashboard.R
import com.sellerix.dashboard.databinding.QrScannerBinding
import com.sellerix.dashboard.setting.activateqr.qrscanner.BarcodeGraphic
import com.sellerix.dashboard.setting.activateqr.qrscanner.BarcodeListener
import com.sellerix.dashboard.setting.activateqr.qrscanner.BarcodeTrackerFactory
import com.sellerix.dashboard.setting.activateqr.qrscanner.camera.CameraSource
import com.sellerix.dashboard.setting.activateqr.qrscanner.camera.GraphicOverlay
import com.sellerix.dashboard.setting.activateqr.viewmodel.ActivateQrViewModel
import com.sellerix.network.model.Message
import com.sellerix.network.model.response.settings.LinkQrResponse
import com.sellerix.sharedpreference.profile.ProfileStore

import dagger.android.AndroidInjection

import logging.core.Logs

import java.io.IOException
import java.util.HashMap

import javax.inject.Inject

class QrScanActivity : BaseActivity(), BarcodeListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: EventTracker

    @Inject
    lateinit var iProfileSharedPreference: ProfileStore

    private lateinit var mGraphicOverlay: GraphicOverlay<BarcodeGraphic>
    private lateinit var binding: QrScannerBinding
    private var cameraSource: CameraSource? = null
    private var torchOn = false
    private val viewModel: ActivateQrViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ActivateQrViewModel::class.java)
    }

    @Volatile
    private var scanEnabled: Boolean = true

    /**
     * Stays empty until a scan produces a raw value; it is what submit sends and what analytics
     * events report.
     */
    private var qrString = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory and the other injected fields
        // are set before anything, including the lazy viewModel, can read them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_qr_scanner)
        // Registering this activity as the listener is what routes detector results into
        // onScanFinished.
        mGraphicOverlay = binding.barcodeOverlay as GraphicOverlay<BarcodeGraphic>
        mGraphicOverlay.setBarcodeListener(this)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        // Builds the footer from two string resources, each preceded by a TextPart with a theme
        // color (highlight for the first, normal for the second) and ended with appendLine.
        binding.footerNote.text = TextBuilder()
            .apply {
                appendPart(TextPart("", ThemeColors.highlight(this@QrScanActivity)))
                append(getString(R.string.footer_line1))
                append(" ")
                appendLine()
                appendPart(TextPart("", ThemeColors.normal(this@QrScanActivity)))
                append(getString(R.string.footer_line2))
                appendLine()
            }
            .build()

        // The preview keeps running, so reopening the latch lets the next detection call
        // onScanFinished again.
        binding.rescanButton.setOnClickListener {
            getBinding().resultView.gone()
            resetScanning()
        }

        // Copies the current scan into the resource before load2; the outcome arrives later
        // through the observers registered below. If nothing was scanned, qrString is still empty.
        binding.submitButton.setOnClickListener {
            viewModelOf().resource.apply {
                qrCode = qrStringOf()
                load2()
            }
        }

        // Register and setup LiveData observers
        viewModel.resource.messageLiveData.observe(this, MessageObserver(this))
        viewModel.resource.loadingLiveData.observe(this, LoadingObserver(this))
        viewModel.resource.linkResultLiveData.observe(this, LinkResultObserver(this))

        // When permission is already granted, onResume creates the camera. Otherwise the grant
        // callback creates it only if no source exists yet, and a denial closes the screen.
        if (!doesUserHavePermission(Manifest.permission.CAMERA)) {
            requestPermission(Manifest.permission.CAMERA, {
                if (cameraSourceOf() == null) {
                    startCameraWithTorch(isTorchOn())
                }
            }, {
                finish()
            })
        }

        // The flag flips first, so the icon and the flash mode of an existing source follow the
        // new state. createCameraSource then builds a source only if none exists, and restarts the
        // preview either way.
        binding.torchButton.setOnClickListener {
            setTorchOn(!isTorchOn())
            refreshTorchState()
            startCameraWithTorch(isTorchOn())
        }

        updateTorchButton()
    }

    private fun updateTorchButton() {
        binding.torchButton.setImageResource(if (torchOn) R.drawable.ic_torch_on else R.drawable.ic_torch_off)
        // Skipped while no source exists; createCameraSource passes the flag to the builder
        // instead.
        cameraSource?.setFlashMode(if (torchOn) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF)
    }

    override fun onScanFinished() {
        // The latch is cleared before reading the overlay, so later callbacks return here until
        // resetScanning runs, even when no barcode or raw value was found.
        if (!scanEnabled) return
        scanEnabled = false
        // Only the first graphic on the overlay is used; others detected in the same frame are
        // ignored.
        val graphic = mGraphicOverlay.getFirstGraphic()
        val barcode: Barcode? = graphic?.barcode
        if (barcode != null) {
            val value = barcode.rawValue
            if (value != null) {
                qrString = value
                runOnUiThread { getBinding().resultView.visible() }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // The permission check keeps an unpermitted resume from opening the camera. The stored
        // torchOn is reused, so the torch state survives pause and resume.
        if (doesUserHavePermission(Manifest.permission.CAMERA)) createCameraSource(torchOn)
    }

    /**
     * Stops the camera.
     */
    override fun onPause() {
        super.onPause()
        // Only the preview stops here; the source is kept so onResume can restart it, and it is
        // released in onDestroy.
        binding.cameraPreview.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.cameraPreview.let {
            // The preview's source is released and nulled so a second destroy pass cannot release
            // it twice.
            if (it.cameraSource != null) {
                it.cameraSource.release()
                it.cameraSource = null
            }
        }
    }

    private fun createCameraSource(torchOn: Boolean) {
        // The detector and source are built once per activity; later calls only restart the
        // preview with the existing source.
        if (cameraSource == null) {
            val barcodeDetector = BarcodeDetector.Builder(applicationContext).build()
            // The MultiProcessor asks BarcodeTrackerFactory for a tracker per detected barcode,
            // and those trackers draw into mGraphicOverlay.
            val barcodeFactory = BarcodeTrackerFactory(mGraphicOverlay)
            barcodeDetector.setProcessor(
                MultiProcessor.Builder(barcodeFactory).build() as Detector.Processor<Barcode>
            )

            if (!barcodeDetector.isOperational()) {
                Logs.warn("Detector dependencies are not yet available.")
                val lowStorageFilter =
                    IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW)
                // registerReceiver with a null receiver returns the sticky low-storage broadcast
                // if one is active, so a non-null result means storage is low. Setup continues
                // either way.
                val hasLowStorage = registerReceiver(null, lowStorageFilter) != null
                if (hasLowStorage) {
                    showToast(getString(R.string.low_storage_error))
                }
            }

            // With the torch off the flash mode is null, so the builder receives no flash setting
            // at all.
            cameraSource = CameraSource.Builder(application, barcodeDetector)
                .applyDefaults()
                .setRequestedFps(15.0f)
                .setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)
                .setFlashMode(if (torchOn) Camera.Parameters.FLASH_MODE_TORCH else null)
                .build()
        }
        startCameraPreview()
    }

    @Throws(SecurityException::class)
    private fun startCameraPreview() {
        val code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(application)
        // A Play services problem only shows the platform's error dialog; the preview is still
        // attempted.
        if (code != ConnectionResult.SUCCESS) {
            GoogleApiAvailability.getInstance().getErrorDialog(this, code, 0)?.show()
        }
        if (cameraSource != null) {
            // -1 means no camera was found for facing value 0. The dialog is non-cancellable, so
            // its button finishes the activity.
            if (CameraSource.findCameraId(0) == -1) {
                val title = getString(R.string.unable_to_start_camera)
                val msg = getString(R.string.go_back)
                showMessageDialog(title, msg, false)
                return
            }
            try {
                binding.cameraPreview.start(cameraSource, mGraphicOverlay)
            } catch (e: IOException) {
                Logs.error(e, "Unable to start camera source.")
                // Releasing and nulling the source means the next onResume builds a fresh one
                // instead of retrying a broken instance.
                cameraSource?.release()
                cameraSource = null
                val title = getString(R.string.unable_to_start_camera)
                val msg = getString(R.string.go_back)
                showMessageDialog(title, msg, false)
            }

        }
    }

    private fun resetScanning() {
        scanEnabled = true
    }


    private fun startCameraWithTorch(torchOn: Boolean) = createCameraSource(torchOn)

    private fun setTorchOn(torchOn: Boolean) {
        this.torchOn = torchOn
    }

    private fun isTorchOn() = torchOn


    private fun refreshTorchState() {
        updateTorchButton()
    }


    private fun showDismissibleDialog(message: String, positiveButtonText: String) {
        showMessageDialog(message, positiveButtonText, true)
    }

    /**
     * The first argument is shown as the message. With cancellable false the close button is
     * hidden and the button finishes the activity; with true it only dismisses the dialog.
     */
    private fun showMessageDialog(message: String, positiveButtonText: String, cancellable: Boolean) {
        CommonDialog.CommonDialogBuilder(this)
            .setCancelable(cancellable)
            .setMessage(message)
            .setPrimaryButton(positiveButtonText) { dialog, _ ->
                if (!cancellable) finish() else dialog.dismiss()
            }
            .setCloseButtonVisible(cancellable)
            .show()
    }

    /**
     * Mutates the caller's map, adding the fixed mode, the current qrString and the merchant's
     * stored name and cell. These keys overwrite any same-named entries passed in.
     */
    private fun trackEvent(eventName: EventName, additionalInfo: HashMap<String, Any>) {
        additionalInfo["Mode"] = "Self Assigned"
        additionalInfo["QR String"] = qrString
        additionalInfo["Merchant Name"] = iProfileSharedPreference.getName()
        additionalInfo["Merchant Cell"] = iProfileSharedPreference.getCellNumber()
        analytics.trackEvent(eventName, additionalInfo)
    }

    private fun getBinding(): QrScannerBinding {
        return binding
    }

    private fun viewModelOf(): ActivateQrViewModel {
        return viewModel
    }

    private fun qrStringOf(): String {
        return qrString
    }

    private fun cameraSourceOf(): CameraSource? {
        return cameraSource
    }

    /**
     * Reacts only to true; false and null do nothing, so the loader is hidden by the message and
     * link-result observers instead.
     */
    private class LoadingObserver(val activity: QrScanActivity) : Observer<Boolean> {
        override fun onChanged(value: Boolean?) {
            if (value == true) activity.showLoader()
        }

    }

    /**
     * Handles the failure path. It hides the loader and result view, records the message text (or
     * an empty string if it is null), shows it in a dismissible dialog, and reopens scanning.
     */
    private class MessageObserver(val activity: QrScanActivity) : Observer<Message> {
        override fun onChanged(value: Message?) {
            value?.let {
                activity.hideLoader()
                recordLinkingFailure(it.text ?: "")
                activity.getBinding().resultView.gone()
                activity.showDismissibleDialog(it.text ?: "", activity.getString(R.string.label_ok))
                activity.resetScanning()
            }
        }

        private fun recordLinkingFailure(failureReason: String) {
            activity.trackEvent(EventName.QR_LINKING_FAILURE, hashMapOf<String, Any>().apply {
                put("Failure Reason", failureReason)
            })
        }

    }

    /**
     * Handles success by attaching the response under "LinkQrDataResponse", setting RESULT_OK and
     * closing the scanner. A null value is ignored.
     */
    private class LinkResultObserver(val activity: QrScanActivity) : Observer<LinkQrResponse.Data> {
        override fun onChanged(value: LinkQrResponse.Data?) {
            value?.let {
                activity.hideLoader()
                recordQrLinked(it.qrCode)
                val intent = Intent()
                intent.putExtra("LinkQrDataResponse", it)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
        }

        /**
         * Reports the code from the response, not qrString. trackEvent still adds the scanned
         * string under its own key.
         */
        private fun recordQrLinked(newQrCode: String) {
            activity.trackEvent(EventName.QR_LINKED, hashMapOf<String, Any>().apply {
                put("New QR Code", newQrCode)
            })
        }

    }

    companion object

}
