/*
 * Shows a payment page in a WebView. The view model supplies the URL, the loading and error state,
 * and a decision for each navigation. Both back presses and the error header's close button go to
 * the view model's onBackPressed. The back handler is registered in onAttach. Each time a view is
 * created, the WebView is configured and bound to the view lifecycle, the view model is restarted,
 * and then the URL is observed and loaded.
 */
package eu.welsalor.mobile.features.payments.belnetra

import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import eu.welsalor.mobile.domain.model.order.payment.BelneTraPaymentDetails
import eu.welsalor.mobile.features.payments.belnetra.databinding.BelnetraFragmentBinding
import eu.welsalor.mobile.features.payments.belnetra.internal.BelneTraViewModel
import eu.welsalor.mobile.ui.view.error.ErrorHeaderState
import eu.welsalor.mobile.utils.android.fragment.withArguments
import eu.welsalor.mobile.utils.android.webview.WebViewCallbackClient
import eu.welsalor.mobile.utils.android.webview.attachToLifecycle
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import eu.welsalor.mobile.view.loading.LoadingState

class BelneTraFragment : Hilt_BelneTraFragment(BelneTraLayoutId.layoutId) {

    companion object {

        private val TAG = BelneTraFragment::class.java.name
        val tag: String
            get() = TAG

        /**
         * The details are stored under the EXTRA_PAYMENT_DETAILS key, so anything that reads them
         * must use that exact key.
         */
        fun newInstance(paymentDetails: BelneTraPaymentDetails) = BelneTraFragment().withArguments(
            "EXTRA_PAYMENT_DETAILS" to paymentDetails,
        )
    }

    private val binding by lifecycleViewBinding<BelnetraFragmentBinding>(BelnetraFragmentBinding::bind)

    private val viewModel: BelneTraViewModel by viewModels()

    private fun renderLoading(loadingState: LoadingState) {
        binding.loadingView.isVisible = loadingState is LoadingState.Visible
    }

    private fun registerBackHandler() {
        // Tied to the fragment's lifecycle, not the view's, so the callback is removed when the
        // fragment is destroyed. While it is active, the activity's default back handling does not
        // run.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.onBackPressed()
        }
    }

    private fun setupToolbar() {
        binding.errorLayout.setPresenter(viewModel.errorState)
        binding.errorLayout.setToolbarVisibility(
            ErrorHeaderState.Visible(
                closeButtonType = ErrorHeaderState.CloseButtonType.Cross,
            ) {
                viewModel.onBackPressed()
            }
        )
    }

    private fun observeLoadingState() {
        viewModel.loadingState.observe(viewLifecycleOwner, ::renderLoading)
    }

    private fun setupWebView() {
        binding.webView
        .apply {
            // resumeTimers is process-wide, so it resumes JavaScript timers in every WebView, not
            // just this one.
            resumeTimers()
            webViewClient = createWebViewClient()
            settings.run {
                domStorageEnabled = true
                cacheMode = WebSettings.LOAD_DEFAULT
                javaScriptEnabled = true
                // DOM storage and JavaScript are on for the payment page, but the page cannot load
                // local files.
                allowFileAccess = false
            }
        }.attachToLifecycle(viewLifecycleOwner)

        // restart runs on every view creation and always before the URL observer is attached.
        viewModel.restart()
        viewModel.paymentUrl.observe(viewLifecycleOwner) { url ->
            binding.webView.loadUrl(url)
        }
    }

    private fun createWebViewClient(): WebViewClient = object : WebViewCallbackClient(
        onPageFinishedCallback = {
            viewModel.onResume()
        }
    ) {
        override fun shouldOverrideUrlLoading(
            view: WebView,
            webRequest: WebResourceRequest,
        ): Boolean {
            // Returning true stops the WebView from loading the URL itself. Returning false lets
            // it load normally.
            return viewModel.handleNavigation(webRequest.url.toString())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        registerBackHandler()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The WebView and URL observer are set up before the toolbar and the loading observer.
        setupWebView()
        setupToolbar()
        observeLoadingState()
    }
}
