/*
 * Holds one product's load state: Success carries the Product, or Loading, Empty or Error.
 */
package eu.welsalor.mobile.domain.model.products

sealed class ProductResult {

    data class Success(val product: Product) : ProductResult()

    object Loading : ProductResult()

    object Empty : ProductResult()

    object Error : ProductResult()
}
