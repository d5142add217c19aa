/*
 * Hosts a WebView in a fragment and bridges page scripts to a payment listener. onViewCreated
 * calls initWebView, which clears cookies, enables JavaScript, DOM storage and zoom, installs
 * chrome and page clients, and registers the fragment as the script object "callback"; if that
 * throws, the fragment navigates up. Callers set mUrl, optional mData and showProgress, then call
 * loadUrl, which POSTs mData or loads the URL. The progress bar is driven by loadUrl,
 * onPageStarted, onProgressChanged and onPageFinished. onDestroy detaches and destroys the
 * WebView.
 */
package com.privoto.ui.base

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import app.context.AppContextHolder
import com.privoto.R
import com.privoto.databinding.FragmentBaseWebBinding

/**
 * @Description: 含WebView的Fragment
 */
open class BaseWebViewFragment : BaseFragment<FragmentBaseWebBinding>() {

    /**
     * When non-null, loadUrl sends these bytes as the POST body to mUrl instead of issuing a plain
     * load.
     */
    var mData: ByteArray? = null
    var mUrl: String? = null
    /**
     * Read by loadUrl and by the default client's onPageStarted to decide whether the progress bar
     * appears at 0 or stays hidden.
     */
    var showProgress = false

    override fun getLayout(): Int {
        return R.layout.fragment_base_web;
    }

    /**
     * Reachable from page JavaScript as callback.finishPayment(), because initWebView registers
     * this fragment. WebView invokes such methods on its own background thread, not the main
     * thread.
     */
    @JavascriptInterface
    fun finishPayment() {
        webPayResultListener?.onPaymentFinished()
    }

    /**
     * While null, both script callbacks do nothing.
     */
    var webPayResultListener: WebPayResultListener? = null

    @JavascriptInterface
    fun handlePaymentResult(isSuccess: Boolean) {
        webPayResultListener?.onPaymentResult(isSuccess)
    }

    interface WebPayResultListener {
        fun onPaymentResult(isSuccess: Boolean)
        fun onPaymentFinished()
    }

    open fun initWebView(mWebView: WebView?) {
        // On API 22 and up, cookies are cleared asynchronously and then flushed; older versions go
        // through CookieSyncManager. Any exception is ignored so that setup continues.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                CookieManager.getInstance().removeAllCookies(null)
                CookieManager.getInstance().flush()
            } else {
                val cookieSyncManager = CookieSyncManager.createInstance(AppContextHolder.context)
                cookieSyncManager.startSync()
                val cookieManager = CookieManager.getInstance()
                cookieManager.removeAllCookie()
                cookieManager.removeSessionCookie()
                cookieSyncManager.stopSync()
                cookieSyncManager.sync()
            }
        } catch (ignore: java.lang.Exception) {

        }
        mWebView?.settings?.domStorageEnabled = true
        // Cookies are accepted again after clearing, third-party ones included, for this WebView.
        CookieManager.getInstance().setAcceptCookie(true)
        CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, true)
        mWebView?.settings?.loadsImagesAutomatically = true
        mWebView?.settings?.loadWithOverviewMode = true
        // JavaScript must be on for the "callback" interface and for page alerts to work.
        mWebView?.settings?.javaScriptEnabled = true
        mWebView?.settings?.setSupportZoom(true) //支持缩放
        mWebView?.settings?.builtInZoomControls = true //启用内置缩放机制
        mWebView?.settings?.useWideViewPort = true //自适应屏幕
        mWebView?.settings?.defaultTextEncodingName = "UTF-8"

        mWebView?.webChromeClient = object : WebChromeClient() {
            override fun onJsAlert(
                view: WebView,
                url: String,
                message: String,
                result: JsResult
            ): Boolean {
                // Returning true means the app shows the alert itself. The dialog cannot be
                // cancelled, so the page's script resumes only when OK calls result.confirm().
                AlertDialog.Builder(requireContext()).setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok) { _, _ -> result.confirm() }.show()
                return true
            }

            // newProgress runs from 0 to 100 and is copied straight into the bar.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // 当前的进度（0-100）
                dataBinding.progressBar.progress = newProgress
            }
        }
        // A subclass client replaces this default entirely, so its URL routing and progress-bar
        // handling no longer apply.
        createWebViewClient()?.run {
            mWebView?.webViewClient = this
        } ?: kotlin.run {
            mWebView?.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                    if (url == null) return false
                    // http and https links stay in this WebView. Any other scheme, such as tel:,
                    // goes to an external activity, and if starting it throws, false lets the
                    // WebView handle the URL itself.
                    if (url.startsWith("http://") || url.startsWith("https://")) {
                        view.loadUrl(url)
                        return true
                    }
                    return try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        startActivity(intent)
                        true
                    } catch (e: Exception) {
                        e.printStackTrace()
                        false
                    }
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    if (showProgress) {
                        dataBinding.progressBar.visibility = View.VISIBLE
                        dataBinding.progressBar.progress = 0
                    } else {
                        dataBinding.progressBar.visibility = View.GONE
                    }
                }

                override fun onPageFinished(view: WebView, url: String?) {
                    dataBinding.progressBar.visibility = View.GONE
                }
            }
        }
        // Exposes this fragment's @JavascriptInterface methods to page scripts under the name
        // "callback".
        mWebView?.addJavascriptInterface(this, "callback")
    }

    fun loadUrl() {
        // Sets the bar up front as well, since onPageStarted only does so when the default client
        // is installed.
        if (showProgress) {
            dataBinding.progressBar.visibility = View.VISIBLE
            dataBinding.progressBar.progress = 0
        } else {
            dataBinding.progressBar.visibility = View.GONE
        }
        val url = mUrl
        val data = mData
        // A null or empty mUrl loads nothing, though the progress bar state has already been set.
        if (url.isNullOrEmpty()) return
        if (data != null) {
            dataBinding.webView.postUrl(url, data)
        } else
            dataBinding.webView.loadUrl(url)
    }

    open fun createWebViewClient(): WebViewClient? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        (dataBinding.webView.parent as ViewGroup).removeView(dataBinding.webView)
        dataBinding.webView.removeAllViews()
        dataBinding.webView.destroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            initWebView(dataBinding.webView)
        } catch (e: Exception) {
            // If WebView setup throws, the fragment leaves via navigateUp; with no mainActivity or
            // navController, nothing happens.
            mainActivity?.navController?.navigateUp();
        }
    }
}
