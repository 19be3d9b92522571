package eu.welsalor.mobile.features.orders.list.filters

import eu.welsalor.mobile.domain.model.productlist.Filters

// Copies the filter together with each of its values
private fun Filters.ValueFilter.deepCopy(): Filters.ValueFilter {
    val filter: Filters.ValueFilter = this
    // Copying only the filter would share the value objects with the original.
    return filter.copy(values = filter.values.map { it.copy() })
}

internal fun Filters.ValueFilter.copyFilter(): Filters.ValueFilter = this.deepCopy()
