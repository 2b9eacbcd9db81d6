/*
 * Amount-entry screen for a money transfer, where the user types or builds an amount, picks a
 * saved beneficiary or adds a bank, and can resume a stored pending transaction. onAttach injects
 * dependencies and resolves the navigator. onCreateView inflates the binding and toolbar.
 * onViewCreated wires the quick-amount chips, starts the beneficiary load and observes its
 * loading, error and data streams. Both the beneficiary tap and the add-bank tap go through
 * isAmountValid before calling the navigator. The binding exists only between onCreateView and
 * onDestroyView, and requireBinding throws outside that window.
 */
package com.sellerix.imps.transfer

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.sellerix.analytics.EventName
import com.sellerix.androidbase.fragment.BaseFragment
import com.sellerix.commonutil.display.getAmount
import com.sellerix.commonutil.display.hide
import com.sellerix.commonutil.display.isValidAmount
import com.sellerix.commonutil.display.shake
import com.sellerix.commonutil.display.show
import com.sellerix.firebase.ConfigManager
import com.sellerix.imps.ImpsTracker
import com.sellerix.androidbase.R
import com.sellerix.imps.core.AccountSubmitListener as IImpsNavigation
import com.sellerix.imps.databinding.TransferBinding
import com.sellerix.imps.model.ImpsFirebaseConfig
import com.sellerix.imps.model.ImpsPendingTransactionData
import com.sellerix.imps.amount.AmountAdapter
import com.sellerix.imps.amount.BeneficiaryAdapter
import com.sellerix.imps.viewmodel3.ImpsBeneficiaryViewModel
import com.sellerix.network.model.Message
import com.sellerix.network.model.response.imps.ImpsBeneficiaryResponse
import com.sellerix.sharedpreference.pendingtransaction.IPendingTransactionPreference
import dagger.android.support.AndroidSupportInjection
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

class TransferMoneyFragment : BaseFragment() {
    companion object {}

    /**
     * Stays null when neither the parent fragment nor the host context implements the interface;
     * every navigation call uses a safe call, so taps then do nothing.
     */
    private var navigator: IImpsNavigation? = null

    @Inject
    lateinit var iPendingTransactionPreference: IPendingTransactionPreference

    @Inject
    lateinit var impsTracking: ImpsTracker

