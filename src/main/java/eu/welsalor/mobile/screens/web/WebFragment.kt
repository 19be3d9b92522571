/*
 * Shows a web page in a WebView under a toolbar. newInstance stores the screen params and an
 * external-navigation flag in the arguments, and both are read lazily. onViewCreated turns the
 * params into a URL: strings pass through wrapForViewer, while resources are read with getString
 * and not wrapped. It then sets up the WebView and the toolbar. onDestroyView stops, clears and
 * destroys the WebView before the view is released.
 */
package eu.welsalor.mobile.screens.web

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import eu.welsalor.mobile.LayoutResources
import eu.welsalor.mobile.databinding.WebFragmentBinding
import eu.welsalor.mobile.utils.android.fragment.withArguments
import eu.welsalor.mobile.utils.android.webview.attachToLifecycle
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding

class WebFragment : Fragment(LayoutResources.webFragment) {

    private val binding: WebFragmentBinding by lifecycleViewBinding(WebFragmentBinding::bind)

    /**
     * Assigned in onViewCreated, before setupWebView runs. onDestroyView relies on it having been
     * assigned.
     */
    private lateinit var webView: WebView

    private val isStartedFromExternalNavigation: Boolean by lazy {
        requireArguments().getBoolean(EXTRA_IS_STARTED_FROM_EXTERNAL_NAVIGATION)
    }

    private val params: WebScreenParams? by lazy {
        requireArguments().getParcelable(WEB_SCREEN_PARAMS)
    }

    private fun applyToolbar(@StringRes titleRes: Int?, onlyCloseNavigationEnabled: Boolean) {
        binding.toolbar.apply {
            // Top padding is dropped when the screen was opened from external navigation, which is
            // the default in newInstance.
            setTopPaddingEnabled(!isStartedFromExternalNavigation)
            titleRes?.let { setCenteredTitle(it) }
            if (onlyCloseNavigationEnabled) {
                // The back button is cleared, so close is the only way out.
                setUpBackButton(null)
                setUpCloseButton()
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView(requestedUrl: String) {
        with(webView) {
            // WebView timers are shared by the whole process, so this undoes pauseTimers from an
            // earlier destroyed instance.
            resumeTimers()
            // The client keeps the requested URL, so links to other domains open outside the app.
            webViewClient = InitialUrlWebViewClient(requestedUrl)
            with(settings) {
                domStorageEnabled = true
                cacheMode = WebSettings.LOAD_DEFAULT
                javaScriptEnabled = true
                // JavaScript and DOM storage are on, while access to local files is off.
                allowFileAccess = false
            }
            attachToLifecycle(viewLifecycleOwner)
            loadUrl(requestedUrl)
        }
    }

    override fun onDestroyView() {
        with(webView) {
            stopLoading()
            clearCache(true)
            // Pauses timers for every WebView in the process, not only this one.
            pauseTimers()
            destroy()
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webView = binding.webView
        // With no params, nothing is loaded and the toolbar keeps its defaults.
        params?.let { params ->
            val url = when (params) {
                is WebScreenParams.UrlString -> wrapForViewer(params.url)
                is WebScreenParams.UrlResource -> getString(params.urlRes)
            }
            setupWebView(url)
            applyToolbar(params.titleRes, params.onlyCloseNavigationEnabled)
        }
    }

    companion object {
        private const val WEB_SCREEN_PARAMS = "WEB_SCREEN_PARAMS"
        private const val EXTRA_IS_STARTED_FROM_EXTERNAL_NAVIGATION = "EXTRA_IS_STARTED_FROM_EXTERNAL_NAVIGATION"

        fun newInstance(params: WebScreenParams, isStartedFromExternalNavigation: Boolean = true) =
            WebFragment().withArguments(
                WEB_SCREEN_PARAMS to params,
                EXTRA_IS_STARTED_FROM_EXTERNAL_NAVIGATION to isStartedFromExternalNavigation
            )
    }
}
