/*
 * Runs a bank account form that opens one field per step: each click of the action button reveals
 * the account holder name, then the account number, then the IFSC field, and checks each field
 * before going on. Once all three pass, it fills the account model's request parameters and starts
 * verification. On view creation it gives the bank model the stored mobile number and fetches the
 * existing status. LiveData observers on the bank and account models then toggle the fields, an
 * error panel, dialogs and a BankAmountFragment sheet, or leave through the parent's navigation.
 * The steps share state only through each field's visibility and text, which the button handler
 * and the value-view click listeners read to choose what comes next.
 */
package com.sellerix.onboarding.businessdetails

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.sellerix.androidbase.fragment.BaseFragment
import com.sellerix.commonui.text.PatternUtil
import com.sellerix.commonui.widget.CommonDialog
import com.sellerix.commonutil.display.gone as hide
import com.sellerix.commonutil.display.isValidAccountNumber
import com.sellerix.commonutil.display.isValidIfsc
import com.sellerix.commonutil.display.visible as show
import com.sellerix.onboarding.IOnboardingNavigation
import com.sellerix.onboarding.R
import com.sellerix.onboarding.binding.BusinessDetailsBinding as BankDetailsFragmentBinding
import com.sellerix.onboarding.bankverification.BankVerificationInitiateViewModel
import com.sellerix.onboarding.bankverification.BankVerificationStatusViewModel
import com.sellerix.onboarding.view.BusinessDetailsViewEditText
import com.sellerix.onboarding.bankamount.BankAmountFragment
import com.sellerix.onboarding.viewmodel.OnboardingViewModel
import com.sellerix.sharedpreference.login.LoginStore
import com.sellerix.sharedpreference.profile.ProfileStore
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Gets navigation callbacks only when its parent fragment implements IOnboardingNavigation; hosted
 * any other way, the flow cannot close itself.
 */
class BankDetailsFragment : BaseFragment() {

