/*
 * Shows a paged product list driven by ProductListViewModel. The screen arguments arrive as a
 * Parcelable under ARG_SCREEN_ARGS and reach the view model only from onFirstViewCreated.
 * onViewCreated wires the toolbar, list callbacks and observers again for each new view. LiveData
 * is observed with the view lifecycle owner, and flows are collected while started. Clicks,
 * downward scrolls and seen items go back to the view model. onResume sets the tracking auth
 * context, and onStop clears product-seen tracking before calling super.
 */
package eu.welsalor.mobile.features.products.list

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.R
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.features.products.databinding.ProductsScreenBinding
import eu.welsalor.mobile.tracking.ScreenType
import eu.welsalor.mobile.tracking.TrackAuthContext
import eu.welsalor.mobile.ui.compose.filtersbutton.FiltersButtonView
import eu.welsalor.mobile.ui.view.error.ErrorPresenter
import eu.welsalor.mobile.utils.android.fragment.withArguments
import eu.welsalor.mobile.utils.lifecycle.collectWhenStarted
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import eu.welsalor.mobile.utils.view.getMenuItemActionView
import eu.welsalor.mobile.view.loading.LoadingState
import eu.welsalor.mobile.view.productlist.vertical2.ProductListActions
import eu.welsalor.mobile.view.productlist.vertical2.ProductListFavoriteStatePayload
import javax.inject.Inject

/**
 * Paged products of a category or a search, as a grid or a list, with filters and favourites.
 */
@AndroidEntryPoint
class ProductListFragment : Hilt_ProductListFragment() {

    @Inject
    lateinit var trackingContext: TrackAuthContext

    override val layoutRes: Int = R.layout.products_screen

    private val viewModel: ProductListViewModel by viewModels()

    /**
     * A getter, so each read returns the view model's current errorState.
     */
    override val errorHandler: ErrorPresenter
        get() = viewModel.errorState

    private val binding by lifecycleViewBinding(ProductsScreenBinding::bind)

    /**
     * The lazy has no locking, so its first read must happen on a single thread. Once resolved,
     * the value is cached for the fragment's lifetime.
     */
    private val screenArgs: ProductListScreenArgs by lazy(LazyThreadSafetyMode.NONE) {
        val arguments = requireArguments()
        // From API 33 the typed getParcelable is used. Older versions use the deprecated untyped
        // call with a safe cast, which turns a value of another class into null.
        val args = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getParcelable(ARG_SCREEN_ARGS, ProductListScreenArgs::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable<Parcelable>(ARG_SCREEN_ARGS) as? ProductListScreenArgs
        }
        // A missing argument, or one of the wrong type, fails here with NullPointerException on
        // first access. requireArguments already throws IllegalStateException when there is no
        // Bundle at all.
        args!!
    }

    override fun onFirstViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only this hook hands the screen arguments to the view model. onViewCreated does not.
        viewModel.loadScreenArgs(screenArgs)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        setUpProductList()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        trackingContext.setAuthContext(ScreenType.ProductListing)
    }

    override fun onStop() {
        viewModel.clearProductSeenTracking()
        super.onStop()
    }

    private fun setUpToolbar() {
        binding.toolbar.setMenu(R.menu.product_list_menu)
        // The filters button is reached through the menu item's action view. If the item has none,
        // the safe call leaves it without a listener.
        binding.toolbar.getMenuItemActionView(R.id.filters)?.setOnClickListener { viewModel.onFiltersSelected() }
        binding.productListToolbar.setOnTypeClick { viewModel.setListType(it) }
    }

    private fun setUpProductList() {
        binding.productList.setActions(
            object : ProductListActions {
                // The rows call onFavoriteClick from the favourite heart and onProductClick from the card.
                override fun onFavoriteClick(product: ListProduct) {
                    viewModel.trackProductFavorite(product)
                }

                override fun onProductClick(index: Int, product: ListProduct) {
                    viewModel.onProductClick(index, product)
                }
            },
        )
        binding.productList.addOnScrollListener(
            object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                    // Only a positive dy, meaning a downward scroll, notifies the view model.
                    // Upward scrolls and the zero deltas RecyclerView reports after layout changes
                    // are ignored.
                    if (dy > 0) viewModel.onListScrolledDown()
                }
            },
        )
    }

    private fun observeViewModel() {
        binding.loadingView.initViewModel(this)
        // Each paged list is submitted together with a callback that reports a product and its
        // index as seen.
        viewModel.pagingData.observe(viewLifecycleOwner) { pagedList ->
            binding.productList.submitItems(pagedList) { product, index -> viewModel.onProductSeen(product, index) }
        }
        viewModel.viewStateLiveData.observe(viewLifecycleOwner) { binding.productList.setProductFetchingState(it) }
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.loadingView.setState(if (isLoading) LoadingState.Visible() else LoadingState.Hidden)
        }
        collectWhenStarted(Lifecycle.State.STARTED, viewModel.listTypeFlow) { binding.productList.setType(it) }
        collectWhenStarted(Lifecycle.State.STARTED, viewModel.queryFlow) { binding.headerText.text = it }
        collectWhenStarted(Lifecycle.State.STARTED, viewModel.productCountFlow) { binding.productListToolbar.setProductCount(it) }
        // The safe cast means an action view that is not a FiltersButtonView silently skips the
        // filtered indicator.
        collectWhenStarted(Lifecycle.State.STARTED, viewModel.hasActiveFilters) { isFiltered ->
            (binding.toolbar.getMenuItemActionView(R.id.filters) as? FiltersButtonView)?.setFiltered(isFiltered)
        }
        collectWhenStarted(Lifecycle.State.STARTED, viewModel.activeFilterChips) { changes ->
            // Favourite changes are applied to the rows in place, then dropped.
            if (changes.isNotEmpty()) {
                // Each change updates one row by position with a payload, so only the favourite
                // state is rebound rather than the whole card. If the adapter is null, no row
                // changes, but the reset below still runs.
                changes.forEach { change ->
                    binding.productList.adapter?.notifyItemChanged(
                        change.mutatedItemPosition,
                        ProductListFavoriteStatePayload(change.isFavorite),
                    )
                }
                viewModel.resetActiveFilterChips()
            }
        }
    }

    companion object {
        private const val ARG_SCREEN_ARGS = "ARG_SCREEN_ARGS"

        fun newInstance(args: ProductListScreenArgs) = ProductListFragment().withArguments(
            ARG_SCREEN_ARGS to args,
        )
    }
}
