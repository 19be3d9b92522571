/*
 * What GetRecommendations returns: Empty, or a named source with a flow of product lists.
 */
package eu.welsalor.mobile.domain.usecase.recommendations

import eu.welsalor.mobile.domain.model.products.ListProduct
import kotlinx.coroutines.flow.Flow

sealed interface RecommendationsResult {
    data object Empty : RecommendationsResult
    data class Products(
        val name: String,
        val value: Flow<List<ListProduct>>,
    ) : RecommendationsResult
}
