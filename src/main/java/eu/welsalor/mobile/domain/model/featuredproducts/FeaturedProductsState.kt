/*
 * Models the featured products section as one of four states; only Success carries data, a list of
 * ListProduct.
 */
package eu.welsalor.mobile.domain.model.featuredproducts

import eu.welsalor.mobile.domain.model.products.ListProduct

sealed class FeaturedProductsState {

    data object Idle : FeaturedProductsState()

    data class Success(val products: List<ListProduct>) : FeaturedProductsState()

    data object Loading : FeaturedProductsState()

    data object Hidden : FeaturedProductsState()
}
