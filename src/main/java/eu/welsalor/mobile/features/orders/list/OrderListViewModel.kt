/*
 * Loads the orders once on creation and turns them into the displayed list by filtering, then
 * sorting them with the current selections and mapping each order to an OrderItem. Loaded orders
 * pass through a replaying shared flow. Filters and sorting are state flows that change only when
 * the filter screen returns. Each fetch updates the loading and error state, and a retry from the
 * error presenter runs the same fetch. An eagerly started state decides whether the filter button
 * is hidden, shown, or shown as active.
 */
package eu.welsalor.mobile.features.orders.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.domain.model.order.Order
import eu.welsalor.mobile.domain.model.productlist.Filters
import eu.welsalor.mobile.domain.model.productlist.Sorting
import eu.welsalor.mobile.domain.model.productlist.hasActiveFilters
import eu.welsalor.mobile.domain.usecase.GetOrders
import eu.welsalor.mobile.features.orders.list.filters.model.applySorting
import eu.welsalor.mobile.features.orders.list.filters.model.filterOrders
import eu.welsalor.mobile.features.orders.list.filters.usecase.FilterScreenArgsFactory
import eu.welsalor.mobile.navigation.domain.usecase.OpenOrdersFilterScreen
import eu.welsalor.mobile.navigation.domain.usecase.OpenOrderDetailsUseCase
import eu.welsalor.mobile.ui.view.error.ErrorPresenter
import eu.welsalor.mobile.utils.android.viewmodel.ProviderViewModelFactory
import eu.welsalor.mobile.utils.result.onFailure
import eu.welsalor.mobile.utils.result.onSuccess
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class OrderListViewModel internal constructor(
    private val getOrders: GetOrders,
    private val openDetailsScreen: OpenOrderDetailsUseCase,
    private val openFiltersScreen: OpenOrdersFilterScreen,
    private val generateOrderFilterScreenArgs: FilterScreenArgsFactory,
    private val orderItemMapper: OrderItemMapper
) : ViewModel() {

    /**
     * The presenter gets refresh as its retry action, so a retry reloads orders through
     * fetchOrders.
     */
    val errorHandler = ErrorPresenter(::refresh)
    /**
     * Null means nothing has been chosen yet. Because the flow still holds a value, the combine in
     * ordersFlow can emit before the filter screen is ever opened.
     */
    private val filters: MutableStateFlow<Filters?> = MutableStateFlow(null)
    private val sorting: MutableStateFlow<Sorting?> = MutableStateFlow(null)

    private val loading = MutableStateFlow(false)
    val loadingState = loading.asStateFlow()

    /**
     * replay = 1 keeps the latest loaded list, so new collectors and first() in onFiltersClicked
     * receive it without waiting for another fetch.
     */
    private val ordersUpdates = MutableSharedFlow<List<Order>>(replay = 1)

    /**
     * distinctUntilChanged drops a refetched list equal to the last one. After that, any change to
     * orders, filters or sorting re-runs filtering, sorting and mapping on the current values.
     */
    val ordersFlow: Flow<List<OrderItem>> = ordersUpdates
        .asSharedFlow()
        .distinctUntilChanged()
        .combine(filters) { orders, filters ->
            orders.filterOrders(filters)
        }.combine(sorting) { orders, sorting ->
            orders.applySorting(sorting)
        }.map { list ->
            list.map { orderItemMapper.map(it) }
        }

    /**
     * This reads the filtered list, so filters that match no order also report empty.
     */
    val emptyState = ordersFlow.map { it.isEmpty() }

    // The filter button is only shown when there is more than one order.
    val areFiltersOrSortingActiveFlow: StateFlow<FilterButtonState> =
        ordersUpdates
            .combine(
                filters.combine(sorting) { filters, sorting -> filters?.hasActiveFilters() == true || sorting?.selected != sorting?.default }
            ) { orders, hasActiveFilters ->
                if (orders.size > 1) FilterButtonState.Visible(hasActiveFilters) else FilterButtonState.Hidden
            }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = FilterButtonState.Hidden,
            )

    init {
        fetchOrders()
    }

    /**
     * The loading flag is set before the request and cleared after it whether it succeeds or
     * fails. A success also hides any error shown by an earlier failure.
     */
    private fun fetchOrders() {
        viewModelScope.launch {
            loading.value = true
            getOrders.loadOrders().onSuccess { orders ->
                ordersUpdates.tryEmit(orders)
                errorHandler.hideError()
            }.onFailure {
                errorHandler.showError()
            }
            loading.value = false
        }
    }

    private fun refresh() {
        fetchOrders()
    }

    /**
     * first() suspends until orders have been loaded at least once. Whatever the filter screen
     * returns then replaces both selections, which updates ordersFlow and the filter button state.
     */
    fun onFiltersClicked() = viewModelScope.launch {
        val args = generateOrderFilterScreenArgs.createScreenArgs(
            orders = ordersUpdates.first(),
            previousFilters = filters.value,
            previousSorting = sorting.value
        )
        val (updatedFilters, updatedSorting) = openFiltersScreen(args)
        filters.value = updatedFilters
        sorting.value = updatedSorting
    }

    fun onOrderClicked(orderItem: OrderItem) {
        openDetailsScreen.openOrderDetails(orderItem.id)
    }

    /**
     * ViewModel instances are created through the injected provider.
     */
    class Factory(provider: Provider<OrderListViewModel>) : ProviderViewModelFactory<OrderListViewModel>(provider)
}