    /**
     * Resolved on first use and may be null; isAmountValid then treats the minimum amount as 0.
     */
    private val firebaseConfig: ImpsFirebaseConfig? by lazy {
        ConfigManager.getImpsModule(ImpsFirebaseConfig::class.java)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy because viewModelFactory is only set by injection in onAttach; first access happens in
     * onViewCreated.
     */
    private val viewModel: ImpsBeneficiaryViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ImpsBeneficiaryViewModel::class.java)
    }

    /**
     * May be null and is sent unchanged as the "Source" analytics value.
     */
    private val source: String? by lazy { arguments?.getString("source") }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onCreateView, which reads the injected impsTracking.
        AndroidSupportInjection.inject(this)
        if (parentFragment is IImpsNavigation) {
            navigator = parentFragment as IImpsNavigation
        }
        // Checked after the parent fragment, so when both implement the interface the host context
        // wins.
        if (context is IImpsNavigation) {
            navigator = context
        }
    }

    private var binding: TransferBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = TransferBinding.inflate(inflater, container, false)
        requireBinding().rootLayout.actionBar.let {
            it.setBackNavigationIcon(R.drawable.ic_back_arrow)
            it.setTitle(getString(R.string.transfer_money))
            it.setRightButton(getString(R.string.history)) {
                navigator?.openTransactionHistory()
            }
        }
        requireBinding().rootLayout.actionBar.setTitleColor(com.sellerix.androidbase.R.color.toolbar_title)
        requireBinding().rootLayout.actionBar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        // Logged on every view creation, so returning from the back stack logs it again.
        impsTracking.analytics.trackEvent(EventName.IMPS_HOME, hashMapOf("Source" to source))
        return requireBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each chip adds its value to the current field value rather than replacing it, with an
        // empty field counting as 0; for example, "250" plus the 500 chip gives 750.
        requireBinding().kwikMoneyContainer.adapter = AmountAdapter(arrayOf(1000, 500, 100)) {
            val totalAmount =
                it + (if (requireBinding().editTxtTransferAmount.text.toString().isEmpty()) 0 else requireBinding().editTxtTransferAmount.text.toString()
                    .toInt())
            // More than six digits means a total of 1,000,000 or more; for example, 999,900 plus
            // 1000 gives 1,000,900, so the limit message shows and the field keeps its old text.
            if (totalAmount.toString().length > 6) {
                requireBinding().txtDescriptionAmount.visibility = View.VISIBLE
                requireBinding().txtDescriptionAmount.text = getString(R.string.amount_limit_exceeded)
                requireBinding().txtDescriptionAmount.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.error_text
                    )
                )
            } else {
                requireBinding().editTxtTransferAmount.setText(totalAmount.toString())
                // Puts the cursor after the new text so further typing appends.
                requireBinding().editTxtTransferAmount.setSelection(requireBinding().editTxtTransferAmount.text?.length ?: 0)
            }
        }

        // The fetch starts before the observers attach; LiveData hands its current value to each
        // observer when it becomes active, so an early result is still shown.
        viewModel.beneficiaries.load2()
        viewModel.beneficiaries.loading.observe(viewLifecycleOwner, object : Observer<Any?> {
            override fun onChanged(isLoading: Any?) {
                // Only a true value changes the view; the error and data handlers are the ones
                // that hide the progress bar.
                if (isLoading == true) {
                    requireBinding().progressBar.show()
                    requireBinding().errorView.hide()
                }
            }
        })
        viewModel.beneficiaries.error.observe(viewLifecycleOwner, object : Observer<Any?> {
            override fun onChanged(error: Any?) {
                if (error != null) {
                    requireBinding().progressBar.hide()
                    requireBinding().errorView.let {
                        it.show()
                        notifyHidden()
                        // The error value is cast to Message, so any other non-null type would
                        // throw here.
                        val err: Message = error as Message
                        it.setTitle(err.text)
                        it.setButtonText(getString(R.string.retry))
                        it.setOnButtonClick {
                            viewModel.beneficiaries.retry()
                        }
                    }
                }
            }
        })
        viewModel.beneficiaries.data.observe(viewLifecycleOwner, object : Observer<Any?> {
            override fun onChanged(bankList: Any?) {
                if (bankList != null) {
                    requireBinding().progressBar.hide()
                    requireBinding().errorView.hide()
                    // The list is rebuilt on each emission; every row tap rechecks the amount and
                    // passes the raw field text, with a null beneficiary name sent as an empty
                    // string.
                    requireBinding().transactionsRecyclerView.adapter = BeneficiaryAdapter(bankList as List<ImpsBeneficiaryResponse.Data>){
                        if (isAmountValid())
                            navigator?.openImpsDetail(
                                requireBinding().editTxtTransferAmount.text?.toString() ?: "0",
                                it.accountNum,
                                it.beneficiaryName ?: "",
                                it.ifsc
                            )
                    }
                }
            }
        })
        requireBinding().addBankLayout.setOnClickListener {
            if (isAmountValid()){
                // The parse happens only after isAmountValid succeeds, so the text has already
                // passed the format check.
                impsTracking.analytics.trackEvent(EventName.NEW_BANK_ADD, hashMapOf("Amount" to (requireBinding().editTxtTransferAmount.text?.toString()?.toDouble() ?: 0.0)))
                navigator?.openAddBank(requireBinding().editTxtTransferAmount.text?.toString() ?: "0")}
        }

        (requireBinding().editTxtTransferAmount).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit clears the previous error or limit message, and the prefix switches to
                // the hint color while the field is empty.
                requireBinding().txtDescriptionAmount.hide()
                requireBinding().txtAmountPrefix.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        if (s?.isEmpty() == true) R.color.hint_text else R.color.primary_text
                    )
                )
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // Hidden by default and shown only when a stored IMPS pending transaction exists and
        // parses.
        requireBinding().pendingReminderView.hide()
        // Exceptions from reading or parsing the stored JSON are swallowed, so a bad entry leaves
        // the screen usable without the reminder.
        try {
            iPendingTransactionPreference.getPendingTransaction(IPendingTransactionPreference.Module.IMPS)
                ?.let { response ->
                    val pendingTransactionData =
                        Gson().fromJson(response, ImpsPendingTransactionData::class.java)
                    requireBinding().pendingReminderView.show()
                    requireBinding().pendingReminderView.setDescription(
                        getString(
                            R.string.pending_transaction_message,
                            pendingTransactionData.beneficiaryName,
                            pendingTransactionData.amount.getAmount()
                        )
                    )
                    // Reopens the detail screen with the stored values instead of the current
                    // field or the list.
                    requireBinding().pendingReminderView.setOnClickListener {
                        navigator?.openImpsDetail(
                            pendingTransactionData.amount,
                            pendingTransactionData.accountNumber,
                            pendingTransactionData.beneficiaryName,
                            pendingTransactionData.ifsc
                        )
                    }
                }
        } catch (e: Exception) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy while the fragment instance lives on; callbacks that reach
        // requireBinding after this point throw.
        binding = null
    }

    private fun requireBinding(): TransferBinding = binding!!

    /**
     * Two checks run in order, format first and then the configured minimum; each failure sets a
     * message, colors it red, shakes it and returns false. For example, with a minimum of 100, an
     * entry of 50 fails the second check and shows "₹ 100".
     */
    private fun isAmountValid(): Boolean {
        if (isValidAmount(requireBinding().editTxtTransferAmount.text?.toString()).not()) {
            requireBinding().txtDescriptionAmount.text = getString(R.string.invalid_amount)
            requireBinding().txtDescriptionAmount.show()
            requireBinding().txtDescriptionAmount.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.error_text
                )
            )
            requireBinding().txtDescriptionAmount.shake()
            return false
        } else if (requireBinding().editTxtTransferAmount.text.toString()
                .toDouble() < (firebaseConfig?.impsKycMinAmount ?: 0).toDouble()
        ) {
            // When the config is missing the minimum is 0, and the formatted amount argument falls
            // back to an empty string.
            requireBinding().txtDescriptionAmount.text = getString(
                R.string.minimum_amount_error,
                firebaseConfig?.impsKycMinAmount?.toDouble()?.let { "\u20B9 ${formatAmount(it)}" } ?: ""
            )
            requireBinding().txtDescriptionAmount.show()
            requireBinding().txtDescriptionAmount.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.error_text
                )
            )
            requireBinding().txtDescriptionAmount.shake()
            return false
        }
        return true
    }

    // Indian digit grouping with two decimals; a ".00" part is dropped
    private fun formatAmount(value: Double): String {
        // Zero returns early as "0", skipping the fraction digits.
        if (value == 0.0) {
            return "0"
        }
        // The en-IN locale groups digits as lakhs, so 150000.0 formats as "1,50,000.00" before the
        // trim.
        val format = NumberFormat.getNumberInstance(Locale("en", "in"))
            ?: DecimalFormat().apply { isDecimalSeparatorAlwaysShown = false }
        format.maximumFractionDigits = 2
        format.minimumFractionDigits = 2
        var formatted = format.format(value)
        // Only an exact ".00" is removed; 1234.5 stays "1,234.50".
        if (formatted.contains(".00")) {
            formatted = formatted.replace(".00", "")
        }
        return formatted
    }
}
