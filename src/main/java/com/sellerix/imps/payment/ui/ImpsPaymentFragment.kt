/*
 * Runs an IMPS card payment inside a WebView. Fragment arguments go to the view model's
 * interactor, and its LiveData show a loading state, an error dialog, or load the returned posting
 * URL. ResponseWebViewClient shows or hides pages and turns load failures into a dialog. When the
 * posting URL comes with headers, it sends the form itself over OkHttp. On response pages it
 * injects scripts that copy tag values into ResponseBridge, whose showResponse reports the outcome
 * to the listener found in onAttach. binding is only non-null between onCreateView and
 * onDestroyView.
 */
package com.sellerix.imps.payment.ui

import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.MimeTypeMap
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.appbar.AppBarLayout
import com.sellerix.androidbase.fragment.BaseFragment
import com.sellerix.commonui.widget.CommonDialog
import com.sellerix.commonui.widget.MkToolbar
import com.sellerix.commonutil.display.hide
import com.sellerix.commonutil.display.show
import com.sellerix.imps.R
import com.sellerix.imps.databinding.FragmentPaymentBinding
import com.sellerix.imps.payment.viewmodel.PaymentViewModel
import com.sellerix.network.model.Message
import com.sellerix.network.model.response.PaymentResponse
import com.sellerix.network.model.response.imps.ImpsSaveCardResponse

import dagger.android.support.AndroidSupportInjection

import java.io.InputStream
import java.net.URL

import javax.inject.Inject

import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

class ImpsPaymentFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Set in onAttach, preferring the host activity over the parent fragment; it stays null if
     * neither implements IPaymentListener, and then the safe calls in ResponseBridge report
     * nothing.
     */
    private var paymentListener: IPaymentListener? = null

    /**
     * Each argument provider throws on first read if its key is missing, because of the non-null
     * assertion; all six are first read by startPayment in onViewCreated.
     */
    private val amountProvider: String by lazy {
        requireArguments().getString("amount")!!
    }

    private val cardDataProvider: ImpsSaveCardResponse.Data by lazy {
        requireArguments().getParcelable<ImpsSaveCardResponse.Data>("cardData")!!
    }

    private val cvvProvider: String by lazy {
        requireArguments().getString("cvv")!!
    }

    private val accountNumberProvider: String by lazy {
        requireArguments().getString("accountNumber")!!
    }

    private val beneficiaryNameProvider: String by lazy {
        requireArguments().getString("beneficiaryName")!!
    }

    private val ifscProvider: String by lazy {
        requireArguments().getString("ifsc")!!
    }

    /**
     * Created on first use, which must come after onAttach has injected viewModelFactory, or the
     * lateinit read fails.
     */
    private val paymentViewModelProvider: PaymentViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[PaymentViewModel::class.java]
    }

    /**
     * A single bridge per fragment, so status, promo message and first-payment flag set by earlier
     * script calls are still there when showResponse runs.
     */
    private val responseBridgeProvider: ResponseBridge by lazy {
        ResponseBridge(requireContext())
    }

    private var binding: FragmentPaymentBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection has to happen before anything reads viewModelFactory.
        AndroidSupportInjection.inject(this)

        paymentListener = when {
            context is IPaymentListener -> {
                context
            }
            parentFragment is IPaymentListener -> {
                parentFragment as IPaymentListener
            }
            else -> return
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val rootView = inflater.inflate(
            R.layout.fragment_payment,
            container,
            false
        )

        val appbar = rootView.findViewById<AppBarLayout>(R.id.appbar)
        val web = rootView.findViewById<WebView>(R.id.web)
        val toolbar = rootView.findViewById<MkToolbar>(R.id.toolbar)

        // The first missing view in the order appbar, web, toolbar is named; for example, with
        // both web and toolbar absent, the message names web.
        if (appbar == null || web == null || toolbar == null) {
            val missingId =
                if (appbar == null) R.id.appbar else if (web == null) R.id.web else R.id.toolbar
            val resourceName = rootView.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        // Assumes the layout root is a LinearLayout; any other root type makes this cast throw.
        binding = FragmentPaymentBinding(
            rootView as LinearLayout,
            appbar,
            web,
            toolbar
        )

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding!!.toolbar) {
            setBackNavigationIcon(R.drawable.ic_back)
            setTitle(getString(R.string.make_payment))
            setTitleColor(R.color.toolbar_title)
            setNavigationOnClickListener {
                activity?.onBackPressed()
            }
        }

        // Fill the payment request and start the call
        with(paymentViewModel.interactor) {
            // Observers are attached after the call, but LiveData hands a new observer its latest
            // value, so a result set during startPayment is still delivered.
            startPayment(
                amountProvider,
                cardDataProvider,
                cvvProvider,
                accountNumberProvider,
                ifscProvider,
                beneficiaryNameProvider
            )
        }

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed,
        // before binding is cleared.
        paymentViewModel.interactor.loading.observe(viewLifecycleOwner, LoadingStateObserver())
        paymentViewModel.interactor.error.observe(viewLifecycleOwner, MessageObserver())
        paymentViewModel.interactor.data.observe(
            viewLifecycleOwner,
            PaymentResponseObserver()
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Only true shows progress; hiding is left to the error, data and page-finished paths.
     */
    private inner class LoadingStateObserver : Observer<Boolean> {
        override fun onChanged(loading: Boolean?) {
            if (loading == true) {
                notifyVisible()
            }
        }
    }

    /**
     * An interactor error ends the flow: the dialog is non-cancelable and its button finishes the
     * activity.
     */
    private inner class MessageObserver : Observer<Message> {
        override fun onChanged(message: Message?) {
            if (message != null) {
                notifyHidden()

                showMessageDialog(message.text, true)
            }
        }
    }

    private inner class PaymentResponseObserver : Observer<PaymentResponse.Data> {
        override fun onChanged(data: PaymentResponse.Data?) {
            if (data != null) {
                notifyHidden()

                loadPaymentPage(data)
            }
        }
    }

    /**
     * With finish true the dialog cannot be cancelled and OK finishes the activity; with false it
     * can be cancelled and OK goes back. Interactor errors use true, WebView load failures use
     * false.
     */
    private fun showMessageDialog(message: String?, finish: Boolean) {
        CommonDialog.CommonDialogBuilder(requireContext())
            .setCancelable(!finish)
            .setMessage(message)
            .setPrimaryButtonListener { _, _ ->
                if (finish) {
                    activity?.finish()
                } else {
                    activity?.onBackPressed()
                }
            }
            .setSingleButton(getString(R.string.ok))
            .show()
    }

    /**
     * The bridge is registered as ResponseViewer, the name the scripts in onPageFinished call.
     * orderId is stored on it so showResponse can pass it to onResponseSuccess.
     */
    private fun loadPaymentPage(data: PaymentResponse.Data) {
        with(binding!!.web) {
            data.postingUrl?.let { url -> loadUrl(url) }

            addJavascriptInterface(responseBridge, "ResponseViewer")
            responseBridge.orderId = data.orderId

            settings.javaScriptEnabled = true
            requestFocus(View.FOCUS_DOWN)
            webChromeClient = ResponseWebChromeClient()
            webViewClient = ResponseWebViewClient(this@ImpsPaymentFragment, data)
        }
    }

    /**
     * Both accessors read the lazy providers, so the first read creates the view model or the
     * bridge.
     */
    private val paymentViewModel: PaymentViewModel
        get() = paymentViewModelProvider

    private val responseBridge: ResponseBridge
        get() = responseBridgeProvider

    private class ResponseWebChromeClient : WebChromeClient()

    /**
     * Keeps the payment response so fetchInterceptedResource can compare request URLs with
     * postingUrl and reuse its headers and parameters.
     */
    private class ResponseWebViewClient(
        private val fragment: ImpsPaymentFragment,
        private val data: PaymentResponse.Data
    ) : WebViewClient() {
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // The default handling cancels the load; the dialog then offers to go back.
            super.onReceivedSslError(view, handler, error)

            fragment.showMessageDialog(fragment.getString(R.string.payment_load_error), false)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)

            // Failures of subresources such as images or scripts are ignored; only main-frame
            // failures show the dialog.
            if (request?.isForMainFrame == true) {
                fragment.showMessageDialog(fragment.getString(R.string.payment_load_error), false)
            }
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // Defers to the default, so the WebView follows every navigation itself.
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Paired with notifyHidden in onPageFinished, so progress shows while each page loads.
            // A URL that cannot be parsed keeps the view shown and skips the checks.
            fragment.notifyVisible()

            // Response pages stay hidden; their result is read through the JS bridge
            val actualUrl = runCatching { URL(url) }.getOrElse { view?.show(); return }
            // A page counts as a response page if its host contains the fixed word or its path
            // contains one of the three handler names. For example, a path ending in
            // /mobilePaymentResponse.do hides the view. The same four tests in onPageFinished must
            // stay in step with these.
            if (actualUrl.host.contains("examplewallet")
                || actualUrl.path.contains("paymentGatewayResponseHandler.do")
                || actualUrl.path.contains("mobilePaymentResponse.do")
                || actualUrl.path.contains("hybrid/handle")
            ) {
                view?.hide()
            } else {
                view?.show()
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            fragment.notifyHidden()

            val actualUrl = runCatching { URL(url) }.getOrElse { return }
            if (actualUrl.host.contains("examplewallet")
                || actualUrl.path.contains("paymentGatewayResponseHandler.do")
                || actualUrl.path.contains("mobilePaymentResponse.do")
                || actualUrl.path.contains("hybrid/handle")
            ) {
                // Each script passes the text of the first element with the given tag to the
                // bridge. showResponse runs last because it decides the outcome from the status
                // stored by the first call. If a tag is absent, only that script fails; the others
                // are separate loads.
                view?.loadUrl("javascript:window.ResponseViewer.checkStatus(document.getElementsByTagName('status')[0].textContent);")
                view?.loadUrl("javascript:window.ResponseViewer.checkPromoMessage(document.getElementsByTagName('promomessage')[0].textContent);")
                view?.loadUrl("javascript:window.ResponseViewer.firstPayment(document.getElementsByTagName('firstPayment')[0].textContent);")
                view?.loadUrl("javascript:window.ResponseViewer.checkBalanceData(document.getElementsByTagName('balanceData')[0].textContent);")
                view?.loadUrl("javascript:window.ResponseViewer.showResponse(document.getElementsByTagName('errorMsg')[0].textContent);")
            }
        }

        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            // A null request becomes the string "null" here, which never equals the posting URL,
            // so the request loads normally.
            return fetchInterceptedResource(request?.url.toString())
        }

        override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
            return fetchInterceptedResource(url)
        }

        // Posts the payment form itself when the posting URL needs custom headers
        private fun fetchInterceptedResource(url: String?): WebResourceResponse? {
            try {
                // Only the posting URL is taken over, compared ignoring case; everything else
                // returns null so the WebView loads it itself. Without headers, the posting URL is
                // also left to the WebView.
                if (url?.equals(data.postingUrl, ignoreCase = true) == true) {
                    val httpHeaders = data.headers
                    if (httpHeaders.isNullOrEmpty()) {
                        return null
                    } else {
                        // The parameters are sent as a form-encoded POST, replacing the plain load
                        // that loadUrl started.
                        val bodyBuilder = FormBody.Builder().apply {
                            data.parameters?.forEach {
                                add(it.key, it.value)
                            }
                        }

                        val requestBuilder = Request.Builder()
                            .url(url.trim())
                            .method("POST", bodyBuilder.build())
                        data.headers?.forEach { header ->
                            requestBuilder.addHeader(header.key, header.value)
                        }

                        val httpClient = OkHttpClient()
                        // Runs synchronously on the thread the WebView calls this method on; any
                        // exception is caught below and yields null.
                        val response = httpClient.newCall(requestBuilder.build()).execute()

                        val mimeType: String? = when (MimeTypeMap.getFileExtensionFromUrl(url)) {
                            "" -> "text/html"
                            "js" -> "text/javascript"
                            "eot" -> "application/vnd.ms-fontobject"
                            "svg" -> "image/svg+xml"
                            "ttf" -> "application/x-font-ttf"
                            "woff" -> "application/font-woff"
                            "woff2" -> "application/font-woff2"
                            else -> MimeTypeMap.getSingleton()
                                .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url))
                        }

                        // Uses the response's content-encoding header, or utf-8 when the header is
                        // absent.
                        val encoding: String? = response.header("content-encoding", "utf-8")
                        val inputStream: InputStream? = response.body()?.source()?.inputStream()

                        return WebResourceResponse(
                            mimeType,
                            encoding,
                            inputStream
                        )
                    }
                } else {
                    return null
                }
            } catch (ignored: Exception) {
                return null
            }
        }
    }

    /**
     * An inner class, so showResponse can reach the fragment's activity and paymentListener.
     * JavaScript calls these methods off the UI thread, which is why showResponse switches threads
     * before calling the listener.
     */
    inner class ResponseBridge(private val context: Context) {
        var orderId: String? = null
        private var status: String? = null
        private var promoMessage: String? = null
        private var isFirstPayment: Boolean? = null

        @JavascriptInterface
        fun checkStatus(status: String) {
            this.status = status
        }

        @JavascriptInterface
        fun checkPromoMessage(message: String) {
            promoMessage = message
        }

        @JavascriptInterface
        fun firstPayment(firstPayment: String) {
            // Only "true", in any letter case, gives true; any other text gives false.
            isFirstPayment = firstPayment.toBoolean()
        }

        @JavascriptInterface
        fun checkBalanceData(data: String) {}

        @JavascriptInterface
        fun showResponse(response: String) {
            activity?.runOnUiThread {
                // A status of " success " counts as success after trimming and ignoring case. A
                // null status or any other value reports failure with the errorMsg text as the
                // response.
                if (status?.trim().equals("SUCCESS", ignoreCase = true)) {
                    paymentListener?.onResponseSuccess(orderId)
                } else {
                    paymentListener?.onResponseFailure(response)
                }
            }
        }
    }

    companion object
}
