package eu.welsalor.mobile.utils.android.webview

import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner

/**
 * Attaches a lifecycle observer to the current WebView.
 * The observer will be notified about lifecycle events of [lifecycleOwner].
 */
public fun WebView.attachToLifecycle(lifecycleOwner: LifecycleOwner) {
    // Each call registers a new observer, which first receives events up to the owner's current
    // state.
    lifecycleOwner.lifecycle.addObserver(WebViewLifecycleObserver(this))
}
