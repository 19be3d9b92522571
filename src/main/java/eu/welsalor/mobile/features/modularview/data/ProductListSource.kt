/*
 * Names a product list's origin: a document selector or a category, each with a title.
 */
package eu.welsalor.mobile.features.modularview.data

import eu.welsalor.mobile.domain.model.ixlera.Selector
import eu.welsalor.mobile.features.modularview.model.ListTitle

/**
 * A source of products with a [ListTitle]
 */
sealed interface ProductListSource {
    data class DocumentSource(
        val documentId: Selector,
        val defaultListTitle: ListTitle,
    ) : ProductListSource

    /**
     * Holds a CategoryId, whereas the category fetch methods take a plain Long id.
     */
    data class CategorySource(
        val id: eu.welsalor.mobile.domain.model.categories.CategoryId,
        val productListTitle: ListTitle,
    ) : ProductListSource
}
