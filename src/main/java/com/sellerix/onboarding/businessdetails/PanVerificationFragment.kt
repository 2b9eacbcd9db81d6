/*
 * Collects a PAN number and a photo, checks the photo for a face, and uploads both as a multipart
 * body through the onboarding view model. onAttach injects dependencies and picks up the
 * navigation and loader hosts, onCreateView observes the upload's error, progress and result, and
 * onViewCreated wires the input and the capture views. A captured photo is kept in photoPath only
 * if face detection returns true, and the submit click builds and sends the body only while
 * photoPath is set. attemptCount survives state saves and is attached to every analytics event.
 * The extensions at the end map the names used here onto the binding and view-model members.
 */
package com.sellerix.onboarding.businessdetails

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.sellerix.analytics.EventName
import com.sellerix.analytics.EventTracker
import com.sellerix.androidbase.LoaderView
import com.sellerix.camera.activity.PreviewActivity
import com.sellerix.camera.activity.TipUi
import com.sellerix.camera.capture.PhotoCaptureFragment
import com.sellerix.commonui.text.PatternUtil
import com.sellerix.commonui.widget.CommonDialog
import com.sellerix.commonutil.display.gone
import com.sellerix.commonutil.display.showSnackBar
import com.sellerix.commonutil.display.visible
import com.sellerix.network.model.Message
import com.sellerix.network.model.response.onboarding.SendIdentityDetailsResponse
import com.sellerix.network.state.MultipartUtil
import com.sellerix.onboarding.IOnboardingNavigation
import com.sellerix.onboarding.R
import com.sellerix.onboarding.binding.PanDetailsBinding as IdentityDetailsFragmentBinding
import com.sellerix.onboarding.resource.SendIdentityDetailsViewModel
import com.sellerix.onboarding.view.BusinessDetailsViewEditText
import com.sellerix.onboarding.face.FaceDetector
import com.sellerix.onboarding.viewmodel.OnboardingViewModel
import dagger.android.support.AndroidSupportInjection
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import javax.inject.Inject

/**
 * onImageCaptured overrides a PhotoCaptureFragment callback and receives the file path of each
 * photo taken through launchCamera.
 */
class PanVerificationFragment : PhotoCaptureFragment() {

    // region Fields
    private var navigation: IOnboardingNavigation? = null

    /**
     * Set only when the host activity implements LoaderView, so every loader call goes through a
     * null-safe call and does nothing otherwise.
     */
    private var activityListener: LoaderView? = null

    private lateinit var binding: IdentityDetailsFragmentBinding

    /**
     * Holds the last captured photo path; it is set before face detection and cleared again if no
     * face is found.
     */
    private var photoPath: String? = null
    /**
     * Incremented on each submit click that has a photo, saved in onSaveInstanceState, restored in
     * onCreateView and reported with each analytics event.
     */
    private var attemptCount = 0

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: EventTracker

