/*
 * Runs an image search: it gets the market code, builds the image part, calls the search service
 * and maps the response into a search result.
 */
package eu.welsalor.mobile.data.ixlera.common.search

import eu.welsalor.mobile.data.ixlera.common.api.service.IxleraSearchService
import eu.welsalor.mobile.data.ixlera.common.api.service.model.ParamsRequest
import eu.welsalor.mobile.domain.data.ixlera.search.ImageSearchRepository
import eu.welsalor.mobile.domain.model.ixlera.search.SearchResult
import eu.welsalor.mobile.domain.usecase.marketconfig.GetMarketCode
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.map

internal class SearchByImageRepositoryImpl(
    private val searchByImageMapper: SearchByImageMapper,
    private val ixleraSearchByImageService: IxleraSearchService,
    private val getVisualSearchId: GetMarketCode,
) : ImageSearchRepository {
    override suspend fun searchByImage(imageBase64: String): Result<SearchResult> {
        // Without a market code no request is sent, and the result is a success holding
        // SearchResult.Empty rather than a failure.
        val marketCode = getVisualSearchId.getMarketCode() ?: return Result.success(SearchResult.Empty)
        val imagePart = searchByImageMapper.createImagePartFromBase64(imageBase64)

        // ParamsRequest is sent with its defaults, and only a successful service result is passed
        // through map to the mapper.
        return ixleraSearchByImageService.searchByImage(
            marketCode,
            imagePart,
            ParamsRequest(),
        ).map { response ->
            searchByImageMapper.toSearchResult(response)
        }
    }
}
