package eu.welsalor.mobile.utils.repositories.mappers.product

import eu.welsalor.mobile.api.enp.model.search.SearchProductsResponse
import eu.welsalor.mobile.backend.apiparseexception.ApiParseException
import eu.welsalor.mobile.domain.model.products.AggregationType
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.products.ProductAggregation
import eu.welsalor.mobile.domain.model.products.ProductCount
import eu.welsalor.mobile.domain.model.products.SubAggregation
import timber.log.Timber

/**
 * A class responsible for mapping the [SearchProductsResponse] to a comprehensive [ProductAggregation]
 * object including [SubAggregation]s, [ListProduct]s, [ProductCount] and the total number of pages of products.
 */
class ProductAggregationMapper(
    private val productMapper: ProductMapper,
) {
    /**
     * A function that gathers and maps all product listing data like [SubAggregation]s, [ListProduct]s,
     * [ProductCount] and the total number of pages of products.
     */
    fun toProductAggregation(response: SearchProductsResponse): ProductAggregation =
        ProductAggregation(
            subAggregations =
                run {
                    // A missing producer or category section contributes an empty list rather than
                    // failing. Producer entries always come before category entries.
                    val producerAggregations =
                        response.aggregations
                            ?.producer
                            ?.subAggregations
                            ?.map { it.toSubAggregation(AggregationType.Producer) } ?: emptyList()

                    val categoryAggregations =
                        response.aggregations
                            ?.category
                            ?.subAggregations
                            ?.map { it.toSubAggregation(AggregationType.Category) } ?: emptyList()

                    producerAggregations + categoryAggregations
                },
            products =
                response.products
                    ?.mapNotNull { productEntity ->
                        try {
                            // A product that fails to parse is logged and dropped, so one bad
                            // entry does not fail the whole response.
                            productMapper.toListProduct(productEntity)
                        } catch (error: ApiParseException) {
                            Timber.d(error)
                            // Of the parsed products, only those that can be added to the cart are
                            // kept. The list may therefore be shorter than totalProducts.
                            null
                        }
                    }?.filter { it.canBeAddedToCart }
                    ?: emptyList(),
            totalSize = ProductCount(response.totalSize),
            pageCount = response.pages.toIntOrZero(),
        )
}
