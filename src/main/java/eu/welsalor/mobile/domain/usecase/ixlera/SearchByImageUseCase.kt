/*
 * Forwards a Base64-encoded image to the image search repository and returns its Result unchanged,
 * so callers handle any failure.
 */
package eu.welsalor.mobile.domain.usecase.ixlera

import eu.welsalor.mobile.domain.data.ixlera.search.ImageSearchRepository
import eu.welsalor.mobile.domain.model.ixlera.search.SearchResult
import eu.welsalor.mobile.utils.result.Result

class SearchByImageUseCase(
    private val searchByImageRepository: ImageSearchRepository,
) {
    suspend fun searchByImage(imageBase64: String): Result<SearchResult> =
        searchByImageRepository.searchByImage(imageBase64)
}
