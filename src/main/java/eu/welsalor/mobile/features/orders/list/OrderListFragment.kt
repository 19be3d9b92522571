/*
 * Runs the orders list screen. When the view is created, it sets up the toolbar filter button, the
 * list adapter and the status layout. It then collects four view model flows in the view lifecycle
 * scope and renders each one. The field filterButtonState keeps the last filter state received, so
 * that empty-state rendering can decide whether to hide the filter button.
 */
package eu.welsalor.mobile.features.orders.list

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.features.orders.OrderLayoutIds
import eu.welsalor.mobile.features.orders.OrderStringIds
import eu.welsalor.mobile.features.orders.OrderViewIds
import eu.welsalor.mobile.features.orders.databinding.OrderListBinding
import eu.welsalor.mobile.ui.compose.filtersbutton.FiltersButtonView
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import eu.welsalor.mobile.utils.view.getMenuItemActionView
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class OrderListFragment :
    Hilt_OrderListFragment(OrderLayoutIds.orderFilterLayoutId) {

    @Inject
    lateinit var viewModelFactory: OrderListViewModel.Factory

    private val viewModel: OrderListViewModel by viewModels { viewModelFactory }

    private val binding by lifecycleViewBinding(OrderListBinding::bind)

    /**
     * This is null until the filters flow first emits, and renderEmptyState treats null the same
     * as not active.
     */
    private var filterButtonState: FilterButtonState? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        // renderOrders casts the adapter without a check, so the adapter must exist before
        // observeViewModel starts collecting.
        setupAdapter()
        bindPresenter()
        observeViewModel()
    }

    private fun setupToolbar(): Unit = with(binding.toolbar) {
        setMenu(OrderStringIds.fallbackMessage)
        getMenuItemActionView(OrderViewIds.emptyViewId)?.setOnClickListener {
            viewModel.onFiltersClicked()
        }
    }

    private fun setupAdapter() = with(binding) {
        recyclerView.adapter = OrderListAdapter(
            onOrderSelected = viewModel::onOrderClicked,
        )
    }

    private fun bindPresenter() = with(binding) {
        statusLayout.setPresenter(viewModel.errorHandler)
    }

    private fun observeViewModel(): Unit = with(viewModel) {
        // Each collection ends when the view lifecycle scope is cancelled, so updates stop once
        // the view is destroyed.
        emptyState.onEach(::renderEmptyState).launchIn(viewLifecycleOwner.lifecycleScope)
        ordersFlow.onEach(::renderOrders).launchIn(viewLifecycleOwner.lifecycleScope)
        loadingState.onEach(::renderLoading).launchIn(viewLifecycleOwner.lifecycleScope)
        areFiltersOrSortingActiveFlow.onEach(::renderFiltersIndicator).launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun renderEmptyState(isEmpty: Boolean) {
        with(binding) {
            // For example, an empty list with Visible(isActive = true) keeps the button shown.
            // Visible(false), Hidden or null hides it.
            val filtersActive = (filterButtonState as? FilterButtonState.Visible)?.isActive == true
            if (isEmpty && !filtersActive) {
                hideFilterItem()
            }
            detailsLayout.isVisible = isEmpty
        }
    }

    private fun renderFiltersIndicator(buttonState: FilterButtonState) {
        // The state is stored before rendering, so a later empty-state emission sees the current
        // filter state.
        filterButtonState = buttonState
        when (buttonState) {
            FilterButtonState.Hidden -> hideFilterItem()
            is FilterButtonState.Visible -> updateFiltersButton(buttonState.isActive)
        }
    }

    private fun hideFilterItem() {
        val item = binding.toolbar.menu?.findItem(OrderViewIds.emptyViewId)
        item?.setVisible(false)
    }

    private fun updateFiltersButton(areFiltersSelected: Boolean) {
        val menuItem = binding.toolbar.menu?.findItem(OrderViewIds.emptyViewId)
        // If the action view is not a FiltersButtonView, the filtered mark is skipped, but the
        // item is still made visible.
        val filtersButton = menuItem?.actionView as? FiltersButtonView
        filtersButton?.setFiltered(areFiltersSelected)
        menuItem?.setVisible(true)
    }

    private fun renderLoading(isLoading: Boolean) = with(binding) {
        // The loading bar and the list are never shown together.
        loadingBar.isVisible = isLoading
        recyclerView.isVisible = !isLoading
    }

    private fun renderOrders(orders: List<OrderItem>) = with(binding.recyclerView) {
        (adapter as OrderListAdapter).submitOrders(
            orders = orders,
            commitCallback = {
                scrollToPosition(0)
            }
        )
    }

    companion object {

        fun create(): OrderListFragment {
            return OrderListFragment()
        }
    }

}
