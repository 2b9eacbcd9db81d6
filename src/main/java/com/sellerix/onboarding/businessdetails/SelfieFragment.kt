/*
 * Runs the selfie step of onboarding: the user takes a square front-camera photo, a face check
 * decides whether it is kept, and Submit uploads it as a multipart body through the view model's
 * state model. Capture views start the camera; the captured path arrives in onImageCaptured, which
 * stores it in selfiePath only when a face is found. The submit listener reads that path and
 * builds the request bytes. The error, loading and data observers then drive the loader, a dialog
 * or navigation onward. Analytics events report each result with the attempt count.
 */
package com.sellerix.onboarding.businessdetails

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.sellerix.analytics.EventName
import com.sellerix.analytics.EventTracker
import com.sellerix.androidbase.LoaderView
import com.sellerix.camera.activity.PreviewActivity
import com.sellerix.camera.activity.TipUi
import com.sellerix.camera.capture.PhotoCaptureFragment
import com.sellerix.commonui.widget.CommonDialog
import com.sellerix.commonutil.display.gone
import com.sellerix.commonutil.display.showSnackBar
import com.sellerix.commonutil.display.visible
import com.sellerix.network.state.MultipartUtil
import com.sellerix.onboarding.IOnboardingNavigation
import com.sellerix.onboarding.R
import com.sellerix.onboarding.binding.PanCaptureBinding as SelfieFragmentBinding
import com.sellerix.onboarding.resource.SendSelfieViewModel
import com.sellerix.onboarding.face.FaceDetector
import com.sellerix.onboarding.viewmodel.OnboardingViewModel
import dagger.android.support.AndroidSupportInjection
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import javax.inject.Inject

