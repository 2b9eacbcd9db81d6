/*
 * Shows one transaction's invoice, taken either from invoice data carried in the "history"
 * argument or loaded through the view model, in which case the first result is bound. On the load
 * path the fragment observes three LiveData streams of the view model's invoices object. A loading
 * value hides the layout and calls notifyVisible, while data or an error calls notifyHidden. An
 * empty list or an error shows a message and goes back. The toolbar's download button asks the
 * host for storage permission, saves the layout as an image and offers to open it.
 */
package com.sellerix.imps.history.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.sellerix.androidbase.PermissionRequester
import com.sellerix.androidbase.fragment.BaseFragment
import com.sellerix.commonutil.ShareUtils
import com.sellerix.commonutil.extensions.formatAmount
import com.sellerix.commonutil.display.hide
import com.sellerix.commonutil.display.show
import com.sellerix.commonutil.display.showActionMessage
import com.sellerix.commonutil.display.showMessage
import com.sellerix.firebase.ConfigManager
import com.sellerix.imps.R
import com.sellerix.imps.databinding.ImpsHeaderBinding
import com.sellerix.imps.invoice.viewmodel.InvoiceViewModel
import com.sellerix.network.model.Message
import com.sellerix.network.model.response.imps.ImpsTransactionHistoryResponse.History
import com.sellerix.network.model.response.imps.ImpsTransactionInvoiceResponse.Invoice
import com.sellerix.sharedpreference.profile.ProfileStore
import dagger.android.support.AndroidSupportInjection
import java.io.File
import javax.inject.Inject

class InvoiceFragment : BaseFragment() {

    private var _binding: ImpsHeaderBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * through the !! operator.
     */
    private val binding get() = _binding!!

    /**
     * Set only when the attaching context implements PermissionRequester; otherwise the download
     * button does nothing, because the call on it is a safe call.
     */
    private var host: PermissionRequester? = null

    private val history by lazy {
        // Throws if the fragment has no arguments, or if "history" is absent or is not a History.
        requireArguments().getParcelable<Parcelable>("history") as History
    }

    private val viewModel by lazy {
        // id and category are assigned on the first access by this fragment instance, and a null
        // transactionId or category becomes an empty string.
        ViewModelProvider(this, viewModelFactory).get(InvoiceViewModel::class.java).apply {
            id = history.transactionId ?: ""
            category = history.category ?: ""
        }
    }

    @Inject
    lateinit var iProfileSharedPreference: ProfileStore

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach, so both @Inject fields are set before onViewCreated or any
        // observer reads them.
        AndroidSupportInjection.inject(this)
        if (context is PermissionRequester) {
            host = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ImpsHeaderBinding.inflate(inflater)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.apply {
            setNavigationOnClickListener {
                activity?.onBackPressed()
            }

            setRightButton(getString(R.string.download)) {
                host?.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, {
                    // Keep the download button out of the captured invoice image
                    binding.toolbar.hideRightButton()
                    // If saveInvoice returns null, no message appears, but the button is still
                    // restored below.
                    ShareUtils.ShareHelper.saveInvoice(binding.root, context, history.transactionId)?.let { file ->
                        this@apply.showActionMessage(
                                View.OnClickListener {
                                    val intent = Intent(Intent.ACTION_VIEW)
                                    // The authority is the package name plus ".provider", which
                                    // must match a FileProvider declared for the app; the read
                                    // flag lets the viewing app open the content URI.
                                    val uri = FileProvider.getUriForFile(it.context, it.context.applicationContext.packageName + ".provider", File(file.path))
                                    intent.setDataAndType(uri, "image/*")
                                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                    startActivity(intent)
                                },
                                getString(R.string.label_invoice_downloaded),
                                getString(R.string.view)
                        )
                    }
                    // Runs whether or not the save succeeded, so the button always comes back
                    // after a capture attempt.
                    binding.toolbar.showRightButton()
                }, null)
            }
        }

