/*
 * Tells apart a search that found no products from a failed search.
 */
package eu.welsalor.mobile.domain.model.products

enum class SearchError {
    ProductsNotFound,
    SearchFailed,
}
