/*
 * Works like GetProductsByLastTakenPicture, but takes its result from the engine's
 * retryLastSearchIfNeeded and then maps it through SearchByImageResultMapper into a
 * VisualSearchState.
 */
package eu.welsalor.mobile.features.visualsearch.productlist

import eu.welsalor.mobile.domain.model.visualsearch.VisualSearchState
import eu.welsalor.mobile.features.visualsearch.VisualSearchEngine
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.mapCatching

class RetryGetProductsByLastTakenPicture(
    private val searchEngine: VisualSearchEngine,
    private val searchByImageResultMapper: SearchByImageResultMapper
) {
    suspend operator fun invoke(): Result<VisualSearchState> =
        searchEngine.retryLastSearchIfNeeded().mapCatching { searchByImageResultMapper(it) }
}
