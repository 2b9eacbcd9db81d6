/*
 * Shows one beneficiary's transfer screen, where the user picks a saved card, sees the fee and
 * total, and starts a card payment that is then settled as a bank transfer. Loading the card list
 * leads to a card selection, which triggers a fee request; the fee result enables Continue, which
 * opens a CVV sheet. The sheet's `onCardSelected` callback launches `PaymentActivity`, and its
 * result starts the transfer call, whose success, pending or failure result is tracked and handed
 * to the host's `AccountSubmitListener`. The four view-model use cases each expose LiveData
 * watched through the view's lifecycle, and `impsFee` carries the fee from the fee step to the
 * payment and status steps.
 */
package com.sellerix.imps.sendmoney

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.sellerix.analytics.EventName
import com.sellerix.androidbase.R as BaseR
import com.sellerix.androidbase.fragment.BaseFragment
import com.sellerix.commonui.text.SpannableBuilder
import com.sellerix.commonui.widget.CommonDialog
import com.sellerix.commonutil.extensions.formatAmount
import com.sellerix.commonutil.extensions.getInitials
import com.sellerix.commonutil.extensions.gone
import com.sellerix.commonutil.extensions.hideKeyboard
import com.sellerix.commonutil.extensions.visible
import com.sellerix.imps.ImpsTracker
import com.sellerix.androidbase.R
import com.sellerix.imps.core.AccountSubmitListener
import com.sellerix.imps.databinding.ImpsListBinding
import com.sellerix.imps.model.ImpsPendingTransactionData
import com.sellerix.imps.payment.ui.PaymentActivity
import com.sellerix.imps.adapter.SavedCardsAdapter
import com.sellerix.imps.cvv.CardCvvFragment
import com.sellerix.imps.cvv.CardCvvListener
import com.sellerix.imps.cvv.ImpsFeeDetailsFragment
import com.sellerix.imps.cvv.LimitDetailsSheet
import com.sellerix.imps.cvv.TransferLimitFragment
import com.sellerix.imps.viewmodel2.ImpsUseCaseViewModel
import com.sellerix.network.model.response.imps.ImpsPaymentTransferResponse
import com.sellerix.network.model.response.imps.ImpsSaveCardResponse
import com.sellerix.sharedpreference.pendingtransaction.IPendingTransactionPreference
import com.sellerix.sharedpreference.profile.ProfileStore
import dagger.android.support.AndroidSupportInjection
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

/**
 * Besides the view lifecycle, it implements `CardCvvListener` so the CVV sheet shown from Continue
 * can report the chosen card and CVV back here.
 */
class SendMoneyFragment : BaseFragment(), CardCvvListener {
    companion object {}

