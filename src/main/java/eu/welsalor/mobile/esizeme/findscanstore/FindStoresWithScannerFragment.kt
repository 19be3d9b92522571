/*
 * Lets the user search for stores. The search field sends debounced text changes and submitted
 * queries to the view model, and its state flow switches the screen between the store list, the
 * loading view and an empty screen. The view model comes from an injected factory that takes a
 * result emitter scoped to the enclosing flow. The close path goes to the view model in two ways:
 * a back press and the error header's navigation action both call onCloseClick. Error display is
 * handed to the error handling layout through the view model's error handler.
 */
package eu.welsalor.mobile.esizeme.findscanstore

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import eu.welsalor.mobile.domain.model.store.StoreItem
import eu.welsalor.mobile.esizeme.R
import eu.welsalor.mobile.esizeme.databinding.FindScanStoreBinding
import eu.welsalor.mobile.esizeme.flow.flowScopedResultEmitter
import eu.welsalor.mobile.ui.view.error.ErrorHeaderState
import eu.welsalor.mobile.utils.view.addDebouncedTextListener
import eu.welsalor.mobile.utils.view.clearFocusAfterActionDone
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
     * This provider ignores modelClass and always builds through viewModelFactory. The unchecked
     * cast holds only because this delegate requests FindStoresWithScannerViewModel.
     */
    private val viewModel: FindStoresWithScannerViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return viewModelFactory.create(flowScopedResultEmitter()) as T
            }
        }
    }

    private val binding by lifecycleViewBinding(FindScanStoreBinding::bind)

    /**
     * observeViewState runs last, so the error layout, the loading view and the listeners are
     * already set up when the first state is rendered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupErrorHandling()
        focusSearchField()
        attachLoadingView()
        setupListeners()
        observeViewState()
    }

    /**
     * Back is handed to the view model, the same as the error header's navigation action.
     */
    override fun onBackPressed() {
        viewModel.onCloseClick()
    }

    private fun focusSearchField() {
        binding.searchField.requestFocus()
    }

    /**
     * The flow is collected in the view lifecycle scope. Collection stops when the view is
     * destroyed and starts again with each new view.
     */
    private fun observeViewState() {
        viewModel.state
            .onEach { state: FindStoresState ->
                when (state) {
                    is FindStoresState.Stores -> renderStores(state.value)
                    FindStoresState.Empty -> hideStores()
                    FindStoresState.Loading -> showLoading()
                    // Error leaves the list and the loading view unchanged. Errors are shown
                    // through the presenter set in setupErrorHandling.
                    FindStoresState.Error -> Unit
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun renderStores(items: List<StoreItem>) {
        // The loader is hidden before the list is shown, so the two are not visible at the same
        // time.
        binding.loadingView.setState(LoadingState.Hidden)
        binding.storesList.visibility = View.VISIBLE
        binding.storesList.setItems(items)
    }

    private fun setupErrorHandling() {
        binding.errorHandlingLayout.setPresenter(viewModel.errorHandler)
        binding.errorHandlingLayout.setToolbarTopPaddingEnabled(true)
        binding.errorHandlingLayout.setToolbarVisibility(ErrorHeaderState.Visible(
            navigationAction = { viewModel.onCloseClick() },
        ))
    }

    private fun setupListeners() {
        // Tapping the content area only hides the keyboard. It does not clear focus.
        binding.contentLayout.setOnClickListener {
            binding.searchField.hideKeyboard()
        }
        // Done submits the whole current text as a search, on top of the debounced updates below,
        // then removes focus and the keyboard.
        binding.searchField.setOnDoneListener {
            viewModel.search(binding.searchField.text.toString())
            binding.searchField.clearFocus()
            binding.searchField.hideKeyboard()
        }
        binding.searchField.addDebouncedTextListener {
            viewModel.onSearchTextChanged(it)
        }
        binding.searchField.clearFocusAfterActionDone()
        binding.storesList.apply {
            setOnStoreClickListener { viewModel.onNavigateToStore(it) }
            setOnNavigateToStoreClickListener { viewModel.onStoreClick(it) }
        }
    }

    private fun attachLoadingView() {
        binding.loadingView.initViewModel(
            fragment = this,
        )
    }

    private fun hideStores() {
        binding.loadingView.setState(LoadingState.Hidden)
        binding.storesList.visibility = View.GONE
    }

    private fun showLoading() {
        // The list is hidden first, so old results don't show behind the loader. The loader's text
        // appears only after a delay.
        binding.storesList.visibility = View.GONE
        binding.loadingView.setState(LoadingState.Visible(
            showTextAfterDelay = true,
        ))
    }

    companion object {
        private val TAG = FindStoresWithScannerFragment::class.java.name

        fun newInstance(): FindStoresWithScannerFragment =
            FindStoresWithScannerFragment()
    }
}
