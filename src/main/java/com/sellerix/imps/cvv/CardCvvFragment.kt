/*
 * Shows a bottom sheet that asks for the CVV of the saved card passed in the arguments under
 * "cardData". It shows the card number and card-type icon read-only, a masked expiry, and a
 * numeric password field for the CVV. The CVV must be 4 digits for Amex and 3 for any other type.
 * On a valid confirm it hides the keyboard, dismisses the sheet and then hands the card and CVV to
 * the listener chosen in onAttach.
 */
package com.sellerix.imps.cvv

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sellerix.androidbase.fragment.KeyboardAwareBottomSheet
import com.sellerix.commonutil.display.hideKeyboardForce
import com.sellerix.commonutil.display.showKeyboardForce
import com.sellerix.imps.CardIcons
import com.sellerix.androidbase.R
import com.sellerix.imps.databinding.ImpsAmountBinding
import com.sellerix.network.model.response.imps.ImpsSaveCardResponse

class CardCvvFragment : KeyboardAwareBottomSheet() {

  private var binding: ImpsAmountBinding? = null
  /**
   * The non-null assertion throws if the view is accessed before onCreateView has set the binding.
   */
  private val b get() = binding!!

  private var listener: CardCvvListener? = null

  /**
   * Read lazily on first use in onViewCreated; the non-null assertion throws if the "cardData"
   * argument is absent.
   */
  private val cardData: ImpsSaveCardResponse.Data by lazy {
    requireArguments().getParcelable<ImpsSaveCardResponse.Data>("cardData")!!
  }

  companion object {}

  override fun onAttach(context: Context) {
    super.onAttach(context)
    if (context is CardCvvListener) {
      listener = context
    }
    // A parent fragment implementing the listener takes precedence over the activity.
    val fragment = parentFragment
    if (fragment is CardCvvListener) {
      listener = fragment
    }
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    binding = ImpsAmountBinding.bind(inflater.inflate(com.sellerix.imps.R.layout.imps_amount, container, false))
    return b.root
  }

  override fun onViewCreated(
      view: View,
      savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)

    // The layout's amount, name and mobile fields are reused here as card number, expiry
    // placeholder and CVV input.
    b.amountInput.apply {
      setText(cardData.cardNo)
      editText.apply {
        isEnabled = false
        setCompoundDrawablesWithIntrinsicBounds(0, 0, CardIcons.getCardIcon(cardData.type), 0)
      }
    }
    // The expiry date is not shown; a masked placeholder is displayed instead.
    b.nameInput.apply {
      setText("XX/XX")
      editText.isEnabled = false
    }
    b.mobileInput.apply {
      editText.inputType = InputType.TYPE_CLASS_NUMBER or
          InputType.TYPE_NUMBER_VARIATION_PASSWORD
      clearErrorOnTextChange()
      editText.requestFocus()
    }
    requireContext().showKeyboardForce()

    // Matching ignores case, so "AMEX" and "Amex" both select the 4-digit rule.
    val isAmex = "amex".equals(cardData.type, ignoreCase = true)

    if (isAmex)
      // The max length only caps typing; the confirm handler still has to reject CVVs that are too
      // short.
      b.mobileInput.setMaxLength(4)
    else
      b.mobileInput.setMaxLength(3)

    b.confirmButton.setOnClickListener {
      val cvv = b.mobileInput.getText()
      if (cvv.isEmpty()) {
        b.mobileInput.error = getString(R.string.error_empty_cvv)
        return@setOnClickListener
      }

      // For example, a Visa CVV "12" or an Amex CVV "123" fails here, while Visa "123" and Amex
      // "1234" pass.
      if ((!isAmex && cvv.length != 3) || (isAmex && cvv.length != 4)) {
        b.mobileInput.error = getString(R.string.error_invalid_cvv)
        return@setOnClickListener
      }

      b.mobileInput.hideKeyboardForce()
      // The sheet is dismissed before the callback runs; if no listener was found, the CVV is
      // simply dropped.
      dismiss()
      listener?.onCardSelected(
          cardData,
          cvv
      )
    }
  }
}
