/*
 * Shows a bottom sheet that lists daily and monthly transfer amounts and counts from one
 * ImpsLimitResponse.Data, with one set of fields ending in "Registered" and a set without that
 * suffix. newInstance puts the data in the fragment arguments. The lazy data property reads it
 * back on first use in onViewCreated, and each amount goes through formatAmount before display.
 * The binding exists only between onCreateView and onDestroyView.
 */
package com.sellerix.imps.cvv

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sellerix.androidbase.fragment.KeyboardAwareBottomSheet
import com.sellerix.imps.ImpsResources
import com.sellerix.imps.databinding.LimitDetailsBinding
import com.sellerix.network.model.response.imps.ImpsLimitResponse
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class LimitDetailsSheet : KeyboardAwareBottomSheet() {

    companion object {
        @JvmStatic
        fun newInstance(data: ImpsLimitResponse.Data): LimitDetailsSheet {
            return LimitDetailsSheet().apply {
                // The key "data" must match the key the lazy data property reads.
                arguments = bundleOf("data" to data)
            }
        }
    }

    private var _binding: LimitDetailsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView clears the backing field.
     */
    private val binding get() = _binding!!

    private val data : ImpsLimitResponse.Data by lazy {
        // The non-null assertion throws on first access if the sheet was not built through
        // newInstance.
        requireArguments().getParcelable("data")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = LimitDetailsBinding.inflate(inflater,container,false)

        // Expand the sheet to its full height once the dialog is shown
        dialog?.setOnShowListener {
            val dialog = this.dialog as BottomSheetDialog
            val bottomSheet = dialog.findViewById<FrameLayout>(ImpsResources.IdRes.bottomSheet)
            val parent = bottomSheet!!.parent as CoordinatorLayout
            val behaviour = BottomSheetBehavior.from(bottomSheet)
            // Setting the peek height to the sheet's measured height makes the collapsed state
            // show all the content, and the layout request that follows applies the change.
            behaviour.peekHeight = bottomSheet.height
            parent.parent.requestLayout()
        }



        binding.closeIcon.setOnClickListener {
            // Dismisses even when the fragment's state has already been saved, where a plain
            // dismiss would throw.
            dismissAllowingStateLoss()
        }

        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.dailyTransferLimitValueTx.text = "₹ ${formatAmount(data.dailyLimitRegistered)}"
        binding.dailyNuTransferValueTx.text = "${data.dailyTransfersAllowedRegistered}"
        binding.monthlyTransferLimitValueTx.text = "₹ ${formatAmount(data.monthlyLimitRegistered)}"
        binding.monthlyNuTransferLimitValueTx.text = "${data.monthlyTransfersAllowedRegistered}"
        binding.dailyTransferLimitValueNonTx.text = "₹ ${formatAmount(data.dailyLimit)}"
        binding.dailyNuTransferValueNonTx.text = "${data.dailyTransfersAllowed}"
        binding.monthlyTransferLimitValueNonTx.text = "₹ ${formatAmount(data.monthlyLimit)}"
        binding.monthlyNuTransferLimitValueNonTx.text = "${data.monthlyTransfersAllowed}"

    }

    // Formats an amount in the Indian grouping style with two decimals, dropping a ".00" part
    private fun formatAmount(amount: Double): String {
        // Zero returns "0" at once, without formatting.
        if (amount == 0.0) return "0"
        var formatted = if (amount == 0.0) {
            "0"
        } else {
            // The en-IN locale uses lakh grouping, so 1234567.5 becomes "12,34,567.50".
            val format = NumberFormat.getNumberInstance(Locale("en", "in"))
                ?: DecimalFormat().apply { isDecimalSeparatorAlwaysShown = false }
            format.maximumFractionDigits = 2
            format.minimumFractionDigits = 2
            format.format(amount)
        }
        // For example, 150000.0 formats to "1,50,000.00" and then becomes "1,50,000", while 1500.5
        // stays "1,500.50".
        if (formatted.contains(".00")) {
            formatted = formatted.replace(".00", "")
        }
        return formatted
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment stops holding the destroyed view hierarchy.
        _binding = null
    }

}
