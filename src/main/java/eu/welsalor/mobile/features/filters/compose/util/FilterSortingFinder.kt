/*
 * Returns the first sorting filter in the list, or null when the list has none.
 */
package eu.welsalor.mobile.features.filters.compose.util

import eu.welsalor.mobile.features.filters.model.Filter

internal fun List<Filter>.findSortingFilter() = filterIsInstance<Filter.SingleSelect.Sorting>().firstOrNull()
