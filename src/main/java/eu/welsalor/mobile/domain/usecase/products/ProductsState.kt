/*
 * Outcome of a product lookup: Empty, or Products holding a list of ListProduct values.
 */
package eu.welsalor.mobile.domain.usecase.products

import eu.welsalor.mobile.domain.model.products.ListProduct

sealed interface ProductsState {
    data object Empty : ProductsState
    data class Products(val value: List<ListProduct>) : ProductsState
}
