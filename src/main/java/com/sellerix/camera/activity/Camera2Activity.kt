/*
 * Runs a full-screen camera screen that captures one photo to a caller-supplied path, crops it to
 * an aspect-ratio frame drawn over the preview when a ratio is given, recompresses it, and
 * finishes with RESULT_OK. onCreate reads the intent extras and lays out the frame, then a
 * runnable posted to the viewfinder binds the CameraX preview, capture and analysis use cases and
 * wires the capture and flash buttons. A capture writes the file on a single-thread executor, then
 * moves to the UI thread to show a progress dialog and measure the crop frame. A background crop
 * then overwrites the same file, and a compression task's callback copies its result back over
 * that file and closes the screen. The resumed, dialogPending and backPressEnabled flags are
 * shared across these steps, so the dialog is only dismissed while resumed and the back key is
 * ignored from capture until the flow ends or capture fails.
 */
package com.sellerix.camera.activity

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.sellerix.camera.R
import com.sellerix.camera.binding.ActivityCameraBinding
import com.sellerix.camera.capture.PanTipBottomSheet
import com.sellerix.camera.capture.SelfieTipBottomSheet
import com.sellerix.commonutil.display.gone
import com.sellerix.imageloading.ImageCompressTask
import com.sellerix.imageloading.ImageLoader
import com.google.common.util.concurrent.ListenableFuture
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.io.PrintWriter
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Must be started with the intent from newIntent, because onCreate reads the same extra keys;
 * every capture step builds File(imagePath), so that extra is needed for a capture.
 */