    companion object {
        /**
         * Attaches an empty arguments Bundle, so no values are passed in and all data comes from
         * the injected stores and the view model.
         */
        fun newInstance(): BankDetailsFragment {
            val fragment = BankDetailsFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var iLoginSharedPreference: LoginStore
    @Inject
    lateinit var iProfileSharedPreference: ProfileStore
    /**
     * Scoped to this fragment through ViewModelProvider(this), not to the parent or activity; it
     * needs viewModelFactory, so it must not be read before onAttach has injected.
     */
    private val viewModel: OnboardingViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(OnboardingViewModel::class.java)
    }

    /**
     * Assigned in onCreateView; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: BankDetailsFragmentBinding

    /**
     * Stays null when the parent does not implement IOnboardingNavigation, which turns every
     * onCancel call below into a no-op.
     */
    private var navigation: IOnboardingNavigation? = null

    /**
     * Read from the login store once, on first use, and cached; callers replace a null number with
     * an empty string.
     */
    private val cellNumberProvider by lazy { iLoginSharedPreference.mobileNumber }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come before anything reads the lazy view model or the store-backed
        // fields.
        AndroidSupportInjection.inject(this)
        parentFragment?.let {
            if (it is IOnboardingNavigation) {
                navigation = it
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Observers are tied to viewLifecycleOwner, so they detach with the view and are
        // registered again for each new view.
        binding = BankDetailsFragmentBinding.inflate(inflater, container)
        viewModel.bankModel.isComplete.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                notifyVisible()
            }
        })
        // A non-null status reopens the form at its first step: the name is shown and focused,
        // number and IFSC are hidden, the error panel is cleared and the button is enabled, so the
        // next clicks walk the steps again.
        viewModel.bankModel.verificationStatus.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                notifyHidden()
                binding.accountHolderNameView.show()
                binding.accountHolderNameView.editText?.requestFocus()
                if (binding.accountNumberView.visibility == View.VISIBLE) {
                    binding.accountNumberView.hide()
                }
                if (binding.ifscView.visibility == View.VISIBLE) {
                    binding.ifscView.hide()
                }
                binding.errorView.hide()
                binding.actionButton.isEnabled = true
            }
        })
        // On error the three fields are hidden and the panel shows the error text, with a button
        // that calls retry on the bank model; disabling the action button also disables the
        // keyboard NEXT/DONE keys, because setupEditText checks isEnabled first.
        viewModel.bankModel.error.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                notifyHidden()
                binding.accountNumberView.hide()
                binding.accountHolderNameView.hide()
                binding.ifscView.hide()
                binding.errorView.show()
                binding.errorView.setTitle(it.text)
                binding.errorView.setSubtitleResource(R.string.bank_details_error_subtitle)
                binding.errorView.setOnButtonClick {
                    viewModel.bankModel.retry()
                }
                binding.actionButton.isEnabled = false
            }
        })
        // Once the bank is reported verified, the form closes through the parent's onCancel.
        viewModel.bankModel.isBankVerified.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                notifyHidden()
                navigation?.onCancel()
            }
        })
        // Saved bank details fill all three fields and store the bank name in the profile. The
        // amount sheet then gets the number and IFSC read back from the fields, so it receives
        // what the fields now hold, trimmed, rather than the raw model values.
        viewModel.bankModel.bankDetails.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                binding.accountHolderNameView.show()
                binding.accountNumberView.show()
                binding.ifscView.show()
                binding.accountNumberView.editText?.setText(it.accountNumber)
                binding.accountHolderNameView.editText?.setText(it.accountHolderName)
                binding.ifscView.editText?.setText(it.ifsc)
                iProfileSharedPreference.bankName = it.bankName
                val accNo = binding.accountNumberView.text.trim()
                val iFSC = binding.ifscView.text.trim()
                BankAmountFragment.newInstance(accNo, iFSC)
                    .show(parentFragmentManager, BankAmountFragment::class.java.canonicalName)
            }
        })
        // When initiation is allowed, the holder name is reset to the profile name, overwriting
        // any name set earlier.
        viewModel.bankModel.canInitiate.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                binding.accountHolderNameView.editText?.setText(iProfileSharedPreference.name)
            }
        })
        // Each non-null status description opens its own cancelable single-button dialog.
        viewModel.bankModel.statusDescription.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                CommonDialog.CommonDialogBuilder(requireContext())
                    .setCancelable(true)
                    .setTitle(getString(R.string.bank_status_dialog_title))
                    .setMessage(it)
                    .setSingleButton(getString(R.string.bank_status_dialog_button))
                    .show()
            }
        })
        // Both models call notifyVisible when their isComplete emits true, and notifyHidden on a
        // new status, request result or error.
        viewModel.accountModel.isComplete.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                notifyVisible()
            }
        })
        viewModel.accountModel.initiated.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                notifyHidden()
            }
        })
        viewModel.accountModel.error.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                notifyHidden()
            }
        })
        viewModel.accountModel.accountVerified.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                notifyHidden()
                navigation?.onCancel()
            }
        })
        // A failed account check opens the amount sheet with the number and IFSC currently typed
        // in the fields.
        viewModel.accountModel.accountNotVerified.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                val accNo = binding.accountNumberView.text.trim()
                val iFSC = binding.ifscView.text.trim()
                BankAmountFragment.newInstance(accNo, iFSC)
                    .show(parentFragmentManager, BankAmountFragment::class.java.canonicalName)
            }
        })
        // Uses the same dialog as the bank status description, but shows the account model's error
        // text.
        viewModel.accountModel.errorText.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                CommonDialog.CommonDialogBuilder(requireContext())
                    .setCancelable(true)
                    .setTitle(getString(R.string.bank_status_dialog_title))
                    .setMessage(it)
                    .setSingleButton(getString(R.string.bank_status_dialog_button))
                    .show()
            }
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each click moves at most one step. With the name hidden, the first click shows it and
        // returns. The next click, if the name is non-empty, shows the name as a value and reveals
        // the number field, changing the button text. Later clicks validate the number and then
        // the IFSC the same way. Only a click with all three visible and valid reaches the
        // request.
        binding.actionButton.setOnClickListener {
            if (binding.accountHolderNameView.visibility == View.GONE) {
                binding.accountHolderNameView.show()
                binding.accountHolderNameView.editText?.requestFocus()
                return@setOnClickListener
            } else {
                // A name that is empty after trimming sets an error and stops the click; the
                // name's TextWatcher clears that error on the next edit.
                if (binding.accountHolderNameView.text.trim().isEmpty()) {
                    binding.accountHolderNameView.setError(getString(R.string.error_account_holder_name))
                    return@setOnClickListener
                } else {
                    binding.accountHolderNameView.showValue()
                }
            }
            if (binding.accountNumberView.visibility == View.GONE) {
                binding.accountNumberView.show()
                binding.accountNumberView.editText?.requestFocus()
                binding.actionButton.setText(R.string.action_button_account_number)
                return@setOnClickListener
            } else {
                // Checked with isValidAccountNumber on the trimmed text; a failure leaves the
                // field in edit mode with an error.
                if (!binding.accountNumberView.text.trim().isValidAccountNumber()
                ) {
                    binding.accountNumberView.setError(getString(R.string.error_account_number))
                    return@setOnClickListener
                } else {
                    binding.accountNumberView.showValue()
                }
            }
            if (binding.ifscView.visibility == View.GONE) {
                binding.ifscView.show()
                binding.ifscView.editText?.requestFocus()
                binding.actionButton.setText(R.string.action_button_ifsc)
                return@setOnClickListener
            } else {
                if (!binding.ifscView.text.trim().isValidIfsc()) {
                    binding.ifscView.setError(getString(R.string.error_ifsc))
                    return@setOnClickListener
                } else {
                    binding.ifscView.showValue()
                }
            }
            // Each submit overwrites all five keys in requestParams before initiateVerification
            // runs, so no values from an earlier attempt remain under these keys.
            with(viewModel.accountModel) {
                val accNo = binding.accountNumberView.text.trim()
                val iFSC = binding.ifscView.text.trim()
                val name = binding.accountHolderNameView.text.trim()
                // With no stored mobile number, "cell" is sent as an empty string.
                val cell = cellNumberProvider ?: ""
                requestParams.put("accNum", accNo)
                requestParams.put("ifsc", iFSC)
                requestParams.put("accountHolderName", name)
                requestParams.put("cell", cell)
                requestParams.put("impsSource", "MERCHANT_APP")
                initiateVerification()
            }
        }
        // The name field is disabled with input type TYPE_NULL, so no keyboard opens and the value
        // comes only from the profile store or the bank details observer.
        binding.accountHolderNameView.editText?.let {
            it.isEnabled = false
            it.inputType = EditorInfo.TYPE_NULL
            it.setOnClickListener {
                // intentionally empty
            }
            it.setText(iProfileSharedPreference.name)
        }
        // The account number accepts digit input only, at most 16 characters.
        binding.accountNumberView.editText?.inputType = EditorInfo.TYPE_CLASS_NUMBER
        binding.accountNumberView.editText?.filters = arrayOf(InputFilter.LengthFilter(16))
        binding.ifscView.editText?.let {
            // IFSC filters run in array order: truncate to 13 characters, uppercase, then keep
            // only what the alphanumeric pattern filter allows.
            val inputFilters = arrayOf(
                InputFilter.LengthFilter(13),
                InputFilter.AllCaps(),
                PatternUtil.Companion.createPatternFilter(PatternUtil.getAlphanumericPattern())
            )
            it.filters = inputFilters
        }
        // NEXT on the number and name fields and DONE on IFSC all submit through the action
        // button; see setupEditText.
        setupEditText(binding.accountNumberView.editText, EditorInfo.IME_ACTION_NEXT)
        setupEditText(binding.accountHolderNameView.editText, EditorInfo.IME_ACTION_NEXT)
        setupEditText(binding.ifscView.editText, EditorInfo.IME_ACTION_DONE)
        // Any edit to a field clears its error at once; the afterTextChanged and beforeTextChanged
        // callbacks do nothing.
        binding.accountHolderNameView.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.accountHolderNameView.setError(null)
            }
        })
        binding.accountNumberView.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.accountNumberView.setError(null)
            }
        })
        binding.ifscView.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.ifscView.setError(null)
            }
        })
        // Tapping the name's shown value opens the name for editing and collapses the other
        // fields. An empty number is hidden; otherwise the number is shown as a value. An IFSC
        // that fails validation is hidden; otherwise it is shown as a value. Hiding comes before
        // the visibility check, so hidden fields skip showValue.
        binding.accountHolderNameView.setValueViewClickListener {
            binding.accountHolderNameView.showEditField()
            if (binding.accountNumberView.text.trim().isEmpty()) {
                binding.accountNumberView.hide()
            }
            if (binding.accountNumberView.visibility == View.VISIBLE) {
                binding.accountNumberView.showValue()
            }
            if (!binding.ifscView.text.trim().isValidIfsc()) {
                binding.ifscView.hide()
            }
            if (binding.ifscView.visibility == View.VISIBLE) {
                binding.ifscView.showValue()
            }
        }
        // Same collapse as for the name, with the account number in edit mode; here the name is
        // hidden only when it is empty after trimming.
        binding.accountNumberView.setValueViewClickListener {
            binding.accountNumberView.showEditField()
            if (binding.accountHolderNameView.text.trim().isEmpty()) {
                binding.accountHolderNameView.hide()
            }
            if (binding.accountHolderNameView.visibility == View.VISIBLE) {
                binding.accountHolderNameView.showValue()
            }
            if (!binding.ifscView.text.trim().isValidIfsc()) {
                binding.ifscView.hide()
            }
            if (binding.ifscView.visibility == View.VISIBLE) {
                binding.ifscView.showValue()
            }
        }
        // Editing IFSC collapses the name and number fields to values, or hides them when they are
        // empty after trimming; here the number is checked only for emptiness, not validity.
        binding.ifscView.setValueViewClickListener {
            binding.ifscView.showEditField()
            if (binding.accountHolderNameView.text.trim().isEmpty()) {
                binding.accountHolderNameView.hide()
            }
            if (binding.accountHolderNameView.visibility == View.VISIBLE) {
                binding.accountHolderNameView.showValue()
            }
            if (binding.accountNumberView.text.trim().isEmpty()) {
                binding.accountNumberView.hide()
            }
            if (binding.accountNumberView.visibility == View.VISIBLE) {
                binding.accountNumberView.showValue()
            }
        }
        // The cell number is assigned before fetchStatus runs, so the fetch starts with it already
        // set; an empty string is used when none is stored.
        viewModel.bankModel.cellNumber = cellNumberProvider ?: ""
        viewModel.bankModel.fetchStatus()
    }

    /**
     * Makes the field single-line and sets its IME action. NEXT and DONE both trigger the action
     * button, but only while it is enabled, and return true to consume the event, so NEXT never
     * moves focus to another field. Other actions return false and get the default handling.
     */
    private fun setupEditText(editText: EditText?, imeOptions: Int) {
        editText?.let {
            it.isSingleLine = true
            it.imeOptions = imeOptions
            it.setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_NEXT,
                    EditorInfo.IME_ACTION_DONE -> {
                        if (binding.actionButton.isEnabled) {
                            binding.actionButton.performClick()
                        }
                        true
                    }
                    else -> false
                }
            }
        }
    }
}

