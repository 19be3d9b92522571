/*
 * Suspend search taking a Base64 image string, returning SearchResult inside Result.
 */
package eu.welsalor.mobile.domain.data.ixlera.search

import eu.welsalor.mobile.domain.model.ixlera.search.SearchResult
import eu.welsalor.mobile.utils.result.Result

interface ImageSearchRepository {
    suspend fun searchByImage(imageBase64: String): Result<SearchResult>
}
