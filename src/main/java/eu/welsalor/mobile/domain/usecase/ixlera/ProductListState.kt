/*
 * Models a product list as either empty or a titled list of products, with short names for
 * logging.
 */
package eu.welsalor.mobile.domain.usecase.ixlera

import eu.welsalor.mobile.domain.model.products.ListProduct

sealed interface ProductListState {

    data object EmptyState : ProductListState {
        /**
         * Replaces the generated data object name, EmptyState, with the shorter Empty.
         */
        override fun toString(): String = "Empty"
    }

    data class ProductsState(val productListTitle: String, val value: List<ListProduct>) :
        ProductListState {
        /**
         * Prints a Products prefix instead of the generated ProductsState one, keeping the same
         * field list.
         */
        override fun toString(): String = "Products(productListTitle=$productListTitle, value=$value)"
    }
}
