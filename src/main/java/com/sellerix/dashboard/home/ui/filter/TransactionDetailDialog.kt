/*
 * Takes a refund amount for a transaction passed under "data", checks it against the transaction's
 * refundable amount and submits it through the view model's service. Injection in onAttach must
 * happen before onCreateView, because that is where the lazy view model is first built from the
 * injected factory and its data, loading and error streams are observed. On success the sheet
 * closes and passes the transaction and refund result to the parent fragment's showRefund. On
 * failure it shows an alert and stays open so the user can try again.
 */
package com.sellerix.dashboard.home.ui.filter

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.sellerix.androidbase.fragment.KeyboardAwareBottomSheet
import com.sellerix.commonui.text.SpannableBuilder
import com.sellerix.commonui.widget.CommonDialog
import com.sellerix.dashboard.R
import com.sellerix.dashboard.databinding.FormFieldBinding as RefundBottomSheetBinding
import com.sellerix.dashboard.home.DashboardTab as IPaymentFragment
import com.sellerix.dashboard.home.viewmodel.SummaryViewModel
import com.sellerix.network.model.Message
import com.sellerix.network.model.response.dashboard.MerchantTransactionRefund
import com.sellerix.network.model.response.dashboard.TransactionDetailsResponse
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class TransactionDetailDialog : KeyboardAwareBottomSheet()  {

    private lateinit var binding: RefundBottomSheetBinding

    private val transactionData: TransactionDetailsResponse.TransactionViewData by lazy {
        arguments?.getParcelable<TransactionDetailsResponse.TransactionViewData>("data") as TransactionDetailsResponse.TransactionViewData
    }

    private var paymentFragment: IPaymentFragment? = null

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoping the view model to this sheet ties the refund request state to this dialog instance.
     */
    private val viewModel: SummaryViewModel by lazy { ViewModelProvider(this, viewModelFactory)
            .get(SummaryViewModel::class.java) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
        // If the parent is not an IPaymentFragment, paymentFragment stays null and a successful
        // refund only closes the sheet.
        parentFragment?.let { fragment ->
            if (fragment is IPaymentFragment) {
                paymentFragment = fragment
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = RefundBottomSheetBinding.inflate(inflater, container)

        // The observers use the view lifecycle, so they stop receiving updates once this sheet's
        // view is destroyed.
        viewModel.service.data.observe(viewLifecycleOwner, RefundDataObserver())
        viewModel.service.loading.observe(viewLifecycleOwner, LoadingObserver())
        viewModel.service.error.observe(viewLifecycleOwner, MessageObserver())

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val title = SpannableBuilder()
        title.pushSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color._878787)))
        title.append(getString(R.string.merchant_refund))
        title.append(" ")
        title.popSpan()
        title.pushSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color._1F2833)))
        title.append(transactionData.senderDetail ?: "")
        title.popSpan()
        binding.titleText.text = title.build()

        binding.inputField.editText.apply {
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            // The length filter limits input to 10 characters, decimal point included.
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
            isSingleLine = true
            imeOptions = EditorInfo.IME_ACTION_DONE

            // The keyboard's Done key reuses cancelButton's click handler, which is the button
            // that validates and submits the refund.
            setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding.cancelButton.performClick()
                    true
                } else {
                    false
                }
            }
        }

        binding.clearIcon.setOnClickListener {
            dismiss()
        }

        binding.inputField.editText.addTextChangedListener(object:  TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    // This live check only flags amounts above the limit. Empty input or text that
                    // cannot be parsed, such as ".", clears the error. For example, with a
                    // refundable amount of 500, typing 600 shows the error and 450 clears it.
                    if (binding.inputField.text.trim().toString().isNotEmpty()
                        && binding.inputField.text.trim().toString().toDouble() > transactionData.refundableAmount) {
                        binding.inputField.setError(getString(R.string.enter_valid_amount,  transactionData.refundableAmount))
                    } else {
                        binding.inputField.setError(null)
                    }
                } catch (err: NumberFormatException) {
                    binding.inputField.setError(null)
                }
            }

            override fun afterTextChanged(s: Editable?) {}

        })

        // Validation order: empty input and zero (for example "0.00") both show the enter-amount
        // message, an amount above the refundable limit shows the valid-amount message, and
        // unparsable text shows the enter-amount message. Only input that passes every check
        // reaches load.
        binding.cancelButton.setOnClickListener {
            if (binding.inputField.text.trim().isEmpty()) {
                binding.inputField.setError(getString(R.string.enter_refund_amount))
                return@setOnClickListener
            }

            try {
                if (binding.inputField.text.trim().toString().toDouble() == 0.toDouble()) {
                    binding.inputField.setError(getString(R.string.enter_refund_amount))
                    return@setOnClickListener
                } else if (binding.inputField.text.trim().toString().toDouble() > transactionData.refundableAmount) {
                    binding.inputField.setError(getString(R.string.enter_valid_amount, transactionData.refundableAmount))
                    return@setOnClickListener
                }
            } catch (e: NumberFormatException) {
                binding.inputField.setError(getString(R.string.enter_refund_amount))
                return@setOnClickListener
            }

            // The trimmed text is sent as typed, not the parsed number, and a missing order id or
            // mid is sent as an empty string.
            viewModel.service.load(
                transactionData.orderid ?: "",
                binding.inputField.text.trim().toString(),
                transactionData.mid ?: ""
            )
        }

        // Despite its name, confirmButton only closes the sheet without submitting.
        binding.confirmButton.setOnClickListener {
            dismiss()
        }
    }

    companion object {}

    inner class LoadingObserver : Observer<Boolean> {
        /**
         * Only a true value calls notifySheetShown; false does nothing here, and notifySheetHidden
         * is called by the data and error observers.
         */
        override fun onChanged(loading: Boolean) {
            if (loading) {
                notifySheetShown()
            }
        }

    }

    inner class RefundDataObserver : Observer<MerchantTransactionRefund.MerchantTransactionData> {
        override fun onChanged(data: MerchantTransactionRefund.MerchantTransactionData?) {
            // A null result is ignored. The sheet is dismissed before the parent is asked to show
            // the refund outcome.
            data?.let {
                notifySheetHidden()
                dismiss()
                paymentFragment?.showRefund(transactionData, it)
            }
        }

    }

    inner class MessageObserver : Observer<Message> {
        override fun onChanged(message: Message?) {
            // The error text appears in a cancelable alert with a single OK button, and the refund
            // sheet itself stays open.
            message?.let {
                notifySheetHidden()
                CommonDialog.CommonDialogBuilder(requireContext())
                    .setCancelable(true)
                    .setTitle(getString(R.string.alert_title))
                    .setMessage(message.text)
                    .setSingleButton(getString(R.string.button_ok))
                    .show()
            }

        }

    }

}
