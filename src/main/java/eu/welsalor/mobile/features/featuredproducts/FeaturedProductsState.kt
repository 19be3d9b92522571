/*
 * Either no list, or a list name that may be null together with its products, as the presenter
 * stores them.
 */
package eu.welsalor.mobile.features.featuredproducts

import eu.welsalor.mobile.domain.model.products.ListProduct

sealed interface FeaturedProductsState {

    data class Available(
        val listName: String?,
        val products: List<ListProduct>,
    ) : FeaturedProductsState

    data object Unavailable : FeaturedProductsState
}