class SelfieFragment : PhotoCaptureFragment() {
    companion object {
        /**
         * Builds the fragment with an empty arguments bundle, since no input is needed.
         */
        fun newInstance(): SelfieFragment {
            val args = Bundle()
            val fragment = SelfieFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Path of the last captured photo that passed face detection; null until then, and reset to
     * null when a face is not found, so Submit does nothing.
     */
    private var selfiePath: String? = null
    /**
     * Counts submit taps that had a selfie; it survives recreation through the saved state and
     * goes into every analytics event.
     */
    private var attemptCount = 0
    /**
     * Taken from the parent fragment in onAttach; stays null if the parent does not implement the
     * interface, and then a successful upload moves nowhere.
     */
    private var navigation: IOnboardingNavigation? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var analytics: EventTracker
    /**
     * Lazy, so the factory injected in onAttach is ready before the first use.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(OnboardingViewModel::class.java)
    }

    private lateinit var binding: SelfieFragmentBinding
    /**
     * The hosting activity when it can show a loader; every loader call is skipped when it is
     * null.
     */
    private var activity: LoaderView? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must happen here, before the lazy viewModel first reads viewModelFactory in
        // onCreateView.
        AndroidSupportInjection.inject(this)
        val parent = parentFragment
        if (parent is IOnboardingNavigation) {
            navigation = parent
        }

        if (context is LoaderView) {
            activity = context
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = SelfieFragmentBinding.inflate(inflater, container)

        // Restores the count saved in onSaveInstanceState, or starts at 0 on a fresh creation.
        attemptCount = savedInstanceState?.getInt("attemptCount") ?: 0

        with(viewModel.stateModel) {
            // Shows a server or upload error in a dialog and logs it as a failure with the error
            // text as the reason.
            error.observe(viewLifecycleOwner, Observer {
                it?.let {
                    trackFailure(it.text)
                    activity?.hideLoader()
                    CommonDialog.CommonDialogBuilder(requireContext())
                            .setCancelable(true)
                            .setTitle(getString(R.string.selfie_error_title))
                            .setMessage(it.text)
                            .setSingleButton(getString(R.string.ok))
                            .show()
                }
            })

            // Only shows the loader; it is hidden by the error or data observer, whichever fires.
            loading.observe(viewLifecycleOwner, Observer {
                if (it == true) activity?.showLoader()
            })

            // A non-null upload result counts as success and ends the step through the parent
            // navigation.
            selfieData.observe(viewLifecycleOwner, Observer {
                it?.let {
                    trackSuccess()
                    activity?.hideLoader()
                    navigation?.onFinish()
                }
            })
        }
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("attemptCount", attemptCount)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both capture views open the same front camera with a 1:1 frame and selfie tips, so
        // either one starts a capture.
        binding.panFrontCapture.apply {
            setBackground(R.drawable.bg_capture_empty)
            setText(getString(R.string.take_selfie))
            setTextColor(R.color.capture_text_hint)
            setStaticImage(R.drawable.ic_selfie_placeholder)
            setViewListener {
                launchCamera(true,
                        getString(R.string.selfie_camera_title),
                        getString(R.string.selfie_camera_subtitle),
                        getString(R.string.selfie_camera_tip),
                        TipUi.SELFIE,
                        "1:1")
            }
        }

        binding.panBackCapture.apply {
            setBackground(R.drawable.bg_capture_empty)
            setText(getString(R.string.selfie_capture_hint))
            setTextColor(R.color.capture_text_hint)
            setStaticImage(R.drawable.ic_selfie_placeholder)
            setViewListener {
                launchCamera(true,
                        getString(R.string.selfie_camera_title),
                        getString(R.string.selfie_camera_subtitle),
                        getString(R.string.selfie_camera_tip),
                        TipUi.SELFIE,
                        "1:1")
            }
        }

        // Submit does nothing without an accepted selfie, or when the file bytes cannot be read.
        binding.actionButton.setOnClickListener {
            with(viewModel.stateModel) {
                selfiePath?.let {
                    // The attempt is counted before the body is built.
                    attemptCount += 1
                    val byteArrayOutputStream = ByteArrayOutputStream()
                    val out = DataOutputStream(byteArrayOutputStream)

                    // The body holds one file part named image, followed by the closing boundary
                    // written below.
                    with(MultipartUtil.INSTANCE) {
                        MultipartUtil.writeFilePart(
                                out,
                                MultipartUtil.readFileBytes(it) ?: return@setOnClickListener,
                                "image",
                                "image"
                        )

                        // Closing boundary of the multipart body
                        out.writeBytes(MultipartUtil.getDashes() + MultipartUtil.getBoundary() + MultipartUtil.getDashes() + MultipartUtil.getCrlf())
                    }

                    // The body must be stored on the state model before uploadSelfie, which is
                    // called right after.
                    multipartBody = byteArrayOutputStream.toByteArray()
                    uploadSelfie()
                }
            }
        }
    }

    /**
     * Called with the new photo path; the button stays disabled until the face check answers.
     */
    override fun onImageCaptured(mCurrentPhotoPath: String) {
        activity?.showLoader()
        // Stored before the check, and cleared again if it fails.
        selfiePath = mCurrentPhotoPath
        binding.actionButton.setText(R.string.please_wait)
        binding.actionButton.isEnabled = false

        val uri = Uri.fromFile(File(mCurrentPhotoPath))
        // The observer is tied to the view lifecycle, so a result arriving after the view is gone
        // is not delivered.
        FaceDetector.containsFace(requireContext(), uri).observe(viewLifecycleOwner, Observer {
            activity?.hideLoader()
            // A null result counts as no face, the same as false.
            if (it == true) {
                binding.businessGroup.gone()
                binding.panGroup.visible()

                binding.actionButton.setText(R.string.submit)
                binding.actionButton.isEnabled = true

                binding.selfiePreview.apply {
                    setBackground(R.drawable.bg_capture_filled)
                    setText(getString(R.string.selfie_captured))
                    setTextColor(R.color.capture_text_filled)
                    setImage(mCurrentPhotoPath)
                    setViewListener {
                        startActivity(
                                PreviewActivity.Companion.createIntent(
                                        requireContext(),
                                        mCurrentPhotoPath,
                                        true))
                    }
                }
            } else {
                // No usable face found: drop the photo and ask for another one
                binding.businessGroup.visible()
                binding.panGroup.gone()

                // With the path cleared, a tap on Submit finds nothing to send even if the button
                // were enabled.
                selfiePath = null
                binding.actionButton.setText(R.string.submit)
                binding.actionButton.isEnabled = false
                val message = getString(R.string.failed_to_detect_face)
                binding.actionButton.showSnackBar(message)
            }
        })
    }

    /**
     * Adds the current attempt count to the given properties and sends them under the selfie
     * verification event.
     */
    private fun trackEvent(eventProperties: HashMap<String, Any>) {
        eventProperties["Number of attempts"] = attemptCount
        analytics.trackEvent(EventName.SELFIE_VERIFICATION, eventProperties)
    }

    /**
     * Used by the error observer; the reason is the error's text.
     */
    private fun trackFailure(message: String) {
        val eventProperties = HashMap<String, Any>()
        eventProperties["Status"] = "Failure"
        eventProperties["Failure reason"] = message
        trackEvent(eventProperties)
    }

    /**
     * Used by the data observer when the upload returns a result.
     */
    private fun trackSuccess() {
        val eventProperties = HashMap<String, Any>()
        eventProperties["Status"] = "Success"
        trackEvent(eventProperties)
    }
}

/** The submit button and the view showing the accepted selfie. */
private val SelfieFragmentBinding.actionButton get() = confirmButton
/**
 * Maps the names used above onto the generated binding fields.
 */
private val SelfieFragmentBinding.selfiePreview get() = panSelfieCapture

/** The upload call of the selfie step: its answer and start. */
private val SendSelfieViewModel.selfieData get() = data
/**
 * Starts the upload; the submit listener calls it only after setting multipartBody.
 */
private fun SendSelfieViewModel.uploadSelfie() = load2()