class Camera2Activity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun newIntent(
            context: Context,
            showFrontCamera: Boolean?,
            imagePath: String?,
            cameraLabel: String?,
            aspectRatio: String?,
            labelDesc: String?,
            tipText: String?,
            tipUi: TipUi?
        ): Intent {
            // Keys here must match the reads in onCreate and TipClickListener; tipUi is stored as
            // a Serializable and compared by equality when the tip is tapped.
            return Intent(context, Camera2Activity::class.java).apply {
                putExtra("showFrontCamera", showFrontCamera)
                putExtra("imagePath", imagePath)
                putExtra("cameraLabel", cameraLabel)
                putExtra("labelDesc", labelDesc)
                putExtra("tipText", tipText)
                putExtra("aspectRatio", aspectRatio)
                putExtra("tipUi", tipUi)
            }
        }

        /**
         * Copies src byte for byte into dst through file channels, from position 0;
         * FileOutputStream truncates dst first, and a missing src leaves dst untouched.
         */
        @Throws(IOException::class)
        private fun copyFile(src: File, dst: File) {
            if (src.exists()) {
                val inChannel = FileInputStream(src).channel
                val outChannel = FileOutputStream(dst).channel
                if (outChannel != null && inChannel != null) {
                    outChannel.transferFrom(inChannel, 0, inChannel.size())
                }
                inChannel?.close()
                outChannel?.close()
            }
        }
    }

    // cropRatio stays negative when no aspect ratio is given for the crop
    private var imagePath: String? = null
    private var cameraLabel: String? = null
    private var aspectRatio: String? = null
    private var cropRatio = -1f
    private lateinit var binding: ActivityCameraBinding
    /**
     * Set when a dialog dismissal had to wait because the activity was not resumed; onResume
     * performs it later.
     */
    private var dialogPending = false
    /**
     * Cleared when a capture starts and restored on capture error or when the compression step
     * ends, so onBackPressed ignores the back key while a photo is processed.
     */
    private var backPressEnabled = true
    private var progressDialog: ProgressDialog? = null
    /**
     * True between onResume and onStop; it gates dialog dismissal and whether a saved image is
     * processed at all.
     */
    private var resumed = false
    /**
     * Only one compression task is kept; loadImage cancels the previous one before starting
     * another.
     */
    private var imageTask: ImageCompressTask? = null
    // Camera2
    private lateinit var cameraExecutor: ExecutorService
    // 0 is the front lens, 1 the back lens
    private var lensFacing: Int = 1
    /**
     * Read lazily from the intent the first time onCreate needs them; a null extra leaves the text
     * view in its layout state.
     */
    private val labelDescLazy = lazy { intent.getStringExtra("labelDesc") }
    private val tipTextLazy = lazy { intent.getStringExtra("tipText") }
    /**
     * True when the ratio string starts with 'v' before a comma; it switches the title to the
     * vertical view and makes CropTask take its top edge from the frame's screen position.
     */
    private var isVertical: Boolean = false
    private var preview: Preview? = null
    /**
     * Rebuilt by every startCamera call; the capture button uses whichever instance is current,
     * and nothing is captured while it is still null.
     */
    private var imageCapture: ImageCapture? = null
    private var imageAnalysis: ImageAnalysis? = null
    private var camera: Camera? = null
    // 1 turns the flash on, 2 turns it off
    private var flashMode = 2
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_camera2) // For loading with databinding
        imagePath = intent.getStringExtra("imagePath")
        cameraLabel = intent.getStringExtra("cameraLabel")
        aspectRatio = intent.getStringExtra("aspectRatio")
        val showFrontCamera = intent.getBooleanExtra("showFrontCamera", false)


        labelDescLazy.value?.let {
            binding.tvDesc.visibility = View.VISIBLE; binding.tvDesc.text = it
        }
        tipTextLazy.value?.let {
            binding.tvTip.visibility = View.VISIBLE; binding.tvTip.text = it
        }


        // Maps the flag to the CameraSelector lens constant; the flash button is hidden for the
        // front lens.
        lensFacing = if (showFrontCamera) 0 else 1

        if (showFrontCamera) {
            val targetView = binding.cameraControl.flashButton
            targetView.gone()
        }

        if (!cameraLabel.isNullOrEmpty()) {
            binding.titleTv.text = cameraLabel
        }
        // With no ratio the frame, its four dimming backgrounds and its corner marks are hidden,
        // and cropRatio stays at -1, so CropTask saves the bitmap uncropped.
        if (aspectRatio.isNullOrEmpty()) {
            binding.cropBottomBackground.visibility = View.GONE
            binding.cropLeftBackground.visibility = View.GONE
            binding.cropContainer.visibility = View.GONE
            binding.cropTopBackground.visibility = View.GONE
            binding.cropRightBackground.visibility = View.GONE
            binding.rtCorner.visibility = View.GONE
            binding.rbCorner.visibility = View.GONE
            binding.ltCorner.visibility = View.GONE
            binding.lbCorner.visibility = View.GONE
        } else {

            var params = binding.cropContainer.layoutParams as ConstraintLayout.LayoutParams
            // The layout gets the string exactly as passed, before any prefix ending in a comma is
            // removed below.
            params.dimensionRatio = aspectRatio ?: ""

            var ratioAtIndex01: String? = aspectRatio //v,3:4
            // Example: "v,3:4" sets isVertical from the first character and leaves "3:4"; a string
            // without a comma is used as is.
            if(ratioAtIndex01?.contains(",") == true){
                if(ratioAtIndex01[0].equals('v'))
                    isVertical = true
                val index = ratioAtIndex01.indexOf(",", 0)
                aspectRatio = ratioAtIndex01.substring(index + 1).trim()
            }

            var aspectRatioArr = aspectRatio?.split(":")
            // Only a two-part ratio sets cropRatio. Vertical gives first/second ("3:4" gives
            // 0.75), which CropTask only checks for being above zero. Horizontal gives
            // second/first ("16:9" gives 0.5625), which CropTask multiplies by the bitmap width to
            // get the crop height.
            if(aspectRatioArr != null && aspectRatioArr.size == 2) {
                cropRatio = if(isVertical){
                    aspectRatioArr[0].toInt() / aspectRatioArr[1].toFloat()
                } else {
                    aspectRatioArr[1].toInt() / aspectRatioArr[0].toFloat()
                }

            }
        }


        // Vertical mode hides the action bar and the regular title and copies the title text into
        // the vertical one.
        if(isVertical){
            binding.actionBar.visibility = View.GONE
            binding.titleTv.visibility = View.GONE
            binding.verticalTitleTv.visibility = View.VISIBLE
            binding.verticalTitleTv.text = binding.titleTv.text
        } else {
            binding.verticalTitleTv.visibility = View.GONE
        }

        // Wait for the views to be properly laid out
        binding.viewFinder.post(SetupRunnable())

        // Worker thread to execute camera tasks
        cameraExecutor = Executors.newSingleThreadExecutor()

        binding.tvTip.setOnClickListener(TipClickListener())
        binding.backButton.setOnClickListener(BackClickListener())
    }

    override fun onResume() {
        // Final initialization step to track activity resumed state
        super.onResume()
        // A dismissal requested while the activity was stopped is replayed here.
        resumed = true
        if (dialogPending) {
            dialogPending = false
            dismissProgressDialog()
        }
    }

    override fun onStop() {
        resumed = false
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the single capture thread created in onCreate.
        cameraExecutor.shutdown()
    }

    override fun onBackPressed() {
        if (backPressEnabled) super.onBackPressed()
    }

    fun dismissProgressDialog() {
        // Does nothing while not resumed, which is why callers set dialogPending instead when
        // resumed is false.
        if (!resumed) return else if (progressDialog != null && progressDialog!!.isShowing) progressDialog!!.dismiss()
    }

    /**
     * Compresses the file at output on the thread pool; an earlier task is cancelled first, so
     * only the latest result reaches ImageLoadCallback.
     */
    private fun loadImage(output: File) {
        if (imageTask != null) {
            imageTask!!.cancel(true)
            imageTask = null
        }
        imageTask = ImageCompressTask(
            Uri.fromFile(output), this, ImageLoadCallback(output))
        imageTask!!.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    // Picks 4:3 (0) or 16:9 (1), whichever is closer to the screen's ratio
    private fun aspectRatio(width: Int, height: Int): Int {
        // Example: 1080x2340 gives 2.17, which is 0.39 from 16:9 and 0.83 from 4:3, so 1 is
        // returned; a tie goes to 4:3.
        val previewRatio = Math.max(width, height).toDouble() / Math.min(width, height)
        return if (Math.abs(previewRatio - 4.0 / 3.0) <= Math.abs(previewRatio - 16.0 / 9.0)) 0 else 1
    }

    /**
     * Called at setup and after every flash toggle; it reads the viewfinder's display, so it must
     * run after the view is attached and laid out.
     */
    private fun startCamera() {

            val metrics = DisplayMetrics().also { binding.viewFinder.display.getRealMetrics(it) }

            val screenAspectRatio = aspectRatio(metrics.widthPixels, metrics.heightPixels)
            val rotation = binding.viewFinder.display.rotation

            // CameraSelector
            val cameraSelector: CameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
            // CameraProvider
            val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

            // The use cases are built and bound when the provider future completes, and the
            // listener runs on the main thread.
            cameraProviderFuture.addListener(CameraStartRunnable(
                cameraProviderFuture, screenAspectRatio, rotation, cameraSelector), ContextCompat.getMainExecutor(this))

    }

    private inner class CameraStartRunnable(val cameraProviderFuture: ListenableFuture<ProcessCameraProvider>, val screenAspectRatio: Int, val rotation: Int,
                                            val cameraSelector: CameraSelector):Runnable {
        /**
         * Rebuilds all three use cases with the current flashMode, because flash is fixed when
         * ImageCapture is built; unbindAll clears the earlier binding first. If binding throws,
         * the exception is dropped and the preview surface is never attached.
         */
        override fun run() {

            // get() returns at once here, because the listener runs only after the future has
            // completed.
            val cameraProvider = cameraProviderFuture.get()

            // Preview
            preview = Preview.Builder()
                .setTargetAspectRatio(screenAspectRatio)
                .setTargetRotation(rotation)
                .build()

            // ImageCapture
            imageCapture = ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).setTargetAspectRatio(screenAspectRatio)
                .setTargetRotation(rotation)
                .setFlashMode(flashMode)
                .build()

            // ImageAnalysis
            imageAnalysis = ImageAnalysis.Builder()
                .setTargetAspectRatio(screenAspectRatio)
                .setTargetRotation(rotation)
                .build()

            // Must unbind the use-cases before rebinding them
            cameraProvider.unbindAll()

            try {
                // A variable number of use-cases can be passed here -
                // camera provides access to CameraControl & CameraInfo
                camera = cameraProvider.bindToLifecycle(this@Camera2Activity, cameraSelector, preview, imageCapture, imageAnalysis)

                // Attach the viewfinder's surface provider to preview use case
                preview?.setSurfaceProvider(binding.viewFinder.surfaceProvider)
            } catch (exc: Exception) {
                // Use case binding failed
            }
        }

    }

    private inner class ImageLoadCallback(private val output: File) : ImageCompressTask.CompressListener {
        /**
         * Replaces output with the compressed file at imagePath and deletes that temporary file,
         * then runs onFailure's closing steps, so success and failure both end the activity with
         * RESULT_OK.
         */
        override fun onSuccess(imagePath: String) {
            if (output.exists()) {
                output.delete()
            }
            output.createNewFile()
            val newFile = File(imagePath)
            copyFile(newFile, output)
            newFile.delete()
            onFailure()
        }

        /**
         * Dismisses the progress dialog now if resumed, otherwise defers it to onResume; then
         * re-enables back and finishes.
         */
        override fun onFailure() {
            if (resumed) {
                dialogPending = false
                dismissProgressDialog()
            } else {
                dialogPending = true
            }
            backPressEnabled = true
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * Receives the crop frame's on-screen size and location, measured on the UI thread.
     */
    private inner class CropTask(private var width: Int, private var height: Int, private val location: IntArray) : AsyncTask<Void, Void, Bitmap>() {
        override fun doInBackground(vararg params: Void): Bitmap {
            return cropBitmap(*params)
        }

        /**
         * The cropped image is already on disk, so the bitmap is recycled and the file goes on to
         * compression.
         */
        override fun onPostExecute(bitmap: Bitmap) {
            super.onPostExecute(bitmap)
            bitmap.recycle()
            loadImage(File(imagePath))
        }

        /**
         * Decodes the captured file through ImageLoader at the frame size and crops it when
         * cropRatio is positive. It then overwrites the same file with a PNG of the result; any
         * crop exception keeps the uncropped bitmap.
         */
        @Throws(Exception::class)
        private fun cropBitmap(vararg voids: Void): Bitmap {
            var bitmap: Bitmap
            bitmap = ImageLoader.getBitmap(
                this@Camera2Activity,
                Uri.fromFile(File(imagePath)),
                width,
                height
            )
            if (cropRatio > 0f) {
                try {
                    // Vertical: the frame size is clamped to the bitmap and centred horizontally,
                    // and its top edge is the frame's on-screen y, taken as a bitmap row.
                    if (isVertical) {
                        if (width > bitmap.width) width = bitmap.width
                        if (height > bitmap.height) height = bitmap.height
                        val x = (bitmap.width * 0.5).toInt() - (width * 0.5).toInt()
                        val y = location[1]
                        bitmap = Bitmap.createBitmap(bitmap, x, y, width, height)
                    } else {
                        // Horizontal: full width, height = width × cropRatio, centred vertically;
                        // e.g. a 3000x4000 bitmap with 0.75 gives a 3000x2250 crop starting at y =
                        // 2000 - 1125 = 875.
                        height = (bitmap.width * cropRatio).toInt()
                        width = bitmap.width
                        val x = 0
                        val y = (bitmap.height * 0.5).toInt() - (height * 0.5).toInt()
                        bitmap = Bitmap.createBitmap(bitmap, x, y, width, height)
                    }
                } catch (e: Exception) {
                }
            }
            val imageFile = File(imagePath)
            val bos = ByteArrayOutputStream()
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos)
            try {
                // Opening a non-appending FileWriter truncates the file before the PNG bytes are
                // written; write errors are only printed, and the bitmap is still returned.
                val printWriter = PrintWriter(FileWriter(File(imagePath), false))
                printWriter.flush()
                printWriter.close()
                val fos = FileOutputStream(imageFile)
                fos.write(bos.toByteArray())
                fos.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return bitmap
        }
    }

    private inner class SetupRunnable:Runnable {
        override fun run() {
            // Set up the camera and its use cases
            startCamera()

            // Listen to capture button
            binding.cameraControl.setCaptureButtonClickListener(CaptureClickAction())

            // Listen to flash button
            binding.cameraControl.setFlashButtonClickListener(FlashToggleAction())
        }

    }

    private inner class CaptureClickAction:()->Unit {
        /**
         * Blocks back, then saves straight to imagePath on cameraExecutor, so the callback below
         * runs off the UI thread.
         */
        override fun invoke() {
            // Get a stable reference of the modifiable image capture use case
            backPressEnabled = false
            imageCapture?.let { imageCapture ->

                // Setup image capture metadata
                val metadata = ImageCapture.Metadata().apply {
                    // Mirror image when using the front camera
                    isReversedHorizontal = lensFacing == 0
                }

                // Create output options object which contains file + metadata
                val outputOptions = ImageCapture.OutputFileOptions.Builder(
                        File(imagePath))
                        .setMetadata(metadata)
                        .build()

                // Setup image capture listener which is triggered after photo has
                // been taken
                imageCapture.takePicture(outputOptions, cameraExecutor, ImageCaptureCallback())
            }
        }

    }

    private inner class ImageCaptureCallback:ImageCapture.OnImageSavedCallback {
        /**
         * Capture failed: back works again and the screen stays open.
         */
        override fun onError(exception: ImageCaptureException) {
            backPressEnabled = true
        }

        /**
         * Runs on cameraExecutor; processing moves to the UI thread, and only while the activity
         * is resumed.
         */
        override fun onImageSaved(output: ImageCapture.OutputFileResults) {
            if (resumed) {
                runOnUiThread(ProcessCaptureRunnable())
            }
        }
    }

    private inner class ProcessCaptureRunnable:Runnable {
        /**
         * Shows the progress dialog, then measures cropContainer's screen position and size; if
         * that throws, zeros go to CropTask.
         */
        override fun run() {
            dismissProgressDialog()
            progressDialog = ProgressDialog.show(this@Camera2Activity, null, "Processing...")
            var width = 0
            var height = 0
            val imageLocationOnScreen = IntArray(2)
            try {
                binding.cropContainer.getLocationOnScreen(imageLocationOnScreen)
                width = binding.cropContainer.width
                height = binding.cropContainer.height
            } catch (e: Exception) {
                //ignored
            }
            CropTask(width, height, imageLocationOnScreen).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        }

    }

    private inner class FlashToggleAction:()->Unit {
        /**
         * Flips between the two flash modes and swaps the icon, then rebinds the camera, because
         * the mode is read only when ImageCapture is built.
         */
        override fun invoke() {
            flashMode = if(flashMode == 2) {
                binding.cameraControl.flashButton.setImageResource(R.drawable.open_flash)
                1
            } else {
                binding.cameraControl.flashButton.setImageResource(R.drawable.close_flash)
                2
            }
            startCamera()
        }

    }

    private inner class TipClickListener: View.OnClickListener{
        override fun onClick(view: View?) {
            // Only PAN and SELFIE open a sheet; a missing or other tipUi does nothing.
            if(TipUi.PAN.equals(intent.getSerializableExtra("tipUi"))) PanTipBottomSheet().show(supportFragmentManager, null)
            else if(TipUi.SELFIE.equals(intent.getSerializableExtra("tipUi"))) SelfieTipBottomSheet().show(supportFragmentManager, null)
        }

    }

    private inner class BackClickListener: View.OnClickListener{
        /**
         * Goes through onBackPressed so the backPressEnabled gate also applies to the on-screen
         * button.
         */
        override fun onClick(view: View?) {
            onBackPressed()
        }

    }
}
