/*
 * Loads Ixlera recommendations for a slug and turns them into an IxleraSearchState. Each request
 * first calls collectWhileEnabled, then sends a body holding the optional product code. A
 * successful response becomes Empty, PartNumbers or Products, depending on how many entries could
 * be mapped. Exceptions thrown while mapping are caught by mapCatching and become failures.
 * Afterwards a 404 failure is turned into a successful Empty, while every other failure passes
 * through.
 */
package eu.welsalor.mobile.data.ixlera.internal.recommendations

import com.ixlera.sdk.content.Content
import com.ixlera.sdk.content.model.recommendation.RecommendationRequestBody
import com.ixlera.sdk.content.model.recommendation.RecommendationResponse
import eu.welsalor.mobile.data.ixlera.common.recommendations.mapper.RecommendedProductMapper
import eu.welsalor.mobile.data.ixlera.common.utils.IxleraRequestException
import eu.welsalor.mobile.data.ixlera.common.utils.awaitDataApiCall
import eu.welsalor.mobile.data.ixlera.internal.recommendations.mapper.RecommendationsMapper
import eu.welsalor.mobile.domain.data.ixlera.RecommendationSource
import eu.welsalor.mobile.domain.data.ixlera.IxleraInternal
import eu.welsalor.mobile.domain.data.ixlera.IxleraSearchState
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.products.PartNumber
import eu.welsalor.mobile.domain.model.ixlera.Selector
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.mapCatching
import eu.welsalor.mobile.utils.result.runCatching

internal class IxleraRecommendationsRepositoryImpl(
    private val ixleraInternal: IxleraInternal,
    private val recommendationsMapper: RecommendationsMapper,
    private val recommentationProductMapper: RecommendedProductMapper,
) : RecommendationSource {

    override suspend fun getRecommendations(
        slug: Selector.Slug,
        productCode: String?,
    ): Result<IxleraSearchState> {
        ixleraInternal.collectWhileEnabled()

        val call = Content.getRecommendations(slug.value, buildRequestBody(productCode))
        val result = awaitDataApiCall(call, "getRecommendations slug=${slug.value}")

        // A 404 from Ixlera yields an Empty state instead of a failure. All other errors pass
        // through.
        return mapRecommendationsResult(result).recoverNotFound()
    }

    /**
     * Order matters: an empty recommendation list short-circuits to Empty before any mapping is
     * tried. For example, with 3 recommendations of which 2 feeds map to products, the result is
     * Products with 2 items. If none of the 3 map, the result is PartNumbers built from their item
     * ids instead.
     */
    private fun mapRecommendationsResult(result: Result<RecommendationResponse>): Result<IxleraSearchState> {
        return result.mapCatching { data ->
            if (data.recommendations.isEmpty()) return@mapCatching IxleraSearchState.Empty

            val items = data.toProductListItems()

            when {
                // No feed entry could be mapped to a product, so only the product codes are passed on
                items.isEmpty() ->
                    IxleraSearchState.PartNumbers(
                        name = data.name.withIxleraPrefix(),
                        value = data.toProductIds(),
                    )

                else ->
                    IxleraSearchState.Products(
                        name = data.name.withIxleraPrefix(),
                        value = items,
                    )
            }
        }
    }

    /**
     * A success is returned untouched. A failure is rethrown inside runCatching, so a non-404
     * error stays a failure with the same exception, while a 404 becomes a success holding Empty.
     */
    private fun Result<IxleraSearchState>.recoverNotFound(): Result<IxleraSearchState> {
        val error = exceptionOrNull()
        if (error == null) {
            return this
        }

        return runCatching {
            if (!isNotFoundError(error)) {
                throw error
            }

            IxleraSearchState.Empty
        }
    }

    /**
     * Only IxleraRequestException carries the error code checked here; any other throwable never
     * counts as not-found.
     */
    private fun isNotFoundError(error: Throwable): Boolean {
        return error is IxleraRequestException && error.errorCode == 404
    }

    /**
     * An entry is dropped when its feed does not map or no product results from it. The list can
     * therefore be shorter than recommendations, or empty.
     */
    private fun RecommendationResponse.toProductListItems(): List<ListProduct.Simple> = recommendations
        .mapNotNull { recommendation ->
            recommendationsMapper
                .fromMap(recommendation.feed)
                ?.let(recommentationProductMapper::toListProduct)
        }

    /**
     * Entries without an itemId are skipped. PartNumbers can thus hold an empty list even though
     * recommendations was not empty.
     */
    private fun RecommendationResponse.toProductIds(): List<PartNumber> = recommendations.mapNotNull { recommendation ->
        recommendation.itemId?.let(::PartNumber)
    }

    /**
     * A null product code leaves productId null on the request body.
     */
    private fun buildRequestBody(productId: String?): RecommendationRequestBody =
        RecommendationRequestBody().apply { this.productId = productId }

    /**
     * For example, "Bestsellers" becomes "Ixlera Bestsellers".
     */
    private fun String.withIxleraPrefix(): String = "Ixlera $this"
}
