/*
 * Drives a product search screen: on first view creation it installs the list adapter, clears the
 * search field, subscribes to the view model, wires click and input listeners, then binds the
 * error layout. Typed input flows to viewModel.onSearchRequested, and results come back through
 * searchResultItems, loading, product and noResultsState, each of which toggles which of the
 * footer, content, list and empty-state views is shown. setupAdapter must run before
 * observeViewModel, because updateSearchItems only submits items when the RecyclerView already
 * holds a SearchAdapter.
 */
package eu.welsalor.mobile.features.products.search

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.domain.model.products.Product
import eu.welsalor.mobile.features.products.ProductsLayoutIds
import eu.welsalor.mobile.features.products.databinding.ProductsFragmentBinding
import eu.welsalor.mobile.ui.view.error.ErrorPresenter
import eu.welsalor.mobile.utils.view.common.hideKeyboard
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment() {

    companion object {

        fun createFragment(): SearchFragment = SearchFragment()
    }

    private val viewModel: SearchViewModel by viewModels()
    /**
     * The binding below binds the inflated view with ProductsFragmentBinding, so this layout must
     * contain every view that binding exposes.
     */
    override val layoutRes: Int get() =
        ProductsLayoutIds.layoutProductsFooter
    private val binding by lifecycleViewBinding(ProductsFragmentBinding::bind)

    /**
     * The same presenter instance is attached to errorLayout in bindPresenter.
     */
    override val errorHandler: ErrorPresenter get() = viewModel.errorHandler

    override fun onFirstViewCreated(view: View, savedInstanceState: Bundle?) {
        setupAdapter()
        clearSearch()
        observeViewModel()
        bindListeners()
        bindPresenter()
    }

    private fun observeViewModel() {
        viewModel.searchResultItems.observe(this, ::updateSearchItems)
        viewModel.loading.observe(this, ::updateLoading)
        viewModel.product.observe(this, ::updateSingleProduct)
        // Collected in the fragment's scope, as the kept view outlives each view lifecycle.
        viewModel.noResultsState
            .onEach(::renderEmptySearchResults)
            .launchIn(lifecycleScope)
    }

    /**
     * Showing the empty state also hides the footer and content, but hiding it leaves them in
     * whatever state the other updates set.
     */
    private fun renderEmptySearchResults(isVisible: Boolean) {
        with(binding) {
            emptyStateBinding.root.isVisible = isVisible
            if (isVisible) {
                footerContainer.isVisible = false
                contentLayout.isVisible = false
            }
        }
    }

    private fun bindListeners() = with(binding) {
        // A tap on the filter container only dismisses the keyboard.
        filterContainer.setOnClickListener { view -> hideKeyboardOnClick(view) }
        searchView.setOnSearchInputChanged { searchInput ->
            viewModel.onSearchRequested(searchInput)
        }
        // The Done action ends the search in the view model first, then drops focus and the
        // keyboard.
        searchView.setOnActionDoneListener {
            viewModel.onSearchClosed()
            searchView.clearFocus()
            searchView.hideKeyboard()
        }
        // The footer click calls onProductClicked, the retry button calls onSeeAllClicked, and the
        // empty-state retry button calls onCategoriesClicked.
        footerContainer.setOnClickListener(::onRefreshClick)
        retryButton.setOnClickListener(::onCloseClick)
        emptyStateBinding.retryButton.setOnClickListener(::onBackClick)
    }

    private fun ProductsFragmentBinding.hideKeyboardOnClick(view: View) {
        searchView.hideKeyboard()
    }

    private fun onRefreshClick(view: View) {
        viewModel.onProductClicked()
    }

    private fun onCloseClick(view: View) {
        viewModel.onSeeAllClicked()
    }

    private fun onBackClick(view: View) {
        viewModel.onCategoriesClicked()
    }

    private fun clearSearch() = with(binding) {
        searchView.clear()
    }

    private fun bindPresenter() = with(binding) {
        errorLayout.setPresenter(viewModel.errorHandler)
    }

    private fun setupAdapter() = with(binding) {
        // The position argument is ignored, and the keyboard is hidden before the clicked result
        // reaches the view model.
        val adapter = SearchAdapter { _: Int, item: SearchItem.Result ->
            binding.searchView.hideKeyboard()
            viewModel.onItemClicked(item)
        }
        recyclerView.adapter = adapter
    }

    private fun updateLoading(isLoading: Boolean) {
        binding.run {
            // The header's content frame is shown only while loading is true.
            headerBinding.contentFrame.isVisible = isLoading
        }
    }

    /**
     * An empty list hides content, retry, list and footer but submits nothing, so the adapter
     * keeps its previous items; a non-empty list shows them and submits the new items.
     */
    private fun updateSearchItems(searchItems: List<SearchItem>) = with(binding) {
        val isFinding: Boolean = searchItems.isNotEmpty()
        footerContainer.isVisible = false
        contentLayout.isVisible = isFinding
        retryButton.isVisible = isFinding
        recyclerView.isVisible = isFinding
        if (isFinding) {
            val listAdapter = binding.recyclerView.adapter
            if (listAdapter is SearchAdapter) {
                listAdapter.submitList(searchItems)
            }
        }
    }

    /**
     * A single product shows the footer with its display name and hides the list, leaving
     * contentLayout unchanged.
     */
    private fun updateSingleProduct(product: Product) = with(binding) {
        footerContainer.isVisible = true
        recyclerView.isVisible = false
        footerText.text = product.displayName
        headerTitle.text = "1"
    }
}
