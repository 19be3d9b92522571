/*
 * Prepares a WebView for the picker page. setupWebView turns on JavaScript and DOM storage, blocks
 * file access, ties the view to a lifecycle and then calls onReady. attachJavascriptBridge lets
 * page scripts report a chosen point or a close.
 */
package eu.welsalor.mobile.features.delivery.zasilkovna.internal

import android.annotation.SuppressLint
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.LifecycleOwner
import eu.welsalor.mobile.domain.model.address.City
import eu.welsalor.mobile.utils.android.webview.attachToLifecycle

@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
internal fun WebView.attachJavascriptBridge(
    onPointSelected: (String, String, String, City) -> Unit,
    onCancel: () -> Unit,
) {
    // Exposed to the page's scripts as KotlinCallback
    addJavascriptInterface(
        object {
            // The city arrives as plain text and is wrapped in City before the callback.
            @JavascriptInterface
            fun onPickupPointSelected(pointId: String, name: String, street: String, city: String) =
                onPointSelected(pointId, name, street, City(city))

            @JavascriptInterface
            fun onClose() = onCancel()
        },
        "KotlinCallback"
    )
}

internal fun WebView.setupWebView(viewLifecycleOwner: LifecycleOwner, onReady: (WebView) -> Unit) {
    webViewClient = WebViewClient()

    settings.apply {
        domStorageEnabled = true
        cacheMode = WebSettings.LOAD_DEFAULT
        javaScriptEnabled = true
        allowFileAccess = false
    }

    // WebView timers are shared across the process, so they are resumed here in case another view
    // paused them.
    resumeTimers()

    attachToLifecycle(viewLifecycleOwner)

    onReady(this)
}
