/*
 * Turns a recommendation selector into a product list state. When recommendations are enabled and
 * the selector is a Slug, the recommendation source is queried. A part-number answer is resolved
 * into products through the product data source and narrowed to those that can be added to the
 * cart, while a products answer is used as given. Empty answers and empty filtered lists both
 * become EmptyState.
 */
package eu.welsalor.mobile.domain.usecase.ixlera

import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.domain.data.products.ProductDataSource
import eu.welsalor.mobile.domain.data.ixlera.RecommendationSource
import eu.welsalor.mobile.domain.data.ixlera.IxleraSearchState
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.products.PartNumber
import eu.welsalor.mobile.domain.model.ixlera.Selector
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.map
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import eu.welsalor.mobile.utils.result.getOrNull

/**
 * Returns the list of products associated with a document id.
 */
public class GetProductsByDocumentId internal constructor(
    private val recommendationsRepository: RecommendationSource,
    private val productRepository: ProductDataSource,
    private val config: CartFeatureSet,
) {

    /**
     * The feature flag is checked first, so a disabled config returns EmptyState even for a
     * non-Slug selector that would otherwise fail.
     */
    public suspend operator fun invoke(documentId: Selector): Result<ProductListState> =
        if (!config.isRecommendationsEnabled()) {
            // With Ixlera disabled this is a success holding EmptyState, not a failure, so
            // callers show nothing rather than an error.
            Result.success(ProductListState.EmptyState)
        } else if (documentId is Selector.Slug) {
            // The mapping block runs only on a successful recommendation result; the shown code
            // adds no handling of its own for failures.
            recommendationsRepository.getRecommendations(documentId).map { recommendations ->
                getAvailableProducts(recommendations)
            }
        } else {
            // Any selector other than Selector.Slug fails here without calling either repository.
            Result.failure(IllegalArgumentException("Only DocumentId.Slug is supported"))
        }

    /**
     * The work runs on Dispatchers.Default and suspends the caller until the state is built.
     */
    private suspend fun getAvailableProducts(recommendationsSuccess: IxleraSearchState): ProductListState =
        withContext(Dispatchers.Default) {
            when (recommendationsSuccess) {
                is IxleraSearchState.PartNumbers -> {

                    val products = getProducts(recommendationsSuccess.value)

                    // Only part-number results are filtered by canBeAddedToCart; the Products
                    // branch below keeps every product. For example, five part numbers resolving
                    // to products with two addable give a ProductsState of two, and zero addable
                    // give EmptyState.
                    products.filter { product ->
                        product.canBeAddedToCart
                    }.let { availableProducts ->
                        if (availableProducts.isEmpty()) {
                            ProductListState.EmptyState
                        } else {
                            ProductListState.ProductsState(
                                productListTitle = recommendationsSuccess.name,
                                value = availableProducts,
                            )
                        }
                    }
                }
                is IxleraSearchState.Products -> ProductListState.ProductsState(
                    productListTitle = recommendationsSuccess.name,
                    value = recommendationsSuccess.value,
                )
                is IxleraSearchState.Empty -> ProductListState.EmptyState
            }
        }

    private suspend fun getProducts(partNumbers: List<PartNumber>): List<ListProduct> {
        // An empty part-number list skips the product lookup and leads to EmptyState.
        if (partNumbers.isEmpty()) return emptyList()
        // A failed product lookup becomes an empty list, so it also ends as EmptyState rather than
        // a failure.
        return productRepository.getListProductsByPartNumbers(partNumbers).getOrNull()
            ?: emptyList()
    }
}
