/*
 * Contract whose lookups by category id or document selector each return a Flow of FetchResult
 * states, plus a settable ProductListSource.
 */
package eu.welsalor.mobile.features.modularview.data

import eu.welsalor.mobile.domain.model.ixlera.Selector
import eu.welsalor.mobile.features.modularview.model.ListTitle
import kotlinx.coroutines.flow.Flow

interface ProductListDataSource {
    fun setProductListSource(productListSource: ProductListSource)
    fun getProductListByCategory(categoryId: Long, productListTitle: ListTitle): Flow<FetchResult>
    fun getProductListByDocument(documentId: Selector, defaultListTitle: ListTitle): Flow<FetchResult>
}
