/*
 * Shows the user's saved scans in a list with pull-to-refresh, a progress bar and an error layout,
 * and passes every user action to ScanListViewModel. onViewCreated sets up the views and starts
 * observers on the view lifecycle, so LiveData and flow updates stop when the view is destroyed. A
 * Scans state with a non-empty list goes to the recycler view. With an empty list the view model
 * is asked to open the welcome screen instead. Removing a scan first needs confirmation in a
 * dialog, while setting a default is forwarded at once.
 */
package eu.welsalor.mobile.esizeme.scanlist

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.design.view.pulltorefresh.PullToRefreshView
import eu.welsalor.mobile.designsystem.guidelines.colors.ColorIds
import eu.welsalor.mobile.domain.model.esizeme.ScanItem
import eu.welsalor.mobile.esizeme.LayoutIds
import eu.welsalor.mobile.esizeme.ViewIds
import eu.welsalor.mobile.esizeme.databinding.ScansListFragmentBinding
import eu.welsalor.mobile.esizeme.flow.flowScopedResultEmitter
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.view.error.ErrorHeaderState
import eu.welsalor.mobile.utils.android.snackbar.makeSnackbarRes
import eu.welsalor.mobile.utils.android.viewmodel.viewModel
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
internal class ScanListFragment : Hilt_ScanListFragment(LayoutIds.scans_list_fragment) {
    companion object {
        fun newInstance(): ScanListFragment = ScanListFragment()
    }

    @Inject
    lateinit var viewModelFactory: ScanListViewModel.Factory

    private val binding by lifecycleViewBinding(ScansListFragmentBinding::bind)

    /**
     * The view model is created through the injected factory, so it must not be read before Hilt
     * has injected viewModelFactory, or the lateinit access throws.
     */
    private val viewModel: ScanListViewModel by viewModel {
        viewModelFactory.create(flowScopedResultEmitter())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupErrorLayout()
        observeViewState()
        setupScanActions()
        setupToolbar()
        setupPullToRefresh()
    }

    /**
     * Navigation on back is decided by the view model, not by the fragment stack.
     */
    override fun onBackPressed() {
        viewModel.onBack()
    }

    private fun updateScans(scans: List<ScanItem>) {
        // An empty list is never rendered, so any items shown before stay in the recycler view.
        if (scans.isEmpty()) {
            viewModel.onOpenWelcomeScreen()
        } else {
            setScanItems(scans)
        }
    }

    private fun observeViewState() {
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.progressBar.isVisible = isLoading
        }
        // Each event, whatever its content, shows the same generic error snackbar.
        viewModel.events.observe(viewLifecycleOwner) { showLoadError() }
        viewModel.scanListFlow
            .onEach { screenState ->
                when (screenState) {
                    is ScanListViewState.Scans -> updateScans(screenState.value)
                    // Empty (after a failed fetch) leaves the list untouched; the error view shows
                    // instead.
                    ScanListViewState.Empty -> {
                        /* do nothing */
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // true starts the refresh animation and false finishes it, so the spinner started by a
        // pull keeps running until this flow emits false.
        viewModel.refreshingFlow
            .onEach { isRefreshing -> onPullRefreshing(isRefreshing) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Each value is passed unchanged to setEnableRefresh, so false blocks pulling while true
        // allows it.
        viewModel.loadingFlow
            .onEach { isEnabled -> onPullToRefreshEnabled(isEnabled) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun onPullRefreshing(isRefreshing: Boolean) {
        binding.refreshLayout.apply {
            if (isRefreshing) startRefresh() else finishRefreshing()
        }
    }

    private fun onPullToRefreshEnabled(isEnabled: Boolean) {
        binding.refreshLayout.setEnableRefresh(isEnabled)
    }

    private fun showLoadError() {
        showSnackbar(TranslationStrings.error)
    }

    private fun setupErrorLayout() {
        binding.scansListErrorHandlingLayout.apply {
            setPresenter(viewModel.errorHandler)
            setToolbarTopPaddingEnabled(true)
            // The error header's back action goes through the activity's back handling rather than
            // calling viewModel.onBack directly.
            setToolbarVisibility(ErrorHeaderState.Visible {
                requireActivity().onBackPressed()
            })
        }
    }

    private fun setupPullToRefresh() {
        binding.refreshLayout.apply {
            setHeaderView(PullToRefreshView(requireContext()))
            // A pull only notifies the view model; the spinner is stopped by refreshingFlow, not
            // here.
            setOnRefreshListener(object : RefreshListenerAdapter() {
                override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                    viewModel.onPullToRefresh()
                }
            })
        }
    }

    private fun setupScanActions() {
        binding.scansRecyclerView.setActions(object : ScanActions {
            override fun onRemove(scan: ScanItem) = showDeleteConfirmation(scan)
            override fun onSetDefault(scan: ScanItem) = viewModel.onSetAsDefault(scan.id)
        })
    }

    private fun setupToolbar() = with(binding.toolbar) {
        setColoredTitle(
            getString(TranslationStrings.scan_list_title),
            ColorIds.toolbarTitle,
        )
        setOnMenuItemClickListener { item ->
            when (item.itemId) {
                // Returning true consumes the click; other menu items return false and are left to
                // other handlers.
                ViewIds.toolbarMenuItem -> {
                    viewModel.onBack()
                    true
                }

                else -> false
            }
        }
    }

    /**
     * The dialog can't be dismissed by tapping outside or pressing back, so it closes only through
     * its buttons. Only the positive button removes the scan, by its id; cancel passes no listener
     * and does nothing else.
     */
    private fun showDeleteConfirmation(scanItem: ScanItem) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(TranslationStrings.delete_scan_title)
            .setMessage(getString(TranslationStrings.confirm_scan_delete, scanItem.name))
            .setPositiveButton(TranslationStrings.delete) { _, _ -> viewModel.onRemoveScan(scanItem.id) }
            .setNegativeButton(TranslationStrings.cancel, null)
            .setCancelable(false)
            .show()
    }

    private fun setScanItems(scanItems: List<ScanItem>) {
        binding.scansRecyclerView.setItems(scanItems)
    }

    /**
     * The snackbar is attached to the error handling layout, not the list itself.
     */
    private fun showSnackbar(@StringRes translationId: Int) {
        binding.scansListErrorHandlingLayout.makeSnackbarRes(translationId).show()
    }
}
