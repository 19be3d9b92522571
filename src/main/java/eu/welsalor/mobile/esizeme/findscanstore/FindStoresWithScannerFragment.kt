package eu.welsalor.mobile.esizeme.findscanstore

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import eu.welsalor.mobile.domain.model.store.StoreItem
import eu.welsalor.mobile.esizeme.R
import eu.welsalor.mobile.esizeme.databinding.FindStoresWithScannerFragmentBinding
import eu.welsalor.mobile.esizeme.flow.flowScopedResultEmitter
import eu.welsalor.mobile.ui.view.error.ErrorHeaderState
import eu.welsalor.mobile.utils.view.addDebouncedTextListener
import eu.welsalor.mobile.utils.view.clearFocusOnDone
import eu.welsalor.mobile.utils.view.setOnDoneListener
import eu.welsalor.mobile.utils.view.common.hideKeyboard
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import eu.welsalor.mobile.view.loading.LoadingState
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FindStoresWithScannerFragment : HiltFindStoresWithScannerFragment(R.layout.find_stores_with_scanner_fragment) {

    @Inject lateinit var viewModelFactory: FindStoresWithScannerViewModel.Factory
    /**
     * The view model takes the flow result emitter as a constructor argument, so the injected
     * factory is wrapped in a provider factory.
     */
    private val viewModel: FindStoresWithScannerViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return viewModelFactory.create(flowScopedResultEmitter()) as T
            }
        }
    }

    private val binding by lifecycleViewBinding(FindStoresWithScannerFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupErrorHandling()
        focusSearchField()
        attachLoadingView()
        setupListeners()
        // Observed last, so the first state renders into views whose listeners and loading view
        // are already set up.
        observeViewState()
    }

    override fun onBackPressed() {
        // Back press closes through the view model, the same as the toolbar navigation action.
        viewModel.onCloseClick()
    }

    private fun focusSearchField() {
        binding.storeSearchView.requestFocus()
    }

    private fun observeViewState() {
        viewModel.state
            .onEach { state: FindStoresState ->
                when (state) {
                    is FindStoresState.Found -> renderStores(state.items)
                    FindStoresState.Empty -> hideStores()
                    FindStoresState.Loading -> showLoading()
                    // Errors are shown by errorHandlingLayout through viewModel.errorHandler, so
                    // the list is left as it was.
                    FindStoresState.Error -> Unit
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun renderStores(items: List<StoreItem>) {
        // Each state sets both the loading view and the list visibility, since an earlier state
        // may have changed either.
        binding.loadingView.state = LoadingState.Hidden
        binding.storesRecyclerView.visibility = View.VISIBLE
        binding.storesRecyclerView.items = items
    }

    private fun setupErrorHandling() {
        binding.errorHandlingLayout.setPresenter(viewModel.errorHandler)
        binding.errorHandlingLayout.toolbarTopPaddingEnabled = true
        binding.errorHandlingLayout.toolbarVisibility = ErrorHeaderState.Visible(
            navigationAction = { viewModel.onCloseClick() },
        )
    }

    private fun setupListeners() {
        // Tapping outside the search field dismisses the keyboard.
        binding.contentLayout.setOnClickListener {
            hideKeyboard(binding.storeSearchView)
        }
        // Done submits the current text at once, skipping the debounce that applies to typed
        // changes below.
        binding.storeSearchView.setOnDoneListener {
            viewModel.search(binding.storeSearchView.text.toString())
            binding.storeSearchView.clearFocus()
            hideKeyboard(binding.storeSearchView)
        }
        binding.storeSearchView.addDebouncedTextListener {
            viewModel.onSearchTextChanged(it)
        }
        binding.storeSearchView.clearFocusOnDone()
        binding.storesRecyclerView.apply {
            onStoreClickListener = { viewModel.onStoreItemClick(it) }
            onNavigateToStoreClickListener = { viewModel.onStoreClick(it) }
        }
    }

    private fun attachLoadingView() {
        binding.loadingView.fillEmptySpace(
            lifecycleOwner = this,
        )
    }

    private fun hideStores() {
        binding.loadingView.state = LoadingState.Hidden
        binding.storesRecyclerView.visibility = View.GONE
    }

    private fun showLoading() {
        binding.storesRecyclerView.visibility = View.GONE
        // The loading text appears only after a delay rather than immediately.
        binding.loadingView.state = LoadingState.Visible(
            showTextAfterDelay = true,
        )
    }

    companion object {
        private val TAG = FindStoresWithScannerFragment::class.java.name

        fun newInstance(): FindStoresWithScannerFragment =
            FindStoresWithScannerFragment()
    }
}
