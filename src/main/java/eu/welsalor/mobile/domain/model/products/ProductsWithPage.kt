/*
 * One page of list products with totals and an optional redirect; the all-default constructor
 * gives an empty page.
 */
package eu.welsalor.mobile.domain.model.products

data class ProductsWithPage(
    val products: List<ListProduct> = emptyList(),
    val totalProductCount: ProductCount = ProductCount.EMPTY,
    val totalPages: Int = 0,
    val redirect: Redirect? = null,
)
