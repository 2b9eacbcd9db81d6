/*
 * A bottom sheet where the user types an amount to confirm a bank account, using the account
 * number and IFSC code passed in by newInstance. Typing enables the submit button. Tapping it or
 * pressing Done sends the trimmed text and the account number to the confirm-amount model of the
 * fragment-scoped OnboardingViewModel. Observers on that model drive the outcome: loading shows
 * the sheet, a recoverable error dismisses it, failures show inline or in a dialog, and
 * confirmation posts BANK_VERIFIED to an activity-scoped view model. Injection in onAttach must
 * happen before any view model is read.
 */
package com.sellerix.onboarding.bankamount

import android.content.Context
import android.os.Bundle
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
import com.sellerix.analytics.EventName
import com.sellerix.analytics.EventTracker
import com.sellerix.androidbase.fragment.KeyboardAwareBottomSheet
import com.sellerix.commonui.widget.CommonDialog
import com.sellerix.onboarding.R
import com.sellerix.onboarding.bankverification.BankVerificationConfirmViewModel
import com.sellerix.onboarding.binding.PinEntryBinding
import com.sellerix.onboarding.viewmodel.OnboardingStatusViewModel
import com.sellerix.onboarding.viewmodel.OnboardingViewModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class BankAmountFragment : KeyboardAwareBottomSheet() {

    companion object Factory {
        /**
         * The argument keys must match those read by the accountNumber and ifscCode delegates. A
         * fragment built any other way throws on the first read of either, because of the !!
         * calls.
         */
        fun newInstance(accountNumber: String, ifscCode: String): BankAmountFragment {
            return BankAmountFragment().apply {
                arguments = Bundle().apply {
                    putString("AccountNumber", accountNumber)
                    putString("ifscCode", ifscCode)
                }
            }
        }
    }

    @Inject
    lateinit var analytics: EventTracker

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var binding: PinEntryBinding
    private val viewModel: OnboardingViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(OnboardingViewModel::class.java) }
    /**
     * Scoped to the activity, so the screen behind the sheet still receives the event posted after
     * the sheet is dismissed.
     */
    private val parentViewModel: OnboardingStatusViewModel by lazy { ViewModelProvider(requireActivity()).get(OnboardingStatusViewModel::class.java) }
    private val accountNumber by lazy { arguments?.getString("AccountNumber")!! }
    private val ifscCode by lazy { arguments?.getString("ifscCode")!! }



    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onCreateView first touches viewModel, because its lazy delegate reads
        // the lateinit viewModelFactory.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PinEntryBinding.inflate(inflater, container)
        // Runs before the observers are attached, so the button starts disabled.
        setupViews()
        binding.actionButton.setOnClickListener { viewModel.bankVerification.submitAmount(binding.pinInput.text.trim().toString(), accountNumber) }
        // Only a true value calls notifySheetShown; false or null does nothing here.
        viewModel.bankVerification.isEnabled.observe(this, Observer { if (it == true) notifySheetShown() })
        viewModel.bankVerification.isRecoverableError.observe(this, Observer {
            if (it == true) {
                notifySheetHidden()
                dismiss()
            }
        })
        // A null message is ignored. Otherwise the failure is tracked and shown as an inline
        // error, and the sheet stays open for another try.
        viewModel.bankVerification.infoMessage.observe(this, Observer { infoMessage -> infoMessage?.let { trackFailure(it);notifySheetHidden();binding.pinInput.setError(it); } })
        viewModel.bankVerification.isConfirmed.observe(this, Observer { isConfirmed ->
            if (isConfirmed == true) {
                trackSuccess()
                notifySheetHidden()
                // The sheet closes; the activity-scoped events stream carries the result onward.
                dismiss()
                parentViewModel.events.value = OnboardingStatusViewModel.OnboardingEvent.BANK_VERIFIED
            }
        })

        // Unlike infoMessage, this shows a cancelable dialog with a single OK button. The sheet
        // itself is not dismissed.
        viewModel.bankVerification.fallbackMessage.observe(this, Observer { fallbackMessage ->
            fallbackMessage?.let {
                trackFailure(it)
                notifySheetHidden()
                CommonDialog.CommonDialogBuilder(requireContext())
                    .setCancelable(true)
                    .setTitle(getString(R.string.verification_failed))
                    .setMessage(it)
                    .setSingleButton(getString(R.string.ok))
                    .show()
            }
        })

        return binding.root
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)


        binding.pinInput.editText.run {
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            // The limit counts every character, decimal point included, so "99.50" fits but
            // "100.50" does not.
            filters = arrayOf(InputFilter.LengthFilter(5))
            isSingleLine = true
            imeOptions = EditorInfo.IME_ACTION_DONE
            setOnEditorActionListener { _, actionId, _ ->
                return@setOnEditorActionListener when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        // Done submits only while the button is enabled, meaning the text is
                        // non-empty, so it follows the same rule as a tap.
                        if (binding.actionButton.isEnabled) binding.actionButton.performClick()
                        true
                    }
                    else -> false
                }
            }
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Every edit clears the EditText's error and rechecks the button, so deleting
                    // the last character disables it again.
                    error = null
                    binding.actionButton.isEnabled = s != null && s.length > 0
                }

            })
        }
    }

    private fun trackEvent(trackingDataMap: HashMap<String, Any?>) {
        // Both success and failure events pass through here, so each carries the first four
        // characters of the IFSC code under "Bank"; for "ABCD0123456" that is "ABCD".
        trackingDataMap["Bank"] = ifscCode.subSequence(0, 4)
        analytics.trackEvent(EventName.BANK_VERIFICATION, trackingDataMap)
    }

    private fun trackFailure(failureMessage: String) {
        val trackingDataMap = HashMap<String, Any?>()
        trackingDataMap["Status"] = "Failure"
        // The same text shown to the user is recorded as the failure reason.
        trackingDataMap["Failure reason"] = failureMessage
        trackEvent(trackingDataMap)
    }

    private fun trackSuccess() {
        val trackingDataMap = HashMap<String, Any?>()
        trackingDataMap["Status"] = "Success"
        trackEvent(trackingDataMap)
    }

    /**
     * The amount field starts empty, so submit stays off until something is typed.
     */
    private fun setupViews() {
        binding.pinInput.setTitle(getString(R.string.bank_amount_title))
        binding.actionButton.isEnabled = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/** The confirm-amount call of the shared onboarding view model. */
private val OnboardingViewModel.bankVerification get() = profileModel

/** True while the confirm-amount call runs. */
private val BankVerificationConfirmViewModel.isEnabled get() = loading

private val PinEntryBinding.actionButton get() = submitButton
