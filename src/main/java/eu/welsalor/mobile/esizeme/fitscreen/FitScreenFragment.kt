package eu.welsalor.mobile.esizeme.fitscreen

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.designsystem.guidelines.colors.ColorIds
import eu.welsalor.mobile.domain.model.esizeme.ScanId
import eu.welsalor.mobile.esizeme.LayoutIds
import eu.welsalor.mobile.esizeme.databinding.ButtonItemBinding
import eu.welsalor.mobile.esizeme.databinding.WebPageBinding
import eu.welsalor.mobile.esizeme.flow.flowScopedResultEmitter
import eu.welsalor.mobile.esizeme.scanchoice.ScanChoiceDialog
import eu.welsalor.mobile.esizeme.scanchoice.ScanChoiceSelection
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.view.error.ErrorHeaderState
import eu.welsalor.mobile.utils.android.fragment.withArguments
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * A fragment that displays a product's fit screen.
 *
 * This fragment is responsible for:
 * - Showing the fit screen web content
 * - Allowing customers to choose different scans
 * - Showing a custom error when the scan is outdated
 *
 * The fragment follows MVVM architecture and uses view binding for UI updates.
 */
@AndroidEntryPoint
internal class FitScreenFragment :
    HiltFitScreenFragment(LayoutIds.fitscreenFragment) {

    /**
     * Binding for the fit screen layout.
     */
    private val binding by lifecycleViewBinding(WebPageBinding::bind)

    /**
     * Hilt sets this during attach. The view model is first read in onCreate, after injection, so
     * the factory is never used uninitialised.
     */
    @Inject
    lateinit var viewModelFactory: FitScreenViewModel.FitScreenViewModelFactory

    /**
     * ViewModel for managing fit screen logic.
     * Created by [viewModelFactory].
     */
    private val viewModel by viewModels<FitScreenViewModel> {
        // This factory ignores modelClass and always builds a FitScreenViewModel through the
        // injected factory, which is why the unchecked cast is suppressed.
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(flowScopedResultEmitter()) as T
        }
    }

    /**
     * Flag indicating if this fragment was opened for scan selection.
     */
    private val scanSelectionRequested: Boolean by lazy {
        // The key must match the one written in newInstance exactly. A missing value reads as
        // false.
        requireArguments().getBoolean("IS_SCAN_SELECTION_REQUESTE", false)
    }

    /**
     * Returns the device's screen width in pixels.
     */
    private val screenWidth: Int
        get() = resources.displayMetrics.widthPixels

    /**
     * Observes and updates the "Change" button visibility.
     */
    private fun observeChangeButton() {
        viewModel.scanChoiceVisible.observe(viewLifecycleOwner) { visible ->
            binding.linkButton.isVisible = visible
        }
    }

    /**
     * Observes scan selection requests and displays appropriate dialogs.
     * When a scan choice is made, triggers a refresh of the fit screen
     * with the new scan data.
     */
    private fun observeScanChoice() {
        viewModel.scanChoiceRequest.observe(viewLifecycleOwner) { event ->
            lifecycleScope.launch {
                // This throws if the request carries no scan id.
                val scanChoiceDialog = ScanChoiceDialog.newInstance(requireNotNull(event.scanId))
                val scanChoiceSelection =
                    scanChoiceDialog.showAndAwait(childFragmentManager)

                // Only an explicit selection reloads with the new scan. Any other result leaves
                // the current content as it is.
                if (scanChoiceSelection is ScanChoiceSelection.Selected) {
                    viewModel.onOtherScanChosen(
                        requireArguments().getString("ARG_SKU_NUMBER")!!,
                        scanChoiceSelection.scanId,
                        screenWidth,
                    )
                }
            }
        }
    }

    /**
     * Observes and updates the screen title.
     */
    private fun observeTitle() {
        viewModel.sku.observe(viewLifecycleOwner) { title ->
            binding.titleText.text = title
        }
    }

    /**
     * Observes and handles different states of the fit screen.
     * Updates UI visibility based on loading, error, or loaded states.
     */
    private fun observeNavigation() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                FitScreenViewState.Loading -> showLoadingState()
                FitScreenViewState.OutdatedScan -> showCustomError()
                is FitScreenViewState.Loaded -> showWebContent(
                    state.esizeMeWidget.htmlContent,
                )

                else -> {
                }
            }
        }
    }

    /**
     * Displays the loading state by hiding web content and showing loading indicator.
     */
    private fun showLoadingState() = with(binding) {
        webView.isVisible = false
        contentFrame.isVisible = false
        loadingFrame.isVisible = true
    }

    /**
     * Displays a custom error message when the scan data is no longer valid.
     */
    private fun showCustomError() = showCustomErrorContainer { contentFrame ->
        ButtonItemBinding.inflate(
            LayoutInflater.from(context),
            contentFrame,
            true,
        ).primaryButton.setOnClickListener {
            viewModel.onClose()
        }
    }

    /**
     * Displays the fit screen content in a WebView.
     *
     * @param htmlContent The HTML content to display
     */
    private fun showWebContent(htmlContent: String) = with(binding) {
        contentFrame.isVisible = false
        webView.isVisible = true
        // The loading view is hidden only when the page finishes, not here. It therefore stays up
        // while the HTML renders. The client is replaced on every Loaded state.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                loadingFrame.isVisible = false
            }
        }
        // The HTML is passed inline with an explicit UTF-8 charset so that non-ASCII text renders
        // correctly.
        webView.loadData(
            Base64.encodeToString(htmlContent.toByteArray(Charsets.UTF_8), Base64.NO_PADDING),
            "text/html; charset=utf-8",
            "base64",
        )
    }

    /**
     * Sets up error handling UI using the view model's presenter.
     */
    private fun setupErrorHandling() {
        val errorLayout = binding.errorLayout
        errorLayout.setPresenter(viewModel.errorHandler)
        errorLayout.setToolbarTopPaddingEnabled(true)
        errorLayout.setToolbarVisibility(ErrorHeaderState.Visible {
            // The toolbar back action in the error layout reports the same result as the system
            // back press.
            viewModel.onScanSelectionResult(scanSelectionRequested)
        })
    }

    /**
     * Configures the toolbar with a colored title.
     */
    private fun setupToolbar() = with(binding.toolbar) {
        setColoredTitle(
            getString(TranslationStrings.fitScreenTitle),
            ColorIds.titleColor,
        )
    }

    /**
     * Sets the click listener of the change button.
     */
    private fun setupChangeButton() {
        binding.linkButton.setOnClickListener(::handleChangeClick)
    }

    /**
     * Handles the click event on the change button.
     * Requests to show the scan choice dialog in the ViewModel.
     *
     * @param view The clicked view (change button)
     */
    private fun handleChangeClick(view: View) {
        viewModel.onScanChoiceRequested()
    }

    /**
     * Sets up the WebView with JavaScript enabled and resumes its timers.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        binding.webView.apply {
            settings.javaScriptEnabled = true
            // resumeTimers applies to all WebViews in the process, so this restarts JavaScript
            // timers if they were paused.
            resumeTimers()
        }
    }

    /**
     * Shows a custom error container in place of the WebView content.
     *
     * @param onContainerVisible Callback to configure the error container
     */
    private fun showCustomErrorContainer(onContainerVisible: (FrameLayout) -> Unit) {
        // The error replaces everything else. The loading view is hidden here because no page load
        // will ever finish to hide it.
        binding.loadingFrame.isVisible = false
        binding.webView.isVisible = false
        binding.contentFrame.isVisible = true
        onContainerVisible(binding.contentFrame)
    }

    /**
     * Called when the fragment is first created.
     * Loads the fit screen data using the provided SKU number and scan ID.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This throws if the SKU argument is absent. newInstance always sets it.
        val skuNumber = requireArguments().getString(
            "ARG_SKU_NUMBER",
        )!!
        val scanId = extractScanIdFromArguments()
        // Loading runs in onCreate rather than onViewCreated, so it is not repeated when only the
        // view is recreated from the back stack.
        viewModel.load(
            sku = skuNumber,
            scanId = scanId,
            widgetWidth = screenWidth,
        )
    }

    /**
     * Extracts the ScanId from fragment arguments using the appropriate
     * method based on the Android version.
     *
     * @return The ScanId if present, null otherwise
     */
    private fun extractScanIdFromArguments(): ScanId? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the typed overload is used. Older versions use the untyped call with a
            // safe cast, which yields null when the argument is absent or of another type.
            requireArguments().getParcelable("ARG_SCAN_ID", ScanId::class.java)
        } else {
            requireArguments().getParcelable<Parcelable>("ARG_SCAN_ID") as? ScanId
        }

    /**
     * Called immediately after the view has been created.
     * Sets up all necessary components and observers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupErrorHandling()
        setupWebView()
        setupChangeButton()
        // Setup runs before any observer is registered, so JavaScript is enabled before the first
        // Loaded state can load content. Observers use the view lifecycle and are removed with the
        // view.
        observeNavigation()
        observeTitle()
        observeScanChoice()
        observeChangeButton()
    }

    /**
     * Handles the back navigation event.
     * Notifies the ViewModel about the scan selection result when back is pressed.
     */
    override fun onBackPressed() {
        viewModel.onScanSelectionResult(scanSelectionRequested)
    }

    companion object Factory {

        /**
         * Creates a new FitScreenFragment with the specified arguments.
         *
         * @param sku The SKU number that triggered the fit screen
         * @param scanId Optional scan ID to display specific scan data
         * @param isForScanSelection Flag indicating if this is for scan selection
         * @return A new instance of FitScreenFragment configured with the provided arguments
         */
        fun newInstance(
            sku: String,
            scanId: ScanId?,
            isForScanSelection: Boolean,
        ): FitScreenFragment {
            // These keys must match the ones read back in onCreate, observeScanChoice and
            // scanSelectionRequested. A null scanId is stored and read back as null.
            return FitScreenFragment().withArguments(
                "ARG_SKU_NUMBER" to sku,
                "ARG_SCAN_ID" to scanId,
                "IS_SCAN_SELECTION_REQUESTE" to isForScanSelection,
            )
        }
    }
}
