/*
 * Forwards the request to the injected RecommendedBrandSource and returns its Result unchanged,
 * whether it succeeds or fails.
 */
package eu.welsalor.mobile.domain.usecase.ixlera

import eu.welsalor.mobile.domain.data.ixlera.RecommendedBrandSource
import eu.welsalor.mobile.domain.model.ixlera.RecommendedBrand
import eu.welsalor.mobile.utils.result.Result

public class GetRecommendedBrands internal constructor(private val repository: RecommendedBrandSource) {

    public suspend fun getRecommendedBrands(): Result<List<RecommendedBrand>> =
        repository.fetchRecommendedBrands()
}
