/*
 * Loads listing products for a list of part numbers and reduces the outcome to either an empty
 * state or a non-empty product list.
 */
package eu.welsalor.mobile.domain.usecase.products

import eu.welsalor.mobile.domain.data.products.ProductDataSource
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.products.PartNumber
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.getOrThrow

class GetProductsByPartNumbers(private val productRepository: ProductDataSource) {
    suspend operator fun invoke(
        partNumbers: List<PartNumber>,
        filterOnlyAvailable: Boolean = false
    ): Result<ProductsState> {
        // An empty input returns Empty at once, without querying the data source.
        if (partNumbers.isEmpty()) return Result(ProductsState.Empty)

        val result = productRepository.getListProductsByPartNumbers(partNumbers)

        return if (result.isSuccess) {
            // With filtering on, only products that can be added to cart remain; if all three of
            // three products are unavailable, the state is Empty rather than an empty list.
            Result(result.getOrThrow().run { if (filterOnlyAvailable) filter { it.canBeAddedToCart } else this }.toProductList())
        } else {
            // A failure is carried over as the same failure value under the new result type.
            Result(result.value)
        }
    }

    private fun List<ListProduct>.toProductList(): ProductsState {
        return if (isEmpty()) ProductsState.Empty else ProductsState.Products(this)
    }
}
