/*
 * Hosts a web page in a WebView where the user picks a pickup point, and hands the pick to the
 * view model. The page talks back through a JavaScript bridge. A selected point goes to the view
 * model, and cancelling navigates back. Each HTML emission from the view model's label flow is
 * loaded into the web view. Selection events are collected only while the view is resumed. Each
 * one posts a fragment result and then confirms the point with the view model.
 */
package eu.welsalor.mobile.features.delivery.zasilkovna

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.domain.model.order.transport.ChoosableTransportMethod
import eu.welsalor.mobile.features.delivery.zasilkovna.databinding.ZasilkovnaPickupPointSelectionFragmentBinding
import eu.welsalor.mobile.features.delivery.zasilkovna.internal.PointData
import eu.welsalor.mobile.features.delivery.zasilkovna.internal.PickupPointSelectionViewModel
import eu.welsalor.mobile.features.delivery.zasilkovna.internal.attachJavascriptBridge
import eu.welsalor.mobile.features.delivery.zasilkovna.internal.setupWebView
import eu.welsalor.mobile.utils.android.fragment.withArguments
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class ZasilkovnaPickupPointSelectionFragment :
    Hilt_ZasilkovnaPickupPointSelectionFragment(ZasilkovnaLayouts.pickupPointLayout) {

    private val binding by lifecycleViewBinding(ZasilkovnaPickupPointSelectionFragmentBinding::bind)
    private val viewModel by viewModels<PickupPointSelectionViewModel>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is started and is removed when it is destroyed.
        registerBackCallback()
    }

    private fun registerBackCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.navigateBack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupWebView()
        observeContent()
    }

    @SuppressLint("JavascriptInterface")
    private fun setupWebView() {
        // The bridge is attached before emitConfigState runs, so its callbacks are in place before
        // the view model pushes the config.
        binding.webview.setupWebView(viewLifecycleOwner) { webView: WebView ->
            webView.attachJavascriptBridge(
                onPointSelected = { pointId, _, street, city ->
                    viewModel.selectPoint(PointData(pointId, street, city))
                },
                onCancel = {
                    viewModel.navigateBack()
                },
            )
            viewModel.emitConfigState()
        }
    }

    private fun observeContent() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Events are handled only while resumed; collection stops on pause and restarts on the
            // next resume.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.pointSelectionEvents.collect { data -> onPickupPointChosen(data) }
            }
        }
        // Collected for the whole view lifetime. Each emission replaces the page, using the same
        // URL as the base and history URL.
        viewModel.labelFlow.onEach { html ->
            binding.webview.loadDataWithBaseURL(
                "http://localhost:12345",
                html,
                "text/html",
                "UTF-8",
                "http://localhost:12345",
            )
        }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun onPickupPointChosen(data: PointData) {
        // The result carries only a true flag under "pickupPointChanged", not the point itself. It
        // is posted before confirmPoint.
        setFragmentResult(
            "changePickupPoint",
            bundleOf(
                "pickupPointChanged" to true,
            ),
        )
        viewModel.confirmPoint(data)
    }

    companion object {
        val tag = ZasilkovnaPickupPointSelectionFragment::class.simpleName!!

        /**
         * Packs both values into the fragment arguments under these keys.
         */
        fun newInstance(
            transportMethod: ChoosableTransportMethod,
            updateSummaryFlow: Boolean,
        ) = ZasilkovnaPickupPointSelectionFragment().withArguments(
            "TRANSPORT_METHOD" to transportMethod,
            "UPDATE_SUMMARY_FLOW" to updateSummaryFlow,
        )
    }
}
