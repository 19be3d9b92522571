/*
 * Turns a Base64 image into a multipart upload part, and maps the image-search response into a
 * search result. On the way out, the image string is decoded to bytes, wrapped in a request body
 * and attached as form field "image". On the way back, items that the product mapper accepts
 * become products; if none are accepted, the item ids become part numbers instead.
 */
package eu.welsalor.mobile.data.ixlera.common.search

import eu.welsalor.mobile.data.ixlera.common.api.service.model.IxleraSearchByImageResponse
import eu.welsalor.mobile.data.ixlera.common.recommendations.mapper.RecommendedProductMapper
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.products.PartNumber
import eu.welsalor.mobile.domain.model.ixlera.search.SearchResult
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.InputStream

internal class SearchByImageMapper(
    private val base64Converter: Base64Converter,
    private val recommendationProductMapper: RecommendedProductMapper,
) {
    fun createImagePartFromBase64(imageBase64: String): MultipartBody.Part =
        base64Converter.decodeBase64(imageBase64)
            .inputStream()
            .let { inputStream -> createImagePart(inputStream) }

    fun toSearchResult(response: IxleraSearchByImageResponse): SearchResult {
        val productList = toSimpleProducts(response)
        return when {
            // Part numbers are used only when no item maps to a product. Items without an itemId
            // are dropped, so this list can be empty as well.
            productList.isEmpty() -> SearchResult.PartNumbers(response.extras.searchId, toProductIds(response))
            else -> SearchResult.Products(response.extras.searchId, productList)
        }
    }

    private fun createImagePart(inputStream: InputStream): MultipartBody.Part {
        val imageBytes = inputStream.readBytes()
        // The wildcard image media type does not name a specific image format.
        val imageRequestBody = imageBytes.toRequestBody("image/*".toMediaType())
        return MultipartBody.Part.createFormData("image", "image", imageRequestBody)
    }

    /**
     * mapNotNull drops every item that the recommendation mapper turns into null.
     */
    private fun toSimpleProducts(response: IxleraSearchByImageResponse): List<ListProduct.Simple> =
        response.itemData.mapNotNull(recommendationProductMapper::toListProduct)

    private fun toProductIds(response: IxleraSearchByImageResponse): List<PartNumber> =
        response.itemData.mapNotNull { it.itemId?.let(::PartNumber) }
}
