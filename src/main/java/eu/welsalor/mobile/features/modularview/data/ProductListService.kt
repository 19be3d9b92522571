/*
 * Suspending contract that fetches one product list by category id or by document selector,
 * wrapping the typed list in the project's Result type.
 */
package eu.welsalor.mobile.features.modularview.data

import eu.welsalor.mobile.domain.model.ixlera.Selector
import eu.welsalor.mobile.features.modularview.ProductListSource as ProductItems
import eu.welsalor.mobile.features.modularview.model.ListTitle
import eu.welsalor.mobile.utils.result.Result

interface ProductListService {
    suspend fun fetchByCategory(categoryId: Long, productListTitle: ListTitle): Result<ProductItems.CategoryProductList>
    suspend fun fetchByDocument(documentId: Selector, defaultListTitle: ListTitle): Result<ProductItems.DocumentProductList>
}
