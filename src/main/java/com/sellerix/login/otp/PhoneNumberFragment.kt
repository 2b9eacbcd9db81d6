/*
 * Collects a mobile number, checks it and asks the login view model's event tracker to send an OTP
 * to it. The tracker's error, loading and data LiveData drive the screen: errors open a dialog,
 * loading shows progress, and each data emission opens an OTP bottom sheet. On view creation the
 * fragment also opens the device's phone-number hint picker, and a chosen number is filled in and
 * submitted. The attempt count survives recreation through the saved state. Reset and retry go to
 * the tracker, and back/forward navigation goes to the parent fragment.
 */
package com.sellerix.login.otp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.gms.common.api.GoogleApiClient
import com.sellerix.androidbase.fragment.BaseFragment
import com.sellerix.commonui.widget.CommonDialog
import com.sellerix.login.LoginResources
import com.sellerix.login.databinding.PhoneNumberBinding
import com.sellerix.login.listener.LoginFlowListener
import com.sellerix.login.viewmodel2.LoginViewModel
import dagger.android.support.AndroidSupportInjection
import java.util.regex.Pattern
import javax.inject.Inject

class PhoneNumberFragment : BaseFragment(), PhoneNumberContract, LoginFlowListener, IOtpRetry {

    companion object {
        /**
         * Request code for the hint picker, matched in onActivityResult to pick out its result.
         */
        const val REQ_PHONE_SELECTION = 121
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy, because viewModelFactory is only injected in onAttach, so the view model must not be
     * touched before then.
     */
    private val viewModelLazy = lazy { ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java) }
    private lateinit var binding: PhoneNumberBinding
    /**
     * Counts data emissions from the tracker and is passed to each OTP sheet, saved under
     * "otpAttemptCount".
     */
    private var attemptCount = 0
    private var parentListener: LoginFlowListener? = null
    private var hintApiClient: GoogleApiClient? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
        // Set only when the parent fragment implements LoginFlowListener; otherwise goBack and
        // goForward do nothing.
        if (parentFragment is LoginFlowListener) parentListener = parentFragment as? LoginFlowListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PhoneNumberBinding.inflate(inflater, container)
        // Restores the count after recreation; a fresh start begins at 0.
        attemptCount = savedInstanceState?.getInt("otpAttemptCount") ?: 0
        // On API levels below O this block is skipped and the field keeps its default focus
        // behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val telephonyManager = requireContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // With a SIM in the device the phone field does not take focus by touch
            if (telephonyManager.simState != TelephonyManager.SIM_STATE_ABSENT) {
                binding.phoneInput.apply {
                    isFocusableInTouchMode = false
                    isFocusable = false
                }
            }
        }
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("otpAttemptCount", attemptCount)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Let the user pick one of the device's phone numbers
        val apiClient = GoogleApiClient.Builder(requireContext()).addApi(Auth.CREDENTIALS_API).build()
        // Connected here and disconnected in onDestroyView, so each view creation opens its own
        // client.
        apiClient.connect()
        hintApiClient = apiClient

        val hintRequest = HintRequest.Builder().setPhoneNumberIdentifierSupported(true).build()
        val intent = Auth.CredentialsApi.getHintPickerIntent(apiClient, hintRequest)

        try {
            // Runs on every view creation, recreation included; if launching fails, the error is
            // only printed and the user can still type a number.
            startIntentSenderForResult(intent.intentSender, REQ_PHONE_SELECTION, null, 0, 0, 0, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.continueButton.setOnClickListener {
            val phone = binding.phoneInput.text
            // The pattern needs exactly ten digits starting with 6 to 9: "9876543210" passes,
            // while "5876543210" or a nine-digit number shows the error.
            if (phone.isNullOrEmpty() || !Pattern.compile("^[6789][0-9]{9}$", Pattern.CASE_INSENSITIVE)
                    .matcher(phone).matches()
            ) {
                binding.phoneInput.setError(LoginResources.LoginStrings.errorMobile)
            } else {
                getLoginViewModel().getEventTracker().prepareAndSendOtp(
                    binding.phoneInput.text
                )
            }
        }
        // Null messages are skipped; otherwise progress is hidden before the dialog shows.
        getLoginViewModel().getEventTracker().error.observe(viewLifecycleOwner, Observer { message ->
            if (message != null) {
                hideProgress()
                CommonDialog.CommonDialogBuilder(requireContext())
                    .setCancelable(true)
                    .setTitle(getString(LoginResources.LoginStrings.errorDialogTitle))
                    .setMessage(message.text)
                    .setSingleButton(getString(LoginResources.LoginStrings.errorDialogHeading))
                    .show()
            }

        })
        // Only shows progress; hiding it is left to the error and data observers.
        getLoginViewModel().getEventTracker().loading.observe(viewLifecycleOwner, Observer { flag ->
            if (flag == true) showProgress()
        })
        getLoginViewModel().getEventTracker().data.observe(viewLifecycleOwner, Observer { data ->
            if (data != null) {
                hideProgress()
                // Incremented before the sheet is built, so the first sheet receives 1 and the
                // next receives 2.
                attemptCount++
                OtpBottomSheetFragment.getInstance(
                    binding.phoneInput.text,
                    data.requestProcessTimeId,
                    attemptCount
                ).show(
                    parentFragmentManager,
                    OtpBottomSheetFragment::class.java.canonicalName
                )
            }
        })

        binding.phoneInput.editText?.run {
            inputType = InputType.TYPE_CLASS_NUMBER
            // Ten characters, matching the ten digits the continue check requires.
            setFilters(arrayOf(InputFilter.LengthFilter(10)))
            setSingleLine(true)
            imeOptions = EditorInfo.IME_ACTION_DONE
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // The Done action is consumed even when the button is disabled; it just does
                    // not submit then.
                    if (binding.continueButton.isEnabled) {
                        binding.continueButton.performClick()
                    }
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }

            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(chars: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(chars: CharSequence?, start: Int, before: Int, count: Int) {
                    // Any edit clears the validation error that the continue button set.
                    binding.phoneInput.setError(null)
                }

                override fun afterTextChanged(editable: Editable?) {}
            })
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            REQ_PHONE_SELECTION -> {
                if (resultCode == Activity.RESULT_OK) {
                    val credentials: Credential? = data?.getParcelableExtra(Credential.EXTRA_KEY)
                    if (credentials != null) {
                        // A hint such as "+919876543210" becomes "9876543210", which passes the
                        // pattern, and the click then validates and submits it right away; an id
                        // without that prefix is used as is.
                        binding.phoneInput.editText?.setText(credentials.id.removePrefix("+91"))
                        binding.continueButton.performClick()
                    }
                }
            }
        }
    }

    private fun getLoginViewModel() = viewModelLazy.value

    override fun onDestroyView() {
        // Releases the client opened in onViewCreated, and nulling it stops a later disconnect on
        // a stale client.
        hintApiClient?.disconnect()
        hintApiClient = null
        super.onDestroyView()
    }

    override fun resetState() {
        // Hands straight to the event tracker.
        getLoginViewModel().getEventTracker().reset()
    }

    override fun retryOtp() {
        // Hands straight to the event tracker.
        getLoginViewModel().getEventTracker().retry()
    }

    override fun goBack() {
        // Does nothing when no parent listener was found in onAttach.
        parentListener?.goBack()
    }

    override fun goForward() {
        parentListener?.goForward()
    }
}
