/*
 * Turns a recommendation request into a result. It first checks a feature flag, then makes one
 * repository call whose source slug depends on the request kind. The repository answers with full
 * products, bare part numbers or nothing. Full products are filtered locally to those that can be
 * added to the cart, while part numbers are resolved through GetProductsByPartNumbers, which keeps
 * only available products. Any non-empty list is handed to observeProductsWithFavoritesState, and
 * its flow is returned under the source's name; a failed fetch stays a failure, but a failed
 * part-number lookup becomes Empty.
 */
package eu.welsalor.mobile.domain.usecase.recommendations

import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.domain.data.ixlera.RecommendationSource
import eu.welsalor.mobile.domain.data.ixlera.IxleraSearchState
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.products.PartNumber
import eu.welsalor.mobile.domain.usecase.favorites.ObserveProductsWithFavoritesState
import eu.welsalor.mobile.domain.usecase.products.GetProductsByPartNumbers
import eu.welsalor.mobile.domain.usecase.products.ProductsState
import eu.welsalor.mobile.domain.usecase.recommendations.internal.RekoRecommendationSources
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.getOrThrow
import eu.welsalor.mobile.utils.result.map
import eu.welsalor.mobile.utils.result.recover

class GetRecommendations(
    private val config: CartFeatureSet,
    private val recommendationsRepository: RecommendationSource,
    private val getProductsByPartNumbers: GetProductsByPartNumbers,
    private val observeProductsWithFavoritesState: ObserveProductsWithFavoritesState,
) {

    suspend operator fun invoke(request: RecommendationsRequest): Result<RecommendationsResult> {
        // When the feature is off, this returns success Empty without calling the repository.
        if (!config.isRecommendationsEnabled()) return Result.success(RecommendationsResult.Empty)

        return getRecommendedProducts(request)
    }

    private suspend fun getRecommendedProducts(
        request: RecommendationsRequest
    ): Result<RecommendationsResult> {
        val result = fetchRecommendations(request)
        // A failed fetch is passed on unchanged.
        if (!result.isSuccess) {
            // Only the type parameter changes here; with generics erased, no value is converted.
            @Suppress("UNCHECKED_CAST")
            return result as Result<RecommendationsResult>
        }
        // This is reached only on success, so getOrThrow yields the fetched state rather than
        // throwing.
        return when (val response = result.getOrThrow()) {
            is IxleraSearchState.Products -> buildAvailableProducts(response.name, response.value)
            is IxleraSearchState.PartNumbers -> getAvailableProducts(response.name, response.value)
            is IxleraSearchState.Empty -> Result.success(RecommendationsResult.Empty)
        }
    }

    /**
     * Each request kind selects its own source slug; VisuallySimilar sends its SKU as the product
     * code.
     */
    private suspend fun fetchRecommendations(
        request: RecommendationsRequest,
    ): Result<IxleraSearchState> = when (request) {
        is RecommendationsRequest.Similar -> recommendationsRepository.getRecommendations(
            slug = RekoRecommendationSources.similarSource,
            productCode = request.productCode,
        )

        is RecommendationsRequest.VisuallySimilar -> recommendationsRepository.getRecommendations(
            slug = RekoRecommendationSources.visualSimilaritySource,
            productCode = request.productSku,
        )

        is RecommendationsRequest.MoreFromBrand -> recommendationsRepository.getRecommendations(
            slug = RekoRecommendationSources.brandSource,
            productCode = request.productCode,
        )
    }

    private suspend fun getAvailableProducts(
        name: String,
        partNumbers: List<PartNumber>,
    ): Result<RecommendationsResult> {
        // The lookup is skipped entirely when the response listed no part numbers.
        if (partNumbers.isEmpty()) return Result.success(RecommendationsResult.Empty)

        // Availability filtering is delegated to the lookup here, unlike buildAvailableProducts,
        // which filters locally.
        return getProductsByPartNumbers(partNumbers, filterOnlyAvailable = true)
            .map { products ->
                when (products) {
                    is ProductsState.Empty -> RecommendationsResult.Empty
                    is ProductsState.Products -> {
                        RecommendationsResult.Products(
                            name = name,
                            value = observeProductsWithFavoritesState(products.value)
                        )
                    }
                }
            }
            // A failed product lookup falls back to an empty result.
            .recover { RecommendationsResult.Empty }
    }

    /**
     * Always returns success. For example, three products with one addable give Products holding
     * that one, and none addable gives Empty.
     */
    private fun buildAvailableProducts(
        name: String,
        products: List<ListProduct>,
    ): Result<RecommendationsResult> = products
        .filter { it.canBeAddedToCart }
        .takeIf { it.isNotEmpty() }
        ?.let { RecommendationsResult.Products(name, observeProductsWithFavoritesState(it)) }
        ?.let { Result.success(it) }
        ?: Result.success(RecommendationsResult.Empty)
}
