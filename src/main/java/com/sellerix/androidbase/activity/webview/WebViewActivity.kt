/*
 * Shows a web page in a WebView under a toolbar, taking the address from the launching intent's
 * data. onCreate binds the layout and stores that address, and onPostCreate, which runs after it,
 * enables JavaScript and DOM storage, loads it, and installs a client that toggles the progress
 * bar and sets the title from the page. A later page that this app can open itself is handed to it
 * instead. Back leaves from the starting page and otherwise walks the WebView history.
 */
package com.sellerix.androidbase.activity.webview

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.sellerix.androidbase.R
import com.sellerix.androidbase.binding.ActivityWebviewBindingBase
import com.sellerix.commonutil.display.gone
import com.sellerix.commonutil.display.visible

class WebViewActivity : AppCompatActivity() {
    private var url: String? = null
    private lateinit var binding: ActivityWebviewBindingBase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_webview)
        val toolbar = binding.toolbar
        toolbar.setBackNavigationIcon(R.drawable.ic_back)
        toolbar.setTitleColor(R.color.toolbar_title)
        toolbar.setNavigationOnClickListener { onBackPressed() }

        val intent = intent
        // This string is what onPostCreate loads and what onPageStarted and onBackPressed compare
        // against.
        url = intent.data.toString()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        val webView: WebView = binding.webView
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.loadUrl(url.toString())
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Links that this app can open itself are handed over to it
                if (!this@WebViewActivity.url.equals(url, true)) {

                    val manager = packageManager
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    // Only default-category matches come back, and the loop acts on the first one
                    // from this package.
                    val apps =
                        manager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                    for (info in apps) {

                        if (packageName == info.activityInfo.packageName) {
                            intent.setPackage(packageName)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            startActivity(intent)
                            binding.webView.stopLoading()
                            // goBack after stopLoading returns the WebView to the previous page,
                            // and the return skips showing the progress bar.
                            binding.webView.goBack()
                            return
                        }
                    }
                }
                super.onPageStarted(view, url, favicon)
                binding.progressBar.visible()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.progressBar.gone()
                // A null view gives an empty title.
                val title = view?.title ?: ""
                binding.toolbar.setTitle(title)
            }
        }
    }

    override fun onBackPressed() {
        // On the starting page, back closes the activity even when the WebView still has history,
        // such as after returning to it from a later page.
        if (url != null && url.equals(binding.webView.url, true)) {
            super.onBackPressed()
        } else if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        /**
         * Opens the page the caller sets as the intent's data.
         */
        fun createIntent(context: Context): Intent = Intent(context, WebViewActivity::class.java)
    }
}
