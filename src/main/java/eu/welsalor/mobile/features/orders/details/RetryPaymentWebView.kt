/*
 * Shows a payment page in a WebView with JavaScript enabled. When navigation reaches a URL
 * containing payment/success, the view hides itself and calls the listener set through
 * setOnClosedListener. isActive tells callers whether a payment page is currently open.
 */
package eu.welsalor.mobile.features.orders.details

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class RetryPaymentWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    private var onClosedListener: () -> Unit = {}
    private var active: Boolean = false

    @SuppressLint("SetJavaScriptEnabled")
    fun openPaymentPage(requestedUrl: String) {
        // WebView timers are shared across the process, so they are resumed here in case they were
        // paused earlier.
        resumeTimers()
        settings.apply {
            javaScriptEnabled = true
        }
        loadUrl(requestedUrl)
        visibility = VISIBLE
        webViewClient = createWebViewClient()
        setActive(true)
    }

    private fun createWebViewClient(): WebViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            // The check is a substring match anywhere in the URL. The about:blank page loaded by
            // close also arrives here but does not match, so it triggers no second close.
            if (url.isPaymentSuccessUrl()) close(onClosedListener) else super.onPageStarted(
                view, url, favicon
            )
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?, request: WebResourceRequest?
        ): Boolean = false
    }

    private fun String.isPaymentSuccessUrl(): Boolean {
        return this.contains("payment/success")
    }

    fun isActive(): Boolean {
        return active
    }

    /**
     * A direct call runs only the given callback, not the stored listener. The view is hidden
     * before the callback runs and the page is cleared after it.
     */
    fun close(onClosed: () -> Unit = {}) {
        visibility = GONE
        onClosed()
        clearPage()
        setActive(false)
    }

    fun setOnClosedListener(action: () -> Unit) {
        onClosedListener = action
    }

    private fun setActive(active: Boolean) {
        this.active = active
    }

    private fun clearPage() {
        loadUrl("about:blank")
    }
}
