/*
 * Describes a product list to display, identified either by a document selector or by a category
 * id. Both variants carry a title and a flow of products, and being sealed lets `when` expressions
 * cover both cases exhaustively.
 */
package eu.welsalor.mobile.features.modularview

import eu.welsalor.mobile.domain.model.categories.CategoryId
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.ixlera.Selector
import eu.welsalor.mobile.features.modularview.model.ListTitle
import kotlinx.coroutines.flow.Flow

sealed interface ProductListSource {
    val productListTitle: ListTitle
    /**
     * Each emission is a whole list of products, not a single product.
     */
    val itemsFlow: Flow<List<ListProduct>>

    data class DocumentProductList(
        val documentId: Selector,
        override val productListTitle: ListTitle,
        override val itemsFlow: Flow<List<ListProduct>>,
    ) : ProductListSource

    data class CategoryProductList(
        val categoryId: CategoryId,
        override val productListTitle: ListTitle,
        override val itemsFlow: Flow<List<ListProduct>>,
    ) : ProductListSource
}