        // showInvoiceFromHistory is nullable, and only an explicit true skips loading; null or
        // false takes the load path.
        if (history.showInvoiceFromHistory == true) {
            bindInvoiceDetails(history.invoiceData)
        } else {
            viewModel.invoices.apply {
                // Loading starts before the observers attach; LiveData hands a new observer its
                // latest value, so a result set early is still delivered. The observers are bound
                // to viewLifecycleOwner and stop with the view.
                load2()
                data.observe(viewLifecycleOwner, InvoiceListObserver())
                loading.observe(viewLifecycleOwner, LoadingObserver())
                error.observe(viewLifecycleOwner, MessageObserver())
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun bindInvoiceDetails(invoice: Invoice) {
        binding.root.show()
        binding.invoiceNameView.txtKey.text = getString(R.string.user)
        binding.invoiceNameView.txtValue.text = iProfileSharedPreference.getName()

        // Each optional row is hidden first and shown only for a non-null value, so rebinding
        // clears any row left over from a previous invoice.
        binding.invoiceEmailView.root.hide()
        iProfileSharedPreference.getEmail()?.let { email ->
            binding.invoiceEmailView.root.show()
            binding.invoiceEmailView.txtKey.text = getString(R.string.email)
            binding.invoiceEmailView.txtValue.text = email
        }

        binding.invoiceMobileView.txtKey.text = getString(R.string.user_phone)
        binding.invoiceMobileView.txtValue.text = iProfileSharedPreference.getCellNumber()

        binding.txnId.text = getString(R.string.invoice_id, invoice.transactionId)
        binding.upiTxnId.hide()
        invoice.rrn?.let {
            binding.upiTxnId.show()
            binding.upiTxnId.text = getString(R.string.rrn, it)
        }
        binding.txnDate.text = invoice.getFormattedDate("EEE, dd MMM yyyy, h:mm a")

        binding.product.hide()
        invoice.product?.let { product ->
            binding.product.show()
            binding.product.text = product
        }


        binding.description.hide()
        invoice.description?.let { des ->
            binding.description.show()
            binding.description.text = des
        }

        // isCredit chooses the label only; the same formatted amount is shown either way.
        binding.labelTotalAmount.text = getString(if (invoice.isCredit) R.string.amount_credited else R.string.amount_paid)
        binding.txnAmountPaid.text = invoice.amount.formatAmount()

        binding.refundString1.hide()
        // The three refund lines come from the history argument, not from the invoice, even when
        // the invoice was loaded through the view model.
        history.walletAmountDescription?.let { walletPaidAmount ->
            binding.refundString1.show()
            binding.refundString1.text = walletPaidAmount
        }
        binding.refundString2.hide()
        history.pgAmountDescription?.let { pgPaidAmount ->
            binding.refundString2.show()
            binding.refundString2.text = pgPaidAmount
        }
        binding.refundString3.hide()
        history.pgAmountRefundMessage?.let { refundmessage ->
            binding.refundString3.show()
            binding.refundString3.text = refundmessage
        }
        bindFooter()

        // A new animated drawable is created on each bind, so the status animation restarts from
        // the beginning.
        binding.statusIconView.setImageDrawable(AnimatedVectorDrawableCompat.create(requireContext(), R.drawable.avd_invoice_status))
        (binding.statusIconView.drawable as Animatable).start()
    }

    private inner class InvoiceListObserver : Observer<Any> {
        override fun onChanged(obj: Any?) {
            // The cast is unchecked. A null value leaves the screen as it is, and an empty list
            // shows an error and leaves the screen.
            val invoices = obj as ArrayList<Invoice>?
            invoices?.let {
                if (invoices.isNotEmpty()) {
                    notifyHidden()
                    bindInvoiceDetails(invoices.first())
                } else {
                    this@InvoiceFragment.showMessage(getString(R.string.error_occurred))
                    activity?.onBackPressed()
                }
            }
        }
    }

    private fun bindFooter() {
        binding.footer.text = ConfigManager.getMobikwikAddress()
    }

    private inner class LoadingObserver : Observer<Any> {
        override fun onChanged(obj: Any?) {
            // Only true acts. A false value changes nothing, and the layout stays hidden until
            // bindInvoiceDetails calls show on the root.
            if (obj == true) {
                binding.root.hide()
                // The loader shows while the invoice loads.
                notifyVisible()
            }
        }
    }

    private inner class MessageObserver : Observer<Any> {
        override fun onChanged(obj: Any?) {
            (obj as Message?)?.let {
                notifyHidden()
                this@InvoiceFragment.showMessage(it.text)
                activity?.onBackPressed()
            }
        }
    }

    companion object
}
