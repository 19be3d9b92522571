/*
 * Waits for the visual search engine's current result and maps it into a VisualSearchState with
 * SearchByImageResultMapper.
 */
package eu.welsalor.mobile.features.visualsearch.productlist

import eu.welsalor.mobile.domain.model.visualsearch.VisualSearchState
import eu.welsalor.mobile.features.visualsearch.VisualSearchEngine
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.mapCatching

class GetProductsByLastTakenPicture(
    private val searchEngine: VisualSearchEngine,
    private val searchByImageResultMapper: SearchByImageResultMapper
) {
    /**
     * The suspending mapper runs inside mapCatching on the engine's result.
     */
    suspend operator fun invoke(): Result<VisualSearchState> =
        searchEngine.awaitResult().mapCatching { searchByImageResultMapper(it) }
}
