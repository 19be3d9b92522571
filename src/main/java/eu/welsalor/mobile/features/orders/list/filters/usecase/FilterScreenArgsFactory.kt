/*
 * Builds the order filter screen arguments from the loaded orders and any earlier choices. Without
 * previous filters, it creates one unselected order-status group with each distinct status listed
 * once. Without previous sorting, it offers four date and amount options and selects newest first.
 * The previous values are also passed through separately and unchanged, next to the resolved
 * filters and sorting.
 */
package eu.welsalor.mobile.features.orders.list.filters.usecase

import eu.welsalor.mobile.domain.model.order.Order
import eu.welsalor.mobile.domain.model.productlist.FilterName
import eu.welsalor.mobile.domain.model.productlist.FilterScreenArgs
import eu.welsalor.mobile.domain.model.productlist.Filters
import eu.welsalor.mobile.domain.model.productlist.Sorting
import eu.welsalor.mobile.domain.model.productlist.SortingValue
import eu.welsalor.mobile.translations.TranslationStrings

class FilterScreenArgsFactory {

    /**
     * Each value id is its list position, so ids follow the order in which statuses first appear
     * in the orders.
     */
    private fun buildStatusFilter(availableStatuses: List<String>): Filters.ValueFilter =
        Filters.ValueFilter(
            id = Filters.Id.Custom(1),
            type = Filters.ValueFilter.FilterType.OrderStatus,
            name = FilterName.Unknown,
            values = availableStatuses.mapIndexed { index, status ->
                Filters.ValueFilter.Value(
                    id = index,
                    name = status,
                    isSelected = false
                )
            }
        )

    fun createScreenArgs(orders: List<Order>, previousFilters: Filters?, previousSorting: Sorting?): FilterScreenArgs.Generated {
        // Converting to a set keeps the first-seen order. If there are no orders, the status group
        // has no values.
        val availableStatuses = orders.map { it.status }.toSet().toList()

        // Previous filters replace the built group entirely, so a status that appears only in the
        // current orders is not added to them.
        val defaultFilters = previousFilters ?: Filters(
            priceRange = Filters.PriceRange.empty(),
            filtersGroup = listOf(buildStatusFilter(availableStatuses)),
            null,
        )
        // Default is not offered here, but sortOrders treats it like DateDescending anyway.
        val defaultSorting = previousSorting ?: Sorting(
            values = listOf(
                SortingValue.Local.DateDescending,
                SortingValue.Local.DateAscending,
                SortingValue.Local.AmountAscending,
                SortingValue.Local.AmountDescending,
            ),
            default = SortingValue.Local.DateDescending,
            selected = SortingValue.Local.DateDescending,
        )

        return FilterScreenArgs.Generated(
            previousFilters = previousFilters,
            previousSorting = previousSorting,
            confirmationButtonTitle = TranslationStrings.order_filters_title,
            filters = defaultFilters,
            sorting = defaultSorting,
        )
    }
}
