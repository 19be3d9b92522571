/*
 * Callbacks for user actions on product lists. They cover a tap and a long tap on a product,
 * opening a full list by document selector or by category together with its title, and showing a
 * ProductListSource.
 */
package eu.welsalor.mobile.features.modularview

import eu.welsalor.mobile.domain.model.categories.CategoryId
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.products.ProductContextData
import eu.welsalor.mobile.domain.model.ixlera.Selector
import eu.welsalor.mobile.features.modularview.data.ProductListSource
import eu.welsalor.mobile.features.modularview.model.ListTitle

interface ProductListInteractions {
    fun onProductClick(
        item: ListProduct,
        productContextData: ProductContextData,
    )

    fun openDocumentList(documentId: Selector, productListTitle: ListTitle)

    fun openCategoryList(categoryId: CategoryId, productListTitle: ListTitle)

    fun onProductLongClick(
        item: ListProduct,
    )

    fun showProductListSource(productListSource: ProductListSource)
}
