package eu.welsalor.mobile.utils.android.webview

import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * A WebViewClient that calls [onPageFinishedCallback] each time a page finishes loading.
 */
open class WebViewCallbackClient(
    private val onPageFinishedCallback: () -> Unit,
) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        onPageFinishedCallback()
    }
}
