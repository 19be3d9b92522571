/*
 * Keeps a WebView on the domain of its initial URL. Navigation to another domain is cancelled in
 * place and handed to an external app. The initial URL is also reloaded when a page finishes
 * before any page start was reported.
 */
package eu.welsalor.mobile.screens.web

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import eu.welsalor.mobile.common.util.domain

class InitialUrlWebViewClient(
    private val initialUrl: String,
) : WebViewClient() {

    /**
     * Set by the first onPageStarted and never reset, so the reload in onPageFinished can happen
     * only before that.
     */
    private var pageStarted: Boolean = false

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Loads the initial URL again when no page load has started
        if (!pageStarted && view != null) view.loadUrl(initialUrl)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        pageStarted = true
    }

    override fun shouldOverrideUrlLoading(
        view: WebView,
        webRequest: WebResourceRequest
    ): Boolean {
        // A request without a host, or an initial URL without one, loads normally inside the
        // WebView.
        val newHost = webRequest.url.host ?: return false
        val initialHost = Uri.parse(initialUrl)
            .host ?: return false
        // A request for the URL already shown stays in the WebView, even when its domain differs.
        return if (view.url != webRequest.url.toString() && newHost.domain != initialHost.domain) {
            if (URLUtil.isValidUrl(webRequest.url.toString())) {
                view.context.startActivity(Intent(Intent.ACTION_VIEW, webRequest.url))
            }
            // Returning true cancels the load even when the URL is invalid and no activity was
            // started.
            true
        } else false
    }
}