/** The three fields of the bank form and its button. */
private val BankDetailsFragmentBinding.accountHolderNameView get() = nameInput
/**
 * The three form fields and the submit button are reached through these aliases, so every line
 * above uses the names on the left.
 */
private val BankDetailsFragmentBinding.accountNumberView get() = emailInput
private val BankDetailsFragmentBinding.ifscView get() = panInput
private val BankDetailsFragmentBinding.actionButton get() = submitButton

/** The trimmed input of a field. */
private val BusinessDetailsViewEditText.text: String get() = getText()

/** The status check: running, its answer and its start. */
private val BankVerificationStatusViewModel.isComplete get() = loading
/**
 * The status model's data is what the fragment observes as verificationStatus.
 */
private val BankVerificationStatusViewModel.verificationStatus get() = data
/**
 * Starting a status fetch and starting a verification request both call load2 on their own model
 * type.
 */
private fun BankVerificationStatusViewModel.fetchStatus() = load2()

/** The verification request: running, its answer and its start. */
private val BankVerificationInitiateViewModel.isComplete get() = loading
/**
 * A non-null value here is what makes the fragment call notifyHidden after a request.
 */
private val BankVerificationInitiateViewModel.initiated get() = data
private fun BankVerificationInitiateViewModel.initiateVerification() = load2()
