/*
 * Pairs the screen's current filters with a flag for whether they changed.
 */
package eu.welsalor.mobile.features.filters.model

data class FiltersState(
    val list: List<Filter>,
    val isChanged: Boolean,
)
