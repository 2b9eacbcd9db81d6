/*
 * Shows the add_card form. On a button press it checks that holder, number, expiry and CVV are all
 * filled, then sends the holder name with the encrypted number and expiry through the
 * SaveCardViewModel request. When a card comes back, a host that implements AccountSubmitListener
 * receives the amount, the card and the typed CVV. Request errors show as a toast.
 */
package com.sellerix.imps.card.add

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.sellerix.commonui.widget.MKEditText
import com.sellerix.imps.R
import com.sellerix.imps.core.AccountSubmitListener
import com.sellerix.imps.viewmodel.SaveCardViewModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Adds a card for the transfer (argument "amount"): the card fields go encrypted to the add-card
 * request, and the saved card is handed back through AccountSubmitListener.applyCardToDetail.
 */
class AddCardFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy so that viewModelFactory, which is injected in onAttach, is set before its first use in
     * onViewCreated.
     */
    private val viewModel: SaveCardViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SaveCardViewModel::class.java]
    }

    /**
     * A missing argument gives "0".
     */
    private val amount: String by lazy { arguments?.getString("amount") ?: "0" }

    private var listener: AccountSubmitListener? = null

    companion object {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
        if (context is AccountSubmitListener) {
            listener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.add_card, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val holder = view.findViewById<MKEditText>(R.id.cardHolderInput)
        val number = view.findViewById<MKEditText>(R.id.cardNumberInput)
        val expiry = view.findViewById<MKEditText>(R.id.cardExpiryInput)
        val cvv = view.findViewById<MKEditText>(R.id.cardCvvInput)
        val request = viewModel.getViewModel()
        view.findViewById<MaterialButton>(R.id.addCardButton).setOnClickListener {
            val fields = listOf(holder, number, expiry, cvv)
            // Text is trimmed first, so a field of only spaces counts as empty. Only the first
            // empty field gets the error, and nothing is sent.
            val empty = fields.firstOrNull { it.getText().trim().isEmpty() }
            if (empty != null) {
                empty.setError(getString(R.string.error_occurred))
                return@setOnClickListener
            }
            // Cleared so that keys from an earlier press are not sent again.
            request.request.clear()
            request.request["holderName"] = holder.getText().trim()
            request.request["cardNumber"] = request.encUtils.encrypt(number.getText().trim())
            request.request["expiry"] = request.encUtils.encrypt(expiry.getText().trim())
            request.load2()
        }
        request.data.observe(viewLifecycleOwner, Observer { card ->
            if (card != null) {
                // The CVV is read from the field when the card arrives, not when the button was
                // pressed. It is never put in the request map.
                listener?.applyCardToDetail(amount, card, cvv.getText().trim())
            }
        })
        request.error.observe(viewLifecycleOwner, Observer { message ->
            if (message != null) {
                Toast.makeText(requireContext(), message.text, Toast.LENGTH_SHORT).show()
            }
        })
    }
}
