/*
 * Hosts a web try-on page in a WebView and connects it to a shared view model in both directions.
 * A JavaScript bridge turns page callbacks (visibility, progress, errors, completion, camera
 * frames) into view-model state and events, and pose results from camera frames are sent back to
 * the page. Part numbers from the view model trigger page loads, while completion and playback
 * commands are handled only while the view is resumed. The bridge is attached in onResume and
 * removed in onPause, and the model is loaded in onCreateView before any frame can be processed.
 */
package eu.welsalor.mobile.features.tryon.sdk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.features.tryon.sdk.databinding.WearFitsFragmentBinding
import eu.welsalor.mobile.features.tryon.sdk.internal.*
import eu.welsalor.mobile.utils.android.fragment.repeatOnResumed
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import kotlinx.coroutines.launch
import timber.log.Timber

/** Displays WearFits web content. */
@AndroidEntryPoint
class WearFitsFragment : Hilt_WearFitsFragment(WearFitsLayouts.wearFitsLayoutId) {

    private val viewModel by viewModels<SdkViewModel>()

    private val binding by lifecycleViewBinding(WearFitsFragmentBinding::bind)

    /**
     * Assigned only when the model loads in onCreateView; if loading fails it stays unset and
     * incoming frames are dropped.
     */
    private lateinit var prePostProcessor: PoseImageProcessor

    private val webBridge = object : WebCallbacks {
        override fun setVisible(isVisible: Boolean) {
            this@WearFitsFragment.viewModel.setVisible(isVisible)
        }

        override fun onReset() {
            this@WearFitsFragment.viewModel.emitError()
        }

        override fun onReady() {
            this@WearFitsFragment.viewModel.emitSuccess()
        }

        override fun onProgress(percent: Int) =
            this@WearFitsFragment.viewModel.setState(TryOnProgress.Progress(percent))

        // Progress is reset to Initial first, so observers of the error and the Fail event see an
        // idle state rather than a stale percentage.
        override fun onError(error: TryOnErrorCode) {
            this@WearFitsFragment.viewModel.setState(TryOnProgress.Initial)
            this@WearFitsFragment.viewModel.emitError(error)
            this@WearFitsFragment.viewModel.emitEvent(TryOnEvent.Fail)
        }

        override fun onComplete() {
            this@WearFitsFragment.viewModel.setState(TryOnProgress.Initial)
            this@WearFitsFragment.viewModel.emitEvent(TryOnEvent.Success)
        }

        // The pose is estimated on the calling thread, while sending the result is deferred to a
        // lifecycle coroutine, so it is skipped if the fragment is no longer resumed when that
        // coroutine runs.
        override fun onImageReceived(rawImageData: String) {
            if (!this@WearFitsFragment::prePostProcessor.isInitialized) return
            val trackerResult = this@WearFitsFragment.prePostProcessor
                .estimatePose(rawImageData)
            launchIfResumed {
                binding.webView.sendTrackerResults(trackerResult)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Runs on every view creation; a failure is routed through the bridge's onError so it
        // takes the same path as page errors.
        requireContext().loadModel()
            .onSuccess { modelSource ->
                prePostProcessor = PoseImageProcessor(modelSource)
            }
            .onFailure { error ->
                Timber.e(error, "Could not load TryOn model")
                // The try-on reports it as the page's errors are, which opens its error screen.
                webBridge.onError(TryOnErrorCode.FailedToLoadModel)
            }

        // The argument is consumed here, so a later view recreation does not push the same part
        // number again.
        arguments?.takePartNumberArg()?.let { partNumber ->
            viewModel.setPartNumber(partNumber = partNumber)
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The WebView is paused before the bridge is removed; onResume mirrors this in reverse,
     * re-adding the bridge before resuming.
     */
    override fun onPause() {
        with(binding.webView) {
            pauseTimers()
            onPause()

            removeJavascriptInterfaces()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        with(binding.webView) {
            addJavascriptInterfaces(webBridge)
            onResume()
            resumeTimers()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupWebView()
        observeViewModel()
        observeWebViewsFps()
    }

    /**
     * For a bundle holding "X" under the key, this returns "X" and deletes the key, so a second
     * call returns null; a key holding null is removed and yields null.
     */
    private fun Bundle.takePartNumberArg(): String? {
        return if (this.containsKey(PART_NUMBER_ARG)) {
            val arg = this.getString(PART_NUMBER_ARG)
            this.remove(PART_NUMBER_ARG)
            arg
        } else {
            null
        }
    }

    private fun handleRequest(request: PlaybackCommand) {
        with(binding.webView) {
            when (request) {
                PlaybackCommand.Pause -> pauseTryOn()
                PlaybackCommand.Resume -> resumeTryOn()
                PlaybackCommand.Toggle -> togglePauseTryOn()
            }
        }
    }

    private fun handleFps(fps: Int) {
        viewModel.emitFps(fps)
    }

    /**
     * A null part number skips loading; for "ABC" the URL is the base address, then the fixed
     * config query, then "&object=ABC".
     */
    private fun loadPartNumber(partNumber: String?) {
        if (null != partNumber) {
            binding.webView.loadUrl(
                WEB_URL +
                    CONFIG_URL +
                    partNumber.buildObjectQuery(),
            )
        }
    }

    private fun refreshWebView() {
        binding.webView.reportBugSilently()
    }

    /**
     * The lifecycle state is checked when the coroutine runs, not when it is launched.
     */
    private fun launchIfResumed(action: () -> Unit) {
        lifecycleScope.launch {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                action()
            }
        }
    }

    /**
     * The part number collector runs for the view's lifetime; the others run only while the view
     * is resumed and restart on every resume.
     */
    private fun observeViewModel() = with(viewLifecycleOwner) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.values.collect { partNumber ->
                    loadPartNumber(partNumber)
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.completion.collect {
                    refreshWebView()
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.commandFlow.collect { request ->
                    handleRequest(request)
                }
            }
        }
    }

    private fun observeWebViewsFps() = repeatOnResumed {
        binding.webView.collectFps(::handleFps)
    }

    private fun setupWebView() {
        // Loading is set before the callbacks are registered; a connection error then reports
        // Fail, returns to Idle and emits a network error, in that order.
        viewModel.setState(TryOnState.Loading)
        with(binding.webView) {
            configureSettings()
            setLoadCallbacks(
                onInternetConnectionError = {
                    viewModel.emitEvent(TryOnEvent.Fail)
                    viewModel.setState(TryOnState.Idle)
                    viewModel.emitError(TryOnError.NetworkError)
                },
                onSuccess = {
                    viewModel.setState(TryOnState.Idle)
                },
            )
            setPermissionHandling()
        }
    }

    /**
     * Starts with "&" because the config query before it has already opened the query string with
     * "?".
     */
    private fun String?.buildObjectQuery(): String {
        return if (null != this) {
            "&object=" +
                this
        } else {
            ""
        }
    }

    companion object {
        private const val PART_NUMBER_ARG = "PART_NUMBER_ARG"
        private const val WEB_URL = "https://3d.wearfits.com/tryon-ccc"
        /**
         * Always placed before the object parameter, so it must keep the leading "?".
         */
        private const val CONFIG_URL = "?native_ml=2&fps=24"
    }
}
