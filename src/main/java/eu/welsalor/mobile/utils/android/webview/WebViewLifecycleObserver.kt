package eu.welsalor.mobile.utils.android.webview

import android.webkit.WebView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Lifecycle observer class which pauses work of WebView when the lifecycle owner goes to
 * background, resumes it on foreground and destroys it together with the owner
 */
public class WebViewLifecycleObserver(private val webView: WebView) : DefaultLifecycleObserver {

    /**
     * A destroyed WebView cannot be used again, so the view must not outlive this owner.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        webView.destroy()
    }

    /**
     * onPause and onResume follow the owner's pause and resume events, so the WebView's pausing
     * stays paired.
     */
    override fun onPause(owner: LifecycleOwner) {
        webView.onPause()
    }

    override fun onResume(owner: LifecycleOwner) {
        webView.onResume()
    }
}
