/*
 * Shows the product results of a visual search and forwards every user action to
 * VisualSearchProductListViewModel. The fragment reads a VisualSearchStrategy from its arguments
 * and hands it to the view model in onViewCreated. It then collects two flows for as long as the
 * view lives: the UI state, which toggles the loading, search, hint, filter and list sections, and
 * the list type, which sets the list layout. It sets the tracking auth context on each resume and
 * flushes product-seen events on each stop.
 */
package eu.welsalor.mobile.features.visualsearch.productlist

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.features.visualsearch.R
import eu.welsalor.mobile.features.visualsearch.databinding.VisualSearchProductListFragmentBinding
import eu.welsalor.mobile.tracking.ScreenType
import eu.welsalor.mobile.tracking.TrackAuthContext
import eu.welsalor.mobile.ui.compose.filtersbutton.FiltersButtonView
import eu.welsalor.mobile.ui.view.error.ErrorHeaderState
import eu.welsalor.mobile.utils.android.fragment.withArguments
import eu.welsalor.mobile.utils.kotlin.exhaustive
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import eu.welsalor.mobile.utils.view.getMenuItemActionView
import eu.welsalor.mobile.view.loading.LoadingState
import eu.welsalor.mobile.view.productlist.vertical2.ProductListActions
import eu.welsalor.mobile.view.productlist.vertical2.ProductListType
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
internal class VisualSearchProductListFragment :
    Hilt_VisualSearchProductListFragment(R.layout.visual_search_product_list_fragment) {

    /**
     * Every read happens in methods that run from onViewCreated onward, so the layout given to the
     * superclass constructor is already inflated when ::bind runs.
     */
    private val binding: VisualSearchProductListFragmentBinding by lifecycleViewBinding(
        VisualSearchProductListFragmentBinding::bind,
    )

    @Inject
    lateinit var setAuthPlaceContext: TrackAuthContext

    private val viewModel: VisualSearchProductListViewModel by viewModels()

    /**
     * NONE suffices because the first read is in onViewCreated on the main thread. If the argument
     * is missing or has another type, both branches yield null and the !! throws, so the fragment
     * must be created through newInstance.
     */
    private val strategy: VisualSearchStrategy by lazy(LazyThreadSafetyMode.NONE) {
        val arguments = requireArguments()
        // The typed getParcelable overload exists only from API 33 on
        val strategy = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getParcelable(ARG_KEY_STRATEGY, VisualSearchStrategy::class.java)
        } else {
            // The as? cast turns a Parcelable of any other type into null instead of a
            // ClassCastException.
            @Suppress("DEPRECATION")
            arguments.getParcelable<Parcelable>(ARG_KEY_STRATEGY) as? VisualSearchStrategy
        }
        strategy!!
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not once, so the screen type is set again each time the
        // fragment returns to the foreground.
        setAuthPlaceContext.setAuthContext(ScreenType.ProductListingVs)
    }

    override fun onStop() {
        // The flush happens before super.onStop, so the view model receives it while the fragment
        // is still in its started state.
        viewModel.flushProductSeenEvents()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initialize runs before observeViewModel starts collecting, so the strategy is already
        // set when the flows begin.
        viewModel.initialize(strategy)
        setUpFilterButton()
        setUpLoadingView()
        setUpTypeSelector()
        observeViewModel()
        setUpErrorLayout()
        setUpProductList()
    }

    /**
     * The two collections are launched separately, and only the Job of the list type collection is
     * returned. Both stop when the view lifecycle scope is cancelled.
     */
    private fun observeViewModel(): Job {
        viewModel
            .uiStateFlow
            .onEach(::renderViewState)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        return viewModel
            .listTypeFlow
            .onEach(::updateListType)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setUpFilterButton() {
        // If the toolbar has no action view for this item, the call returns null and no click
        // listener is set.
        val filterButton = binding.customToolbar.getMenuItemActionView(R.id.filters)
        filterButton?.setOnClickListener { viewModel.onFilterClicked() }
    }

    private fun setUpLoadingView() {
        binding.loadingView.initViewModel(this)
    }

    private fun setUpTypeSelector() {
        binding.productListToolbar.setOnTypeClick { viewModel.setListType(it) }
    }

    private fun setUpProductList() {
        binding.productListView.setActions(
            object : ProductListActions {
                // The rows call onFavoriteClick from the favourite heart and onProductClick from the card.
                override fun onFavoriteClick(product: ListProduct) {
                    viewModel.onFavoriteClicked(product)
                }

                override fun onProductClick(index: Int, product: ListProduct) {
                    viewModel.onProductClicked(index, product)
                }
            },
        )
    }

    private fun setUpErrorLayout() {
        with(binding.errorLayout) {
            // renderViewState does nothing for ProductListState.Error. This is the only place
            // errorLayout is wired, to the view model's errorViewController and to a close action.
            setPresenter(viewModel.errorViewController)
            setToolbarTopPaddingEnabled(true)
            setToolbarVisibility(
                ErrorHeaderState.Visible(
                    navigationAction = viewModel::onCloseClicked,
                ),
            )
        }
    }

    private fun renderViewState(viewState: ProductListState) {
        // exhaustive makes the when an expression, so adding a ProductListState subtype without a
        // branch fails to compile.
        when (viewState) {
            is ProductListState.ActiveState.Filters -> showFiltersState()
            is ProductListState.ActiveState.Search -> showSearchState()
            is ProductListState.Items -> showResults(viewState)
            ProductListState.Loading -> showLoading()
            ProductListState.Error -> Unit
        }.exhaustive
    }

    /**
     * Unlike showResults, this method leaves hintSection as it was and hides only the list, its
     * toolbar and the loader.
     */
    private fun showSearchState() {
        hideFilterMenuItem()
        with(binding.resultsSection) {
            root.isVisible = true
            binding.productListView.isGone = true
            binding.productListToolbar.isGone = true
            binding.loadingView.setState(LoadingState.Hidden)

            actionButton.setOnClickListener { viewModel.onCloseClicked() }
        }
    }

    private fun hideFilterMenuItem() {
        binding.customToolbar.menu?.findItem(R.id.filters)?.isVisible = false
    }

    /**
     * The list toolbar stays visible with its type selector hidden. The filter item is shown as
     * selected.
     */
    private fun showFiltersState() {
        updateFilterMenu(areFiltersVisible = true, areFiltersSelected = true)
        binding.productListToolbar.isVisible = true
        binding.productListView.isGone = true
        binding.productListToolbar.setTypeSelectorVisible(false)
        binding.resultsSection.root.isGone = true
        binding.hintSection.root.isVisible = true
        binding.loadingView.setState(LoadingState.Hidden)
    }

    private fun showResults(items: ProductListState.Items) {
        binding.productListView.isVisible = true
        binding.resultsSection.root.isGone = true
        binding.hintSection.root.isGone = true
        binding.loadingView.setState(LoadingState.Hidden)

        // The callback passes each viewed product with its index to the view model. onStop flushes
        // these events.
        binding.productListView.submitItems(items.value) { product, index ->
            viewModel.onProductViewed(product, index)
        }

        binding.productListToolbar.isVisible = true
        // For example, with canFilter false the filter item is hidden, whatever the value of
        // areFiltersActive.
        updateFilterMenu(
            areFiltersVisible = items.canFilter,
            areFiltersSelected = items.areFiltersActive,
        )
        binding.productListToolbar.setTypeSelectorVisible(true)
    }

    /**
     * The method returns the Menu from apply, or null when the toolbar has no menu, and then it
     * does nothing. If the action view is not a FiltersButtonView, only the visibility changes.
     */
    private fun updateFilterMenu(
        areFiltersVisible: Boolean,
        areFiltersSelected: Boolean,
    ) = binding.customToolbar.menu?.apply {
        findItem(R.id.filters)?.apply {
            isVisible = areFiltersVisible
            (actionView as? FiltersButtonView)
                ?.setFiltered(areFiltersSelected)
        }
    }

    private fun showLoading() {
        hideFilterMenuItem()
        binding.loadingView.setState(LoadingState.Visible(true))
        binding.resultsSection.root.isGone = true
        binding.productListView.isGone = true
        binding.productListToolbar.isGone = true
    }

    private fun updateListType(listType: ProductListType) {
        // The list type comes only from listTypeFlow. The type selector click goes through
        // viewModel.setListType rather than calling this method directly.
        binding.productListView.setType(listType)
    }

    companion object {
        private val simpleName = VisualSearchProductListFragment::class.simpleName!!
        private const val ARG_KEY_STRATEGY = "strategy_key"

        /**
         * The strategy is stored under ARG_KEY_STRATEGY, the same key the strategy property reads
         * back.
         */
        fun newInstance(strategy: VisualSearchStrategy) = VisualSearchProductListFragment().withArguments(
            ARG_KEY_STRATEGY to strategy,
        )
    }
}