    @Inject
    lateinit var iPendingTransactionPreference: IPendingTransactionPreference
    @Inject
    lateinit var iProfileSharedPreference: ProfileStore
    @Inject
    lateinit var impsTracking: ImpsTracker
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Valid only between `onCreateView` and `onDestroyView`, because `_binding` is set in the
     * first and nulled in the second; any access outside that window throws on `!!`.
     */
    private val binding get() = _binding!!
    /**
     * Created on first use with the injected factory and scoped to this fragment, so it is only
     * safe to touch after `onAttach` has run the injection.
     */
    private val viewModel: ImpsUseCaseViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ImpsUseCaseViewModel::class.java]
    }
    /**
     * Holds the fee from the latest fee result that passed the minimum check. It stays 0.0 until
     * then, survives recreation via `onSaveInstanceState`, and is added to the amount for the
     * payment and status totals.
     */
    private var impsFee = 0.0

    private val amount: String by lazy { requireArguments().getString("amount")!! }
    private val accountNumber: String by lazy { requireArguments().getString("accountNumber")!! }
    private val beneficiaryName: String by lazy { requireArguments().getString("beneficiaryName")!! }
    private val ifsc: String by lazy { requireArguments().getString("ifsc")!! }
    private var _binding: ImpsListBinding? = null

    /**
     * Amex is checked before the credit flag, so an Amex credit card yields "Amex", not "CC". With
     * no selected card, both flag checks fail and the label is empty.
     */
    private fun getCardTypeLabel(): String {
        val cardType = viewModel.getTransactionUseCase().selectedCard?.type
        return when {
            "amex".equals(cardType, ignoreCase = true) -> "Amex"
            viewModel.getTransactionUseCase().selectedCard?.isCC == true -> "CC"
            viewModel.getTransactionUseCase().selectedCard?.isCC == false -> "DC"
            else -> ""
        }
    }

    /**
     * Set only when the host context implements `AccountSubmitListener`; otherwise every
     * `listener2?.` call in this class is skipped.
     */
    private var listener2: AccountSubmitListener? = null
    /**
     * Passed to the card adapter and compared with the confirmed card's id in `onCardSelected` to
     * report "NEW" or "OLD".
     */
    @JvmField
    var savedCardId: String? = null

    /**
     * Drops every observer this view added to the limit use case. Calling it before re-observing
     * keeps repeated taps from stacking observers, which would show the limit sheet once per
     * observer.
     */
    private fun removeTransferObservers() {
        viewModel.getLimitUseCase().error.removeObservers(viewLifecycleOwner)
        viewModel.getLimitUseCase().loading.removeObservers(viewLifecycleOwner)
        viewModel.getLimitUseCase().data.removeObservers(viewLifecycleOwner)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here so the injected fields and the factory behind `viewModel` are ready
        // before `onCreateView` uses them.
        AndroidSupportInjection.inject(this)
        if (context is AccountSubmitListener) {
            listener2 = context
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        _binding = ImpsListBinding.bind(inflater.inflate(R.layout.imps_list, container, false))

        binding.toolbar.apply {
            setBackNavigationIcon(R.drawable.ic_arrow_back)
            title = getString(R.string.send_money_to)
            setTitleColor(BaseR.color.white)
            setNavigationOnClickListener {
                activity?.onBackPressed()
            }
            setRightButton(getString(R.string.check_limit)) {
                val limitUseCase = viewModel.getLimitUseCase()
                // Use the cached limits if present, otherwise request them
                val limitData = if (limitUseCase.data.value != null) {
                    limitUseCase.data.value
                } else {
                    // Starts the limit request and falls through to attach observers. LiveData
                    // gives a new active observer the latest value, so a result already posted is
                    // not missed.
                    limitUseCase.load2()
                    null
                }
                if (limitData != null) {
                    requireActivity().hideKeyboard()
                    val impsLimitFragment = LimitDetailsSheet.newInstance(limitData)
                    impsLimitFragment.show(childFragmentManager, "ImpsLimitDetailFragment")
                } else {
                    observeTransferResult()
                }
            }
            showRightButton()
            activity?.hideKeyboard()
        }

        // Saves the transfer details as JSON each time the view is created. In this class it is
        // cleared only on a successful transfer result, so a pending or failed transfer leaves it
        // stored.
        iPendingTransactionPreference.setPendingTransaction(
                IPendingTransactionPreference.Module.IMPS,
                Gson().toJson(
                        ImpsPendingTransactionData(
                                amount,
                                accountNumber,
                                beneficiaryName,
                                ifsc
                        ),
                        ImpsPendingTransactionData::class.java
                )
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the fee so the payment amount and status totals stay right after recreation,
        // even before a new fee result arrives.
        savedInstanceState?.let { bundle ->
            impsFee = bundle.getDouble("impsFee")
        }

        binding.imageTextTse.apply {
            (background as GradientDrawable).setColor(ContextCompat.getColor(requireContext(), R.color.avatar_background))
            text = beneficiaryName.getInitials()
        }
        binding.name.apply {
            text = beneficiaryName
        }
        binding.details.apply {
            text = getString(R.string.account_number_format, accountNumber)
        }
        binding.subDetails.apply {
            text = getString(R.string.ifsc_format, ifsc)
        }
        // Tapping the title hands the current amount to the host for editing. The host decides
        // what happens next.
        binding.titleText.setOnClickListener {
            listener2?.editAmount(amount)
        }
        view.findViewById<View>(R.id.addCard).setOnClickListener { listener2?.openAddCard(amount) }
        // Continue does nothing until a card has been selected through the adapter. The CVV sheet
        // receives that card as a Parcelable.
        binding.btnContinue.setOnClickListener {
            requireActivity().hideKeyboard()
            val selectedCard = viewModel.getTransactionUseCase().selectedCard
            if (selectedCard != null) {
                val cardCvvFragment = CardCvvFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("cardData", selectedCard)
                    }
                }
                cardCvvFragment.show(childFragmentManager, "ImpsCardCvvInputFragment")
            }
        }
        binding.countText.setOnClickListener {
            requireActivity().hideKeyboard()
            val impsTransferLimitFragment = TransferLimitFragment().apply {
                arguments = Bundle().apply {
                    putString("accountNumber", accountNumber)
                    putString("beneficiaryName", beneficiaryName)
                    putString("ifscCode", ifsc)
                    // The card-type label is computed twice in this handler, once for the sheet
                    // arguments and once for tracking. Both read the same current selection.
                    putString("cardType", getCardTypeLabel())
                }
            }
            impsTransferLimitFragment.show(childFragmentManager, "ImpsTransferLimitFragment")

            impsTracking.trackLimitChangeClick(getCardTypeLabel())
        }

        // Requests the saved cards on every view creation. The observers below react to its error,
        // loading and data streams.
        viewModel.getCardUseCase().load2()

        viewModel.getCardUseCase().error.observe(viewLifecycleOwner, Observer {
            it?.let {
                binding.progressBar.gone()
                binding.errorView.apply {
                    visible()
                    notifyHidden()
                    setTitle(it.text)
                    setSubtitleResource(R.string.try_again)
                    // Retry re-runs the card request. The loading observer then shows the progress
                    // bar again and hides this error view.
                    setOnButtonClick {
                        viewModel.getCardUseCase().retry()
                    }
                }
            }
        })

        viewModel.getCardUseCase().loading.observe(viewLifecycleOwner, Observer {
            // Only the `true` state is handled. Hiding the progress bar is left to the data and
            // error observers.
            if (it == true) {
                binding.progressBar.visible()
                binding.errorView.gone()
            }
        })

        viewModel.getCardUseCase().data.observe(viewLifecycleOwner, Observer {
            it?.let { list ->
                binding.btnContinue.visible()
                binding.countText.visible()
                binding.progressBar.gone()
                binding.errorView.gone()
                binding.contentLayout.visible()

                binding.toolbar.showRightButton()

                // An empty list still reveals the content and buttons but sets no adapter, so no
                // card can be selected and Continue stays inert.
                if (list.isNotEmpty()) {
                    binding.cardRecyclerView.adapter = SavedCardsAdapter(savedCardId, list) { card ->
                        viewModel.getTransactionUseCase().apply {
                            selectedCard = card
                            // Clearing first keeps a "source" value from an earlier Amex selection
                            // from being sent with a non-Amex card. A card with no first6 sends an
                            // empty bin.
                            params.clear()
                            params["amount"] = amount
                            params["cardBankingApiRequest"] = hashMapOf("bin" to (card.first6
                                    ?: ""))
                            if ("amex".equals(card.type, ignoreCase = true)) {
                                params["source"] = "AMEX"
                            }
                            // Each card tap fires a fee request. Its result arrives in the
                            // transaction data observer below.
                            load2()
                        }
                    }
                }
            }
        })

        viewModel.getTransactionUseCase().error.observe(viewLifecycleOwner, Observer {
            it?.let { message ->
                notifyHidden()
                showErrorDialog(message.text)
            }
        })

        viewModel.getTransactionUseCase().loading.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                notifyVisible()
            }
        })

        viewModel.getTransactionUseCase().data.observe(viewLifecycleOwner, Observer {
            it?.let { feeData ->
                // Track only the first time the fee details are shown
                if (!binding.btnContinue.isEnabled) {
                    impsTracking.analytics.trackEvent(EventName.TRANSFER_DETAILS, hashMapOf<String, Any>(
                            "Amount" to amount.toDouble(),
                            "Total Amount" to amount.toDouble() + feeData.fee))
                }
                notifyHidden()
                // `compareTo == -1` means the amount is strictly below the minimum. For example,
                // amount "50" with `minImpsAmt` 100.0 shows the dialog, and OK navigates back,
                // while 100 itself passes.
                if (amount.toDouble().compareTo(feeData.minImpsAmt) == -1) {
                    CommonDialog.CommonDialogBuilder(requireContext())
                            .setMessage(getString(R.string.minimum_amount_message, "\u20b9 " + feeData.minImpsAmt.toIndianAmount()))
                            .setCancelable(false)
                            .setPrimaryButton(requireContext().resources.getString(BaseR.string.label_ok),
                                    DialogInterface.OnClickListener { _, _ -> activity?.onBackPressed() })
                            .show()
                } else {
                    binding.feeDetailsGroup.visible()
                    // Once enabled here, the `!isEnabled` check above is false for later fee
                    // results, so the TRANSFER_DETAILS event is sent only up to the first fee
                    // result that passes the minimum.
                    binding.btnContinue.isEnabled = true
                    binding.amountRow.apply {
                        label.setText(R.string.transfer_amount)
                        value.text = amount.formatAmount()
                    }
                    binding.feeRow.apply {
                        label.text = SpannableBuilder()
                                .append(getString(R.string.transaction_fee))
                                .append(" (")
                                .pushSpan(UnderlineSpan())
                                .append(getString(R.string.view_details))
                                .popSpan()
                                .append(")")
                                .build()
                        // For example, a fee of 12.5 shows "₹ 12.50", while 15.0 shows "₹ 15"
                        // because `toIndianAmount` drops ".00".
                        value.text = "\u20b9 " + feeData.fee.toIndianAmount()
                        // The click handler captures this particular `feeData`. A later card
                        // selection replaces the listener with one holding the new fee values.
                        root.setOnClickListener {
                            impsTracking.analytics.trackEvent(EventName.FEE_DETAIL_CLICKED, hashMapOf<String, Any>(
                                    "Amount" to amount.toDouble(),
                                    "Total Amount" to amount.toDouble() + feeData.fee))
                            requireActivity().hideKeyboard()
                            val impsFeesFragment = ImpsFeeDetailsFragment().apply {
                                arguments = Bundle().apply {
                                    putDouble("TRANSFER_AMOUNT_MERCHANT", amount.toDouble())
                                    putDouble("FEE_INCLUDING_GST_MERCHANT", feeData.fee)
                                    putDouble("CC_FEE_MERCHANT", feeData.ccFee)
                                    putDouble("CC_PERCENT_MERCHANT", feeData.ccPercent)
                                }
                            }
                            impsFeesFragment.show(childFragmentManager, "ImpsFeesFragment")
                        }
                    }
                    // Stored only on this branch, so a result below the minimum leaves the
                    // previous fee in place.
                    impsFee = feeData.fee
                    binding.totalRow.apply {
                        label.setText(R.string.total_amount)
                        // For example, amount "1000" and fee 12.5 give 1012.5, shown as "₹
                        // 1,012.50".
                        value.text = "\u20b9 " + (feeData.fee + amount.toDouble()).toIndianAmount()
                    }
                    binding.serviceExplainer.text = getString(R.string.service_charge_explainer, "${feeData.gstPercent}%")
                    // Pushes the selected card into the adapter after the fee loads so the list
                    // reflects it. `notifyDataSetChanged` redraws every row.
                    val selectedCard = viewModel.getTransactionUseCase().selectedCard
                    if (selectedCard != null) {
                        (binding.cardRecyclerView.adapter as? SavedCardsAdapter)?.let { adapter ->
                            adapter.selectedCard = selectedCard
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        })

        viewModel.getSavedCardsUseCase().loading.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                notifyVisible()
            }
        })

        viewModel.getSavedCardsUseCase().successResult.observe(viewLifecycleOwner, Observer {
            // Only this success branch clears the stored pending transaction. `data!!` throws if
            // the response carries no data.
            it?.let { impsTransferResponse ->
                iPendingTransactionPreference.clearPendingTransaction(IPendingTransactionPreference.Module.IMPS)
                showTransferResult(impsTransferResponse.data!!, impsTransferResponse.message?.text
                        ?: "")
                notifyHidden()
                // Success and pending pass the fee and both totals; failure uses the default
                // status call.
                listener2?.openStatus(impsTransferResponse.data!!, impsTransferResponse.message?.text
                        ?: "", impsFee, (amount.toDouble()), (amount.toDouble() + impsFee))
            }
        })

        // Text-only transfer errors go to a dialog. No status screen is opened for them.
        viewModel.getSavedCardsUseCase().messageText.observe(viewLifecycleOwner, Observer {
            it?.let { responseText ->
                notifyHidden()
                showErrorDialog(responseText)
            }
        })

        viewModel.getSavedCardsUseCase().pendingResult.observe(viewLifecycleOwner, Observer {
            it?.let { impsTransferResponse ->
                showTransferResult(impsTransferResponse.data!!, impsTransferResponse.message?.text
                        ?: "")
                notifyHidden()
                // A pending result also passes the fee and both totals, but unlike success it
                // leaves the stored pending transaction in place.
                listener2?.openStatus(impsTransferResponse.data!!, impsTransferResponse.message?.text
                        ?: "", impsFee, (amount.toDouble()), (amount.toDouble() + impsFee))
            }
        })

        viewModel.getSavedCardsUseCase().failureResult.observe(viewLifecycleOwner, Observer {
            it?.let { impsTransferResponse ->
                showTransferResult(impsTransferResponse.data!!, impsTransferResponse.message?.text
                        ?: "")
                notifyHidden()
                // Failure reports only the data and message, without fee or totals.
                listener2?.openStatusDefault(impsTransferResponse.data!!, impsTransferResponse.message?.text
                        ?: "")
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Observers added with `viewLifecycleOwner` are detached by the lifecycle anyway. This
        // explicit removal runs before the binding is released.
        removeTransferObservers()
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the fee so `onViewCreated` can restore it after recreation.
        outState.putDouble("impsFee", impsFee)
        super.onSaveInstanceState(outState)
    }

    override fun onCardSelected(cardData: ImpsSaveCardResponse.Data, cvv: String) {
        // A card whose id matches `savedCardId` is reported as "NEW"; any other card is reported
        // as "OLD".
        impsTracking.trackTransferConfirm(if (savedCardId == cardData.cardId) "NEW" else "OLD")
        val intent = Intent(requireContext(), PaymentActivity::class.java)
        // The payment amount includes the fee: "1000" with a 12.5 fee sends "1012.5". The later
        // transfer request sends only the base amount.
        intent.putExtra("amount", (amount.toDouble() + impsFee).toString())
        intent.putExtra("cardData", cardData)
        intent.putExtra("cvv", cvv)
        intent.putExtra("extraBundle", null as Bundle?)
        intent.putExtra("accountNumber", accountNumber)
        intent.putExtra("beneficiaryName", beneficiaryName)
        intent.putExtra("ifsc", ifsc)
        // The same request code is matched in `onActivityResult` to pick up this payment's
        // outcome.
        startActivityForResult(intent, 9632)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with other request codes are ignored here after the super call.
        if (requestCode == 9632) {
            if (resultCode == Activity.RESULT_OK) {
                val paymentUseCase = viewModel.getSavedCardsUseCase()
                val transferAmount = amount.toDouble()
                val cellNumber = iProfileSharedPreference.getCellNumber()
                val senderName = iProfileSharedPreference.getName()
                val orderId = data?.getStringExtra("orderId")
                // Params are cleared so nothing from an earlier transfer attempt carries over.
                // Cell number, sender name and order id are added only when present, and the
                // amount is sent as a Double without the fee.
                paymentUseCase.params.clear()
                paymentUseCase.params["accNum"] = accountNumber
                paymentUseCase.params["ifsc"] = ifsc
                paymentUseCase.params["amount"] = transferAmount
                paymentUseCase.params["remarks"] = "remarks"
                if (cellNumber != null) {
                    paymentUseCase.params["cellnumber"] = cellNumber
                }
                if (senderName != null) {
                    paymentUseCase.params["sendername"] = senderName
                }
                paymentUseCase.params["receivername"] = beneficiaryName
                if (orderId != null) {
                    paymentUseCase.params["orderId"] = orderId
                }
                // Starts the transfer. Its outcome arrives through the success, pending, failure
                // or message observers set up in `onViewCreated`.
                paymentUseCase.load2()
            } else if (resultCode == Activity.RESULT_CANCELED && data != null) {
                data.getStringExtra("message")?.let { message ->
                    val mockResponse = ImpsPaymentTransferResponse.Data().apply {
                        status = "FAILURE"
                    }
                    showTransferResult(mockResponse, message)
                    listener2?.openStatusDefault(mockResponse, message)
                }
            }
        }
    }

    /**
     * Tracking only: any status other than exactly "SUCCESS", including pending, is reported as a
     * failure, with a null status sent as an empty string.
     */
    private fun showTransferResult(response: ImpsPaymentTransferResponse.Data, message: String) {
        val amountVal = amount.toDouble()
        val ifscVal = ifsc
        val cardTypeVal = getCardTypeLabel()
        if (response.status == "SUCCESS") {
            impsTracking.trackTransferSuccess(amountVal, ifscVal, cardTypeVal)
        } else {
            impsTracking.trackTransferFailure(
                    response.status ?: "",
                    message,
                    amountVal,
                    ifscVal,
                    cardTypeVal
            )
        }
    }

    /**
     * Attached only when the limit button found no cached limits. It reuses the shared loading and
     * error handling, and it opens the limit sheet when data arrives.
     */
    private fun observeTransferResult() {
        // Remove previously attached observers
        removeTransferObservers()

        viewModel.getLimitUseCase().error.observe(viewLifecycleOwner, Observer {
            it?.let { message ->
                notifyHidden()
                showErrorDialog(message.text)
            }
        })

        viewModel.getLimitUseCase().loading.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                notifyVisible()
            }
        })

        // Once attached, these observers stay until the next call or `onDestroyView`, so a later
        // limit refresh would reopen the sheet.
        viewModel.getLimitUseCase().data.observe(viewLifecycleOwner, Observer {
            it?.let { limitData ->
                notifyHidden()
                requireActivity().hideKeyboard()
                val impsLimitFragment = LimitDetailsSheet.newInstance(limitData)
                impsLimitFragment.show(childFragmentManager, "ImpsLimitDetailFragment")
            }
        })
    }

    /**
     * A null message is passed straight to the dialog builder. The dialog is cancelable and has a
     * single OK button.
     */
    private fun showErrorDialog(message: String?) {
        CommonDialog.CommonDialogBuilder(requireContext())
                .setCancelable(true)
                .setMessage(message)
                .setSingleButton(getString(R.string.okay))
                .show()
    }
}

// Formats in the Indian number system with two decimals, dropping a trailing ".00"
private fun Double.toIndianAmount(): String {
    // Zero returns "0" directly instead of formatting "0.00" and stripping it.
    val formatted = if (this == 0.0) {
        "0"
    } else {
        // Two fraction digits are forced, so 1500.0 formats as "1,500.00" and 12.5 as "12.50".
        val format = NumberFormat.getNumberInstance(Locale("en", "in"))
                ?: DecimalFormat().apply { isDecimalSeparatorAlwaysShown = false }
        format.maximumFractionDigits = 2
        format.minimumFractionDigits = 2
        format.format(this)
    }
    // Every ".00" in the text is removed, so "1,500.00" becomes "1,500", while "12.50" is left
    // unchanged.
    return if (formatted.contains(".00")) formatted.replace(".00", "") else formatted
}
