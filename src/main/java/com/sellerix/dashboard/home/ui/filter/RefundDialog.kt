/*
 * Shows a bottom sheet confirming a finished refund, built from two parcelable arguments: the
 * transaction under "data" and the refund result under "refundResponse". The message is assembled
 * as alternating grey and dark colour segments with the label, formatted amount, "of" text and
 * sender. The close icon and the action button both just dismiss the sheet.
 */
package com.sellerix.dashboard.home.ui.filter

import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.sellerix.androidbase.fragment.KeyboardAwareBottomSheet
import com.sellerix.commonui.text.SpannableBuilder
import com.sellerix.dashboard.R
import com.sellerix.dashboard.databinding.ItemIconBinding as RefundSuccessBottomSheetBinding
import com.sellerix.network.model.response.dashboard.MerchantTransactionRefund
import com.sellerix.network.model.response.dashboard.TransactionDetailsResponse
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class RefundDialog : KeyboardAwareBottomSheet() {

    private lateinit var binding: RefundSuccessBottomSheetBinding

    /**
     * Both arguments must be present; if one is missing, the cast of null to a non-null type
     * throws on first access in onViewCreated.
     */
    private val transactionData: TransactionDetailsResponse.TransactionViewData by lazy {
        arguments?.getParcelable<TransactionDetailsResponse.TransactionViewData>("data") as TransactionDetailsResponse.TransactionViewData
    }

    private val refundData: MerchantTransactionRefund.MerchantTransactionData by lazy {
        arguments?.getParcelable<MerchantTransactionRefund.MerchantTransactionData>("refundResponse") as MerchantTransactionRefund.MerchantTransactionData
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = RefundSuccessBottomSheetBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val text = SpannableBuilder()
        // Each text segment is wrapped in a pushSpan/popSpan pair, so each colour covers only the
        // text appended between them.
        text.pushSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color._878787)))
        text.append(getString(R.string.refunded_successfully))
        text.append(" ")
        text.popSpan()
        text.pushSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color._1F2833)))
        // Indian-locale grouping with two decimals; whole amounts drop the ".00"
        text.append(refundData.refundAmount?.let { amount ->
            var formatted = "0"
            // A zero amount skips formatting and shows "₹ 0". A null amount makes the whole let
            // return null, so the elvis appends an empty string and no rupee sign appears.
            if (amount != 0.0) {
                val format = NumberFormat.getNumberInstance(Locale("en", "in"))
                    ?: DecimalFormat().apply { isDecimalSeparatorAlwaysShown = false }
                format.maximumFractionDigits = 2
                format.minimumFractionDigits = 2
                formatted = format.format(amount)
                // For example, 1500.0 formats as "1,500.00" and becomes "1,500", while 150000.5
                // formats as "1,50,000.50" and is kept as it is.
                if (formatted.contains(".00")) {
                    formatted = formatted.replace(".00", "")
                }
            }
            "\u20b9 $formatted"
        } ?: "")
        text.append(" ")
        text.popSpan()
        text.pushSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color._878787)))
        text.append(getString(R.string.of))
        text.popSpan()
        text.pushSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color._1F2833)))
        // A null sender leaves the sentence ending after the "of" text.
        text.append(transactionData.senderDetail ?: "")
        text.popSpan()
        binding.labelText.text = text.build()

        binding.primaryIcon.setOnClickListener {
            dismiss()
        }

        binding.actionButton.setOnClickListener {
            dismiss()
        }
    }

    companion object

}
