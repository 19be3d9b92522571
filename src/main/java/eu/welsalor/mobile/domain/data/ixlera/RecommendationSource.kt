/*
 * Declares a Slug-keyed recommendation lookup with an optional product code, yielding an
 * IxleraSearchState inside Result.
 */
package eu.welsalor.mobile.domain.data.ixlera

import eu.welsalor.mobile.domain.model.ixlera.Selector
import eu.welsalor.mobile.utils.result.Result

interface RecommendationSource {
    suspend fun getRecommendations(
        slug: Selector.Slug,
        productCode: String? = null,
    ): Result<IxleraSearchState>
}
