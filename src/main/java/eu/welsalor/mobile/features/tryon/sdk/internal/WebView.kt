/*
 * Extension functions that prepare a WebView for the hosted page. They register and unregister the
 * JavaScript bridges, route load failures and page completion to callbacks, grant the page's
 * permission requests, and enable script, DOM storage and file-URL access.
 */
package eu.welsalor.mobile.features.tryon.sdk.internal

import android.annotation.SuppressLint
import android.net.http.SslError
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * All five bridges share one callbacks object. These names must match those in
 * removeJavascriptInterfaces and the global names the page script uses.
 */
internal fun WebView.addJavascriptInterfaces(callbacks: WebCallbacks) {
    addJavascriptInterface(PostedImageBridge(callbacks), "nativeTracker")
    addJavascriptInterface(ProgressBridge(callbacks), "loadingProgressHandler")
    addJavascriptInterface(ErrorBridge(callbacks), "loadingFinishedHandler")
    addJavascriptInterface(ReportBugFinishedBridge(callbacks), "reportBugFinishedHandler")
    addJavascriptInterface(ShoesVisibilityBridge(callbacks), "shoesVisibilityChangedHandler")
}

internal fun WebView.setLoadCallbacks(onInternetConnectionError: () -> Unit, onSuccess: () -> Unit) {
    webViewClient =
        object : WebViewClient() {
            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError,
            ) {
                // Only main-frame failures are reported; errors from images, scripts or other
                // sub-resources are ignored.
                if (request.isForMainFrame) onInternetConnectionError()
            }

            override fun onPageFinished(
                view: WebView,
                url: String,
            ) {
                // Runs on each finished load without checking whether an error was reported before
                // it.
                onSuccess()
            }

            override fun onReceivedHttpError(
                view: WebView,
                request: WebResourceRequest,
                errorResponse: WebResourceResponse,
            ) {
                if (request.isForMainFrame) onInternetConnectionError()
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError,
            ) {
                // The load is cancelled on any certificate error and reported through the same
                // connection-error callback.
                handler.cancel()
                onInternetConnectionError()
            }
        }
}

internal fun WebView.setPermissionHandling() {
    webChromeClient =
        object : WebChromeClient() {
            override fun onPermissionRequest(request: PermissionRequest) {
                // Grants every resource the page requests, such as camera capture, with no check
                // here.
                request.grant(request.resources)
            }
        }
}

internal fun WebView.removeJavascriptInterfaces() {
    removeJavascriptInterface("nativeTracker")
    removeJavascriptInterface("loadingProgressHandler")
    removeJavascriptInterface("loadingFinishedHandler")
    removeJavascriptInterface("reportBugFinishedHandler")
    removeJavascriptInterface("shoesVisibilityChangedHandler")
}

@SuppressLint("SetJavaScriptEnabled")
internal fun WebView.configureSettings() {
    settings.apply {
        // Lets pages loaded from file URLs read other file URLs and content from any origin.
        allowFileAccessFromFileURLs = true
        allowUniversalAccessFromFileURLs = true
        javaScriptEnabled = true
        domStorageEnabled = true
    }
}
