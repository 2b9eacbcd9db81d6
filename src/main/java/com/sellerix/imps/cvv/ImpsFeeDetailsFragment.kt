/*
 * Shows a bottom sheet that breaks a merchant transfer fee into text lines, using four amounts
 * passed in the fragment arguments. The binding exists from onCreateView until onDestroyView, and
 * every view access goes through getBinding in between. When the dialog shows, the sheet's peek
 * height is set to its own height. onViewCreated fills the fee texts with amounts formatted by
 * formatAmount. It also reveals an explanation block from remote config, but only when the fee is
 * positive.
 */
package com.sellerix.imps.cvv

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sellerix.androidbase.fragment.KeyboardAwareBottomSheet
import com.sellerix.commonutil.display.show
import com.sellerix.firebase.ConfigManager
import com.sellerix.imps.R
import com.sellerix.imps.databinding.ImpsFeeBinding
import com.sellerix.imps.model.ImpsFirebaseConfig
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class ImpsFeeDetailsFragment : KeyboardAwareBottomSheet() {
    /**
     * Non-null only between onCreateView and onDestroyView, so getBinding throws outside that
     * window.
     */
    private var binding: ImpsFeeBinding? = null
    /**
     * Read lazily on first access; requireArguments throws if no arguments were set, and a missing
     * key yields 0.0.
     */
    private val transferAmountMerchant: Double by lazy {
        requireArguments().getDouble(TRANSFER_AMOUNT_MERCHANT)
    }
    private val feeIncludingGstMerchant: Double by lazy {
        requireArguments().getDouble(FEE_INCLUDING_GST_MERCHANT)
    }
    private val ccFeeMerchant: Double by lazy {
        requireArguments().getDouble(CC_FEE_MERCHANT)
    }
    private val ccPercentMerchant: Double by lazy {
        requireArguments().getDouble(CC_PERCENT_MERCHANT)
    }

    private fun getBinding(): ImpsFeeBinding {
        return binding!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ImpsFeeBinding.inflate(inflater, container, false)
        // Runs after the sheet is laid out, so its height is known. Making the peek height equal
        // to the full height opens the sheet fully rather than partly collapsed.
        dialog?.setOnShowListener {
            val dialog = dialog as BottomSheetDialog
            val bottomSheet =
                dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
            val parent = bottomSheet.parent as CoordinatorLayout
            val behaviour = BottomSheetBehavior.from(bottomSheet)
            bottomSheet.let {
                val height = it.height
                behaviour.peekHeight = height
            }
            parent.parent.requestLayout()
        }
        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding().merchantImpsTxt1.text =
            getString(R.string.merchant_imps_txt1, "₹ ".plus(ccFeeMerchant.formatAmount()))
        getBinding().merchantImpsTxt2.text =
            getString(R.string.merchant_imps_txt2, "₹ ".plus((feeIncludingGstMerchant - ccFeeMerchant).formatAmount()))
        getBinding().nonKycTxt.text =
            getString(R.string.non_kyc_txt)
        getBinding().kycTxt.text =
            getString(R.string.kyc_txt, "₹ ".plus(ccPercentMerchant.formatAmount()))

        val configManager = ConfigManager.instance
        val impsFirebaseConfig = ConfigManager.getImpsModule(ImpsFirebaseConfig::class.java)
        if (impsFirebaseConfig != null) {
            val whyFees = impsFirebaseConfig.whyFees
            // show() is called only when config supplies whyFees and the fee is above zero.
            if (whyFees != null && feeIncludingGstMerchant > 0.0) {
                getBinding().impsFeeLayout.show()
                getBinding().impsFeeTitle.text = whyFees.title
                getBinding().impsFeeDescription.text = whyFees.description
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /**
         * Argument keys; the caller must put each amount as a Double under these keys.
         */
        const val TRANSFER_AMOUNT_MERCHANT = "TRANSFER_AMOUNT_MERCHANT"
        const val FEE_INCLUDING_GST_MERCHANT = "FEE_INCLUDING_GST_MERCHANT"
        const val CC_FEE_MERCHANT = "CC_FEE_MERCHANT"
        const val CC_PERCENT_MERCHANT = "CC_PERCENT_MERCHANT"
    }
}

// Formats with Indian grouping and two decimals, dropping ".00"; zero becomes "0".
private fun Double.formatAmount(): String {
    // Zero short-circuits to "0" instead of "0.00".
    if (this == 0.0) return "0"
    val format = NumberFormat.getNumberInstance(Locale("en", "in"))
        ?: DecimalFormat().apply { isDecimalSeparatorAlwaysShown = false }
    // Forces exactly two decimals, e.g. 1500.0 formats as "1,500.00" and 12.5 as "12.50".
    format.maximumFractionDigits = 2
    format.minimumFractionDigits = 2
    val formatted = format.format(this)
    // "1,500.00" becomes "1,500", while "12.50" has no ".00" and is kept.
    return if (formatted.contains(".00")) formatted.replace(".00", "") else formatted
}
