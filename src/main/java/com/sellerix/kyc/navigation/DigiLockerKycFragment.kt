/*
 * Runs the DigiLocker OAuth consent page in a WebView and turns its redirect into a KYC request.
 * onAttach injects dependencies and finds a navigator, onCreateView binds the layout, and
 * onViewCreated sets up the WebView, loads the authorize URL and observes the view model. When a
 * navigation matches the configured redirect, handleRedirect puts the authorization code and PAN
 * into the view model's requestParams and calls load2. The outcome comes back through LiveData:
 * success navigates back, and an error shows a dialog whose button navigates next.
 */
package com.sellerix.kyc.navigation

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import com.sellerix.analytics.EventName
import com.sellerix.analytics.EventTracker
import com.sellerix.androidbase.fragment.BaseFragment
import com.sellerix.commonui.widget.CommonDialog
import com.sellerix.commonutil.display.gone
import com.sellerix.commonutil.display.visible
import com.sellerix.firebase.ConfigDefaults
import com.sellerix.firebase.ConfigManager
import com.sellerix.kyc.KycAnalytics
import com.sellerix.kyc.R
import com.sellerix.kyc.binding.KycWebLayoutBinding
import com.sellerix.kyc.digilocker.DigiLockerViewModel
import com.sellerix.kyc.model.KycConfig
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class DigiLockerKycFragment : BaseFragment() {

    /**
     * Set in onAttach and may stay null if neither host implements KycNavigator, so every call on
     * it uses a safe call.
     */
    private var navigator: KycNavigator? = null

    @Inject
    lateinit var kycTracking: KycAnalytics

    private var binding: KycWebLayoutBinding? = null

    /**
     * Parsed on first access, which happens while the fragment is constructed because the two URL
     * properties below read it in their initializers.
     */
    private val kycConfig: KycConfig? by lazy {
        ConfigManager.parseConfig(KycConfig::class.java, ConfigDefaults.getKycModule().first)
    }

    /**
     * Compared against each navigated URL by scheme, host, port and path only, so query parameters
     * on the redirect do not affect the match.
     */
    private val redirectUrl: String =
        kycConfig?.digiLocker?.redirectUrl ?: "https://www.wallet.example/kyc"

    private val digiLockerUrl: String =
        kycConfig?.digiLocker?.url ?: "https://api.digitallocker.gov.in/public/oauth2/1/authorize?client_id=YOUR_CLIENT_ID&response_type=code&redirect_uri=https://www.wallet.example/kyc&state=comingfromdigilocker"

    /**
     * Read lazily on the first redirect that carries a code, and throws there if the "panNumber"
     * argument is missing.
     */
    private val panNumber: String by lazy {
        requireArguments().getString("panNumber")!!
    }

    private val viewModel: DigiLockerViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(
                DigiLockerViewModel::class.java)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Valid only after onCreateView has assigned binding; calling it earlier throws.
     */
    private fun getBinding(): KycWebLayoutBinding {
        return binding!!
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens before anything reads kycTracking or viewModelFactory, which are first
        // used in onCreateView and onViewCreated.
        AndroidSupportInjection.inject(this)
        // The host activity takes priority, and the parent fragment is checked only when the
        // activity is not a KycNavigator.
        if (context is KycNavigator) {
            navigator = context
        } else {
            if (parentFragment is KycNavigator) navigator = parentFragment as KycNavigator
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.kyc_web_layout, container, false)
        binding = KycWebLayoutBinding.bind(root)
        EventTracker.trackEvent(kycTracking.analytics, EventName.KYC_INITIATED)
        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getBinding().toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        val webView = getBinding().webView

        webView.webChromeClient = object : WebChromeClient() {

        }

        webView.webViewClient = object : WebViewClient() {
            // The two overloads are gated on opposite sides of API level N, so each navigation
            // reaches handleRedirect once. Both return the base client's result, and
            // handleRedirect loads about:blank in place of the redirect page.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    handleRedirect(
                            request?.url.toString())
                }
                return super.shouldOverrideUrlLoading(view, request)
            }

            @Suppress("OverridingDeprecatedMember")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N) {
                    handleRedirect(url)
                }
                return super.shouldOverrideUrlLoading(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                getBinding().progressBar.visible()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                getBinding().progressBar.gone()
            }

            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                val isSuccessfulLogin = webView.url?.let {
                    request?.url?.toString()?.contains(it)
                } == true
                super.onReceivedHttpError(view, request, errorResponse)
            }
        }

        val webSettings = webView.settings
        if (webSettings != null) {
            webSettings.javaScriptEnabled = true
            webSettings.useWideViewPort = true
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
                webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        // The observers below are registered after the load starts, but they can only fire once
        // handleRedirect has called load2.
        webView.loadUrl(digiLockerUrl)


        viewModel.viewData.loading.observe(viewLifecycleOwner) {
            if (it == true) notifyVisible()
        }
        // A non-null result counts as success: it is tracked, the loading state is hidden and the
        // navigator goes back.
        viewModel.viewData.data.observe(viewLifecycleOwner, { it ->
            if (it != null) {
                EventTracker.trackEvent(kycTracking.analytics, EventName.KYC_SUCCESS)
                notifyHidden()
                navigator?.navigateBack()
            }
        })
        viewModel.viewData.error.observe(viewLifecycleOwner, { it ->
            if (it != null) {
                // When the error has no text, an empty string is sent as the failure reason.
                kycTracking.analytics.trackEvent(EventName.KYC_FAILED, hashMapOf<String, Any>("Failure Reason" to (it.text ?: "")))
                notifyHidden()

                // The dialog cannot be dismissed, so the OK button is the only way out, and it
                // calls navigateNext.
                CommonDialog.CommonDialogBuilder(requireContext())
                        .setMessage(it.text)
                        .setCancelable(false)
                        .setPrimaryButton(resources.getString(R.string.label_ok)) { _, _ ->
                            navigator?.navigateNext()
                        }.show()
            }
        }
        )

    }

    // Catches the DigiLocker OAuth redirect and submits the authorization code, if any.
    private fun handleRedirect(url: String?) {
        // Loading about:blank clears the redirect page from the WebView before the code is read
        // from the URL's query.
        if (url != null && isRedirectUrl(url)) {
            getBinding().webView.loadUrl("about:blank")
            val code = Uri.parse(url).getQueryParameter("code")
            if (code != null) {
                viewModel.viewData.apply {
                    // Clearing first ensures that only authorizationCode and panNumber from this
                    // redirect go into the request.
                    requestParams.clear()
                    requestParams["authorizationCode"] = code
                    requestParams["panNumber"] = panNumber
                    load2()
                }
            } else {

                val errorMessage = Uri.parse(url).getQueryParameter("error_description")

                // A redirect without a code skips the request and moves straight to the next step.
                navigator?.navigateNext()
            }
        }
    }

    private fun isRedirectUrl(url: String): Boolean {
        val target = Uri.parse(url)
        val expected = Uri.parse(redirectUrl)
        return target.scheme.equals(expected.scheme, ignoreCase = true) &&
                target.host.equals(expected.host, ignoreCase = true) &&
                target.port == expected.port &&
                (target.path ?: "").trimEnd('/') == (expected.path ?: "").trimEnd('/')
    }

    companion object
}
