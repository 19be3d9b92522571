/*
 * A visual search result is either empty or a flow of product lists, and both carry a search ID
 * that may be null.
 */
package eu.welsalor.mobile.domain.model.visualsearch

import eu.welsalor.mobile.domain.model.products.ListProduct
import kotlinx.coroutines.flow.Flow

sealed interface VisualSearchState {
    val searchId: String?

    data class Empty(
        override val searchId: String? = null,
    ) : VisualSearchState

    data class Products(
        override val searchId: String?,
        val value: Flow<List<ListProduct>>,
    ) : VisualSearchState
}
