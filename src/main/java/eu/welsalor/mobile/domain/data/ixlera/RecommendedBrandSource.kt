/*
 * Declares one suspending fetch of a RecommendedBrand list inside the project's Result type.
 */
package eu.welsalor.mobile.domain.data.ixlera

import eu.welsalor.mobile.domain.model.ixlera.RecommendedBrand
import eu.welsalor.mobile.utils.result.Result

interface RecommendedBrandSource {
    suspend fun fetchRecommendedBrands(): Result<List<RecommendedBrand>>
}
