/*
 * Shows a form for adding a new bank account with holder name, masked account number, confirmation
 * and IFSC code, plus a toolbar whose back button calls the activity's onBackPressed. The amount
 * comes from the "Amount" argument and is forwarded unchanged. Tapping confirm, or Done on the
 * keyboard, runs validateInput. It checks the fields top to bottom, stops at the first failure,
 * shows its error and moves focus there. On success the trimmed values go to the host's
 * AccountSubmitListener.openImpsDetail. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.sellerix.imps.newaccount

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.sellerix.androidbase.fragment.BaseFragment
import com.sellerix.commonui.text.PatternUtil
import com.sellerix.commonutil.display.isValidIfsc
import com.sellerix.imps.R
import com.sellerix.imps.core.AccountSubmitListener
import com.sellerix.imps.databinding.AccountFormBinding

class AddBankAccountFragment : BaseFragment() {

  private var binding: AccountFormBinding? = null
  /**
   * The non-null assertion throws if this is used after onDestroyView clears the binding.
   */
  private val b get() = binding!!

  private var listener: AccountSubmitListener? = null

  private val amount: String by lazy {
    // Falls back to "0" when there are no arguments or the key is missing.
    arguments?.getString("Amount") ?: "0"
  }

  companion object {}

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Only the host context is checked, so a parent fragment implementing the listener is never
    // used.
    if (context is AccountSubmitListener) {
      listener = context
    }
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    binding = AccountFormBinding.bind(inflater.inflate(R.layout.account_form, container, false))
    b.rootLayout.apply {
      actionBar.apply {
        setBackNavigationIcon(com.sellerix.androidbase.R.drawable.ic_back)
        setTitle(getString(R.string.new_bank_account))
        setTitleColor(com.sellerix.androidbase.R.color.toolbar_title)
        setNavigationOnClickListener { activity?.onBackPressed() }
      }
    }
    return b.root
  }

  override fun onViewCreated(
      view: View,
      savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)

    b.holderName.editText.inputType = InputType.TYPE_CLASS_TEXT or
        InputType.TYPE_TEXT_VARIATION_PERSON_NAME

    b.accountNumber.editText.inputType = InputType.TYPE_CLASS_NUMBER or
        InputType.TYPE_NUMBER_VARIATION_PASSWORD

    b.confirmAccountNumber.editText.inputType = InputType.TYPE_CLASS_NUMBER

    // The IFSC input is capped at 11 characters, upper-cased as typed, and limited by
    // PatternUtil's alphanumeric pattern filter.
    b.ifscCode.editText.apply {
      filters = arrayOf(
          InputFilter.LengthFilter(11),
          InputFilter.AllCaps(),
          PatternUtil.Companion.createPatternFilter(PatternUtil.getAlphanumericPattern())
      )
    }

    // The first three fields offer Next and only the IFSC field offers Done, which submits the
    // form.
    setImeAction(b.holderName.editText, EditorInfo.IME_ACTION_NEXT)
    setImeAction(b.accountNumber.editText, EditorInfo.IME_ACTION_NEXT)
    setImeAction(b.confirmAccountNumber.editText, EditorInfo.IME_ACTION_NEXT)
    setImeAction(b.ifscCode.editText, EditorInfo.IME_ACTION_DONE)

    b.holderName.clearErrorOnTextChange()
    b.accountNumber.clearErrorOnTextChange()
    b.confirmAccountNumber.clearErrorOnTextChange()
    b.ifscCode.clearErrorOnTextChange()

    b.confirmButton.setOnClickListener {
      if (validateInput()) {
        // Nothing happens when the host does not implement the listener.
        listener?.openImpsDetail(
            amount,
            b.accountNumber.getText().trim(),
            b.holderName.getText().trim(),
            b.ifscCode.getText().trim()
        )
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Clearing the binding releases the views; b must not be used after this.
    binding = null
  }

  /**
   * Sets the keyboard action for a field and attaches a handler that reacts only to Done.
   */
  private fun setImeAction(
      editText: EditText?,
      action: Int
  ) {
    editText?.apply {
      imeOptions = action
      // Done clicks the confirm button so keyboard submission goes through the same validation.
      // Other actions return false, so the system's default handling, such as moving focus on
      // Next, still happens.
      setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          b.confirmButton.performClick()
          return@setOnEditorActionListener true
        }
        return@setOnEditorActionListener false
      }
    }
  }

  /**
   * Each value is trimmed before checking, so a holder name of only spaces counts as empty and
   * fails first.
   */
  private fun validateInput(): Boolean {
    val holderName = b.holderName.getText().trim()
    if (holderName.isEmpty()) {
      b.holderName.error = getString(R.string.error_account_holder_name)
      b.holderName.requestFocus()
      return false
    }

    val accountNumber = b.accountNumber.getText().trim()
    if (accountNumber.isEmpty()) {
      b.accountNumber.error = getString(R.string.error_account_number)
      b.accountNumber.requestFocus()
      return false
    }

    val confirmAccountNumber = b.confirmAccountNumber.getText().trim()
    if (confirmAccountNumber.isEmpty()) {
      b.confirmAccountNumber.error = getString(R.string.error_account_number)
      b.confirmAccountNumber.requestFocus()
      return false
    }

    // Both values are compared after trimming, so "12345 " and "12345" match, while "12345" and
    // "12354" set the mismatch error on the confirmation field.
    if (accountNumber != confirmAccountNumber) {
      b.confirmAccountNumber.error = getString(R.string.error_account_number_mismatch)
      b.confirmAccountNumber.requestFocus()
      return false
    }

    val ifcsCode = b.ifscCode.getText().trim()
    // Whether the code passes depends entirely on the isValidIfsc extension; the input filters
    // only limit length and characters.
    if (!ifcsCode.isValidIfsc()) {
      b.ifscCode.error = getString(R.string.error_invalid_ifsc)
      b.ifscCode.requestFocus()
      return false
    }

    return true
  }
}
