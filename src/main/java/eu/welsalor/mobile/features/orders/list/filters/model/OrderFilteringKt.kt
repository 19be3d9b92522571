/*
 * Narrows and orders the orders list. filterOrders keeps orders whose status is among the selected
 * values of the order-status filter group. applySorting reorders them by date or total price,
 * according to the selected sorting value. Both functions return the receiver unchanged when given
 * null.
 */
package eu.welsalor.mobile.features.orders.list.filters.model

import eu.welsalor.mobile.domain.model.order.Order
import eu.welsalor.mobile.domain.model.productlist.Filters
import eu.welsalor.mobile.domain.model.productlist.Sorting
import eu.welsalor.mobile.domain.model.productlist.SortingValue
import eu.welsalor.mobile.domain.model.productlist.getSelectedValues

fun List<Order>.filterOrders(filters: Filters?): List<Order> {
    filters ?: return this
    val statusFilter = filters.filtersGroup
        .firstOrNull { it.type == Filters.ValueFilter.FilterType.OrderStatus }
    val selectedStatuses = statusFilter?.getSelectedValues().orEmpty()
    // If there is no status group or nothing is selected, the full list comes back instead of an
    // empty one.
    if (selectedStatuses.isEmpty()) return this
    return filter { order -> order.status in selectedStatuses }
}

private fun List<Order>.sortOrders(sorting: Sorting): List<Order> =
    when (sorting.selected) {
        // Default and any unlisted value both sort newest first, the same as DateDescending.
        SortingValue.Local.Default -> sortedByDescending { it.dateTime }
        SortingValue.Local.DateAscending -> sortedBy { it.dateTime }
        SortingValue.Local.DateDescending -> sortedByDescending { it.dateTime }
        // A null total price sorts before every amount when ascending and after every amount when
        // descending.
        SortingValue.Local.AmountAscending -> sortedBy { it.totalPrice?.value }
        SortingValue.Local.AmountDescending -> sortedByDescending { it.totalPrice?.value }
        else -> sortedByDescending { it.dateTime }
    }

internal fun List<Order>.applySorting(sorting: Sorting?): List<Order> {
    sorting ?: return this
    return sortOrders(sorting)
}