    /**
     * Lazy, so viewModelFactory, injected in onAttach, is already set on first access; the model
     * is scoped to this fragment.
     */
    private val viewModel: OnboardingViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
                .get(OnboardingViewModel::class.java)
    }


    // endregion
    //region LifeCycle
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before anything reads viewModelFactory or analytics.
        AndroidSupportInjection.inject(this)

        // If the parent fragment does not implement IOnboardingNavigation, navigation stays null
        // and the success path navigates nowhere.
        if (parentFragment is IOnboardingNavigation) {
            navigation = (parentFragment as IOnboardingNavigation)
        }

        if (context is LoaderView) {
            activityListener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = IdentityDetailsFragmentBinding.inflate(inflater, container)
        // On first creation savedInstanceState is null, so the count starts at 0; getInt also
        // gives 0 if the key is absent.
        attemptCount = savedInstanceState?.getInt("attemptCount") ?: 0

        // Setup listeners
        viewModel.repositoryModel.failure.observe(
            viewLifecycleOwner,
            Observer { error: Message? ->
                if (null != error) {
                    // The error text is sent as the failure reason before the loader is hidden and
                    // the dialog is shown.
                    trackFailure(error.text)
                    activityListener?.hideLoader()
                    CommonDialog.CommonDialogBuilder(requireContext())
                        .setCancelable(true)
                        .setTitle(getString(R.string.verification_failed))
                        .setMessage(error.text)
                        .setSingleButton(getString(R.string.ok))
                        .show()
                }
            })

        // Only a true value shows the loader; false does nothing here, because hiding is left to
        // the failure and result observers.
        viewModel.repositoryModel.progress.observe(viewLifecycleOwner, Observer { inProgress ->
            if (true == inProgress) {
                activityListener?.showLoader()
            }
        })

        viewModel.repositoryModel.sendDetails.observe(
            viewLifecycleOwner,
            Observer { data: SendIdentityDetailsResponse.SendIdentityDetailsData? ->
                data?.apply {
                    // Any non-null data counts as success: it is tracked, the loader is hidden and
                    // navigation's onRetry is called.
                    trackSuccess()
                    activityListener?.hideLoader()
                    navigation?.onRetry()
                }
            })

        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one read in onCreateView.
        outState.putInt("attemptCount", attemptCount)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.businessNameInput.editText?.apply {
            // For single line
            setSingleLine(true)
            // The Done action lets the user close the keyboard after the single-line PAN entry.
            imeOptions = EditorInfo.IME_ACTION_DONE
        }

        // Add PAN input filters.
        binding.businessNameInput.editText?.filters = arrayOf(
            InputFilter.AllCaps(),
            InputFilter.LengthFilter(10),
            PatternUtil.Companion.createPatternFilter(PatternUtil.getAlphanumericPattern())
        )

        // Tapping the shown value reopens the edit field through clearValue, which calls
        // showEditField.
        binding.businessNameInput.setValueViewClickListener {
            binding.businessNameInput.clearValue()
        }

        binding.panFrontCapture.apply {
            setBackground(R.drawable.bg_capture_empty)
            setText(getString(R.string.capture_pan_front))
            setStaticImage(R.drawable.ic_pan_placeholder)
            // Opens the camera with the PAN title, subtitle, hint and tip UI; the result comes
            // back through onImageCaptured.
            setViewListener {
                launchCamera(
                    false,
                    getString(R.string.pan_camera_title),
                    getString(R.string.pan_camera_subtitle),
                    getString(R.string.pan_camera_hint),
                    TipUi.PAN,
                    "43:27"
                )
            }
        }

        // Setup Selfie Capture
        binding.panSelfieCapture.apply {
            setBackground(R.drawable.bg_capture_empty)
            setText(getString(R.string.capture_pan_selfie))
            setTextColor(R.color.capture_text)
            setStaticImage(R.drawable.ic_pan_placeholder)
            setViewListener {
                launchCamera(
                    false,
                    getString(R.string.pan_camera_title),
                    getString(R.string.pan_camera_subtitle),
                    getString(R.string.pan_camera_hint),
                    TipUi.PAN,
                    "43:27"
                )
            }
        }

        binding.businessNameInput.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // Empty method as moves to onTextChanged
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (s?.isNotEmpty() == true) {
                    // The length filter caps the input at 10 characters, so 10 means complete. For
                    // example, typing the tenth character while previewPanGroup is gone hides
                    // panGroup, shows the value view and closes the keyboard. Shorter text, or a
                    // visible previewPanGroup, changes nothing.
                    if (s.length == 10 && binding.previewPanGroup.visibility == View.GONE) {
                        binding.panGroup.gone()
                        binding.businessNameInput.showValue()

                        // Hide keyboard
                        binding.businessNameInput.editText?.apply {
                            val imm =
                                context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            // HIDE_NOT_ALWAYS closes the keyboard unless the user opened it
                            // explicitly.
                            imm.hideSoftInputFromWindow(
                                windowToken,
                                InputMethodManager.HIDE_NOT_ALWAYS
                            )
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Empty
            }
        })

        binding.actionButton.setOnClickListener {
            // With no accepted photo the click does nothing.
            photoPath?.let { panPath ->
                viewModel.repositoryModel.apply {
                    // The attempt is counted before the body is built, so a click that returns
                    // early below is still counted.
                    attemptCount++

                    val panNumber = binding.businessNameInput.getText().trim()

                    // Write multipart body
                    val bos = ByteArrayOutputStream()
                    // The whole body is built in memory: the panNumber form field, the image file
                    // part, then the closing boundary.
                    val dos = DataOutputStream(bos)
                    MultipartUtil.writeFormField(dos, "panNumber", panNumber)
                    // If the image bytes cannot be read, the handler returns without writing the
                    // boundary or submitting.
                    MultipartUtil.writeFilePart(dos, MultipartUtil.readFileBytes(panPath) ?: return@setOnClickListener, "panImage", "panImage")
                    // Closing boundary
                    dos.writeBytes(
                        MultipartUtil.getDashes() + MultipartUtil.getBoundary() +
                                MultipartUtil.getDashes() + MultipartUtil.getCrlf()
                    )
                    // multipartBody must be set before submit, which calls load2, so the request
                    // carries this body.
                    multipartBody = bos.toByteArray()
                    submit()
                }
            }
        }
    }

    override fun onImageCaptured(mCurrentPhotoPath: String) {
        activityListener?.showLoader()
        // Stored before detection; the no-face branch clears it again.
        photoPath = mCurrentPhotoPath

        binding.actionButton.setText(R.string.detecting_face)
        // The button stays disabled while detection runs, so the unchecked photo cannot be
        // submitted.
        binding.actionButton.isEnabled = false

        // The result is observed with viewLifecycleOwner, so it is dropped if the view is
        // destroyed before detection finishes.
        FaceDetector.containsFace(
            requireContext(),
            Uri.fromFile(File(mCurrentPhotoPath))
        ).observe(viewLifecycleOwner, Observer {
            activityListener?.hideLoader()
            // A null result is treated the same as false, meaning no face.
            if (it == true) {
                // Face present
                binding.previewPanGroup.gone()
                binding.panGroup.visible()

                binding.actionButton.setText(R.string.submit)
                binding.actionButton.isEnabled = true

                binding.panBackCapture.apply {
                    setBackground(R.drawable.bg_capture_done)
                    setText(getString(R.string.pan_captured))
                    setTextColor(R.color.captured_text)
                    setImage(mCurrentPhotoPath)
                    // Tapping the captured image opens it full screen in PreviewActivity.
                    setViewListener {
                        startActivity(
                            PreviewActivity.Companion.createIntent(
                                requireContext(),
                                mCurrentPhotoPath,
                                true
                            )
                        )
                    }
                }
            } else {
                // No face present

                binding.previewPanGroup.visible()
                binding.panGroup.gone()
                // Clearing the path makes the submit click a no-op until a photo with a face is
                // taken.
                photoPath = null

                binding.actionButton.setText(R.string.submit)
                binding.actionButton.isEnabled = false

                binding.actionButton.showSnackBar(
                    getString(R.string.failed_to_detect_face)
                )
            }
        })
    }
    //endregion
    private fun trackEvent(eventData: HashMap<String, Any>) {
        // Adds the attempt count to the caller's map before sending it under PAN_VERIFICATION.
        eventData["Number of attempts"] = attemptCount
        analytics.trackEvent(EventName.PAN_VERIFICATION, eventData)
    }

    // Failure tracking
    private fun trackFailure(errorCode: String) {
        val eventData = HashMap<String, Any>()
        eventData["Status"] = "Failure"
        // The failure reason is the error text from the view model.
        eventData["Failure reason"] = errorCode

        trackEvent(eventData)
    }

    // Success tracking
    private fun trackSuccess() {
        val eventData = HashMap<String, Any>()
        // Success events carry only the status and the attempt count.
        eventData["Status"] = "Success"

        trackEvent(eventData)
    }

    companion object {
        @JvmStatic
        fun newInstance() = PanVerificationFragment().apply {
            // An empty arguments bundle; the fragment reads no arguments.
            arguments = Bundle()
        }
    }
}

/** The submit button and the group shown before a usable photo is taken. */
private val IdentityDetailsFragmentBinding.actionButton get() = submitButton
/**
 * previewPanGroup is visible after a rejected photo, and while it is visible the 10-character
 * check in the text watcher is skipped.
 */
private val IdentityDetailsFragmentBinding.previewPanGroup get() = businessGroup

/** The upload call of the PAN step: its error, progress, answer and start. */
private val SendIdentityDetailsViewModel.failure get() = error
private val SendIdentityDetailsViewModel.progress get() = loading
private val SendIdentityDetailsViewModel.sendDetails get() = data
/**
 * submit starts the upload; its outcome arrives through failure, progress and sendDetails.
 */
private fun SendIdentityDetailsViewModel.submit() = load2()

/** Opens the input again for editing. */
private fun BusinessDetailsViewEditText.clearValue() = showEditField()
