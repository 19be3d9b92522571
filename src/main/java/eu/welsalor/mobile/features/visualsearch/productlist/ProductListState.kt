/*
 * Models the product list's states: loading, error, or items with flags for whether filtering is
 * possible and active, plus the ActiveState cases Search and Filters.
 */
package eu.welsalor.mobile.features.visualsearch.productlist

import eu.welsalor.mobile.domain.model.products.ListProduct

sealed class ProductListState {
    data object Loading : ProductListState()
    data object Error : ProductListState()
    data class Items(val value: List<ListProduct>, val canFilter: Boolean, val areFiltersActive: Boolean) : ProductListState()
    sealed class ActiveState : ProductListState() {
        data object Search : ActiveState()
        data object Filters : ActiveState()
    }
}
