/*
 * Shows the outcome of a money transfer from values passed in the fragment arguments under the
 * companion keys. The response status picks success, pending or failure, which sets the title, the
 * status view, whether the summary group shows and the button text. createContentView nests the
 * summary layout inside the status frame and stores its binding. onViewCreated then fills that
 * binding before calling showStatus. Both the button and onRetry go back.
 */
package com.sellerix.imps.sendmoney

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.sellerix.androidbase.R
import com.sellerix.androidbase.fragment.StatusFragment
import com.sellerix.androidbase.ui.StatusView
import com.sellerix.commonutil.display.hide
import com.sellerix.commonutil.display.show
import com.sellerix.imps.ImpsResources
import com.sellerix.imps.databinding.ImpsSummaryBinding
import com.sellerix.network.model.response.imps.ImpsPaymentTransferResponse
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class TransferResultFragment : StatusFragment() {
  private val transferResponse: ImpsPaymentTransferResponse.Data by lazy {
    // The arguments must hold this parcelable; if it is missing, the cast of null to a non-null
    // type throws.
    requireArguments().getParcelable<Parcelable>(ARG_TRANSFER_RESPONSE) as ImpsPaymentTransferResponse.Data
  }

  private val isSuccess: Boolean by lazy {
    // Any status other than exactly "SUCCESS" or "PENDING", including a different case, counts as
    // failure.
    transferResponse.status == "SUCCESS"
  }

  private val isPending: Boolean by lazy {
    transferResponse.status == "PENDING"
  }

  private val message: String by lazy {
    // The message argument is required; the !! throws when it is absent.
    requireArguments().getString(ARG_MESSAGE)!!
  }

  private val transferAmount: Double by lazy {
    // getDouble gives 0.0 for a missing key, which formatAmount shows as "0".
    requireArguments().getDouble(ARG_TRANSFER_AMOUNT)
  }

  private val transferFees: Double by lazy {
    requireArguments().getDouble(ARG_TRANSFER_FEES)
  }

  private val totalAmount: Double by lazy {
    requireArguments().getDouble(ARG_TOTAL_AMOUNT)
  }

  private val isSuccessState
    get() = isSuccess

  private val isPendingState
    get() = isPending

  private lateinit var binding: ImpsSummaryBinding

  override val title: String
    get() {
      return when {
        isSuccessState -> {
          requireActivity().resources.getString(ImpsResources.StringRes.money_sent_successfully)
        }
        isPendingState -> {
          requireActivity().resources.getString(ImpsResources.StringRes.money_transfer_pending)
        }
        else -> {
          val resources = requireActivity().resources
          resources.getString(ImpsResources.StringRes.money_transfer_failed)
        }
      }
    }

  override val subtitle: String
    get() {
      return getString(ImpsResources.StringRes.transfer_summary)
    }

  override fun onRetry() {
    activity?.onBackPressed()
  }

  // Inflates the status frame and places the summary layout inside its main container
  override fun createContentView(): View {
    val layoutId = ImpsResources.Layout.imps_summary
    val view = inflater!!.inflate(R.layout.fragment_status, container, false)
    val group = view.findViewById<ViewGroup>(R.id.container_fragment_main)
    // Attaching to the container means only the outer status view is returned, with the summary
    // already inside it.
    val viewDatabinding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, layoutId, group, true)
    bindViews(viewDatabinding)
    return view
  }

  override fun bindViews(dataBinding: ViewDataBinding) {
    binding = dataBinding as ImpsSummaryBinding
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Set before showStatus at the end of this method, so the status view reflects the transfer
    // outcome.
    status = if (isSuccessState) {
      StatusView.PaymentStatus.SUCCESS
    } else if (isPendingState) {
      StatusView.PaymentStatus.PENDING
    } else {
      StatusView.PaymentStatus.FAILURE
    }
    binding.run {
      if (isSuccessState) {
        group.show()
        cta.text = getString(ImpsResources.StringRes.cta_done)
      } else if (isPendingState) {
        group.show()
        cta.text = getString(ImpsResources.StringRes.cta_done)
      } else {
        // Success and pending share one setup; only failure hides the group and uses the failure
        // button text.
        group.hide()
        cta.text = getString(ImpsResources.StringRes.cta_failure)
      }
      cta.setOnClickListener {
        activity?.onBackPressed()
      }

      txtStatus.text = message
      // Each amount gets a rupee sign and a space before the formatted number.
      transferAmountValue.text = "\u20b9 " + formatAmount(transferAmount)
      transferFeeValue.text = "\u20b9 " + formatAmount(transferFees)
      totalAmountValue.text = "\u20b9 " + formatAmount(totalAmount)
    }
    // Runs last, once the status and all summary texts are set.
    showStatus()
  }

  // Shows zero as "0" and drops a trailing ".00" from whole amounts
  private fun formatAmount(amount: Double): String {
    if (amount == 0.0) {
      return "0"
    }
    val formatted = formatDecimal(amount)
    // For example, 1500.0 formats as "1,500.00" and becomes "1,500", while 12.5 stays "12.50".
    return if (formatted.contains(".00")) formatted.replace(".00", "") else formatted
  }

  // Two fraction digits with Indian digit grouping
  private fun formatDecimal(amount: Double): String {
    if (amount == 0.0) {
      return "0"
    }
    // A DecimalFormat is used only if the locale lookup returns null; both are forced to exactly
    // two fraction digits.
    val format = NumberFormat.getNumberInstance(Locale("en", "in"))
      ?: DecimalFormat().apply { isDecimalSeparatorAlwaysShown = false }
    format.maximumFractionDigits = 2
    format.minimumFractionDigits = 2
    return format.format(amount)
  }

  companion object {
    /**
     * Keys under which the fields above read their arguments.
     */
    private const val ARG_TRANSFER_RESPONSE = "transferResponse"
    private const val ARG_MESSAGE = "message"
    private const val ARG_TRANSFER_AMOUNT = "transferAmount"
    private const val ARG_TRANSFER_FEES = "transferFees"
    private const val ARG_TOTAL_AMOUNT = "totalAmount"
  }
}
