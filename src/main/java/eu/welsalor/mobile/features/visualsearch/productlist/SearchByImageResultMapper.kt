/*
 * Turns a search-by-image result into a VisualSearchState and keeps the result's searchId on every
 * branch. Part-number results go through a product lookup first, while product results skip it.
 * Both paths hand their product list to ObserveProductsWithFavoritesState, and empty outcomes
 * become VisualSearchState.Empty.
 */
package eu.welsalor.mobile.features.visualsearch.productlist

import eu.welsalor.mobile.domain.model.ixlera.search.SearchResult
import eu.welsalor.mobile.domain.model.visualsearch.VisualSearchState
import eu.welsalor.mobile.domain.usecase.favorites.ObserveProductsWithFavoritesState
import eu.welsalor.mobile.domain.usecase.products.GetProductsByPartNumbers
import eu.welsalor.mobile.domain.usecase.products.ProductsState
import eu.welsalor.mobile.utils.result.getOrThrow

class SearchByImageResultMapper(
    private val getProductsByPartNumbers: GetProductsByPartNumbers,
    private val observeProductsWithFavoritesState: ObserveProductsWithFavoritesState
) {
    suspend operator fun invoke(result: SearchResult): VisualSearchState = when (result) {
        is SearchResult.PartNumbers -> {
            val products = getProductsByPartNumbers(result.partNumbers)

            // getOrThrow unwraps the lookup result, so a failed lookup leaves this mapper as an
            // exception rather than as a state; a lookup with no products maps to Empty.
            with(products.getOrThrow()) {
                when (this) {
                    is ProductsState.Products -> {
                        VisualSearchState.Products(
                            searchId = result.searchId,
                            value = observeProductsWithFavoritesState
                                .invoke(this.value)
                        )
                    }
                    is ProductsState.Empty -> VisualSearchState.Empty(result.searchId)
                }
            }
        }
        is SearchResult.Products -> {
            // These products already came with the search, so no part-number lookup is needed.
            VisualSearchState.Products(
                searchId = result.searchId,
                value = observeProductsWithFavoritesState(result.products)
            )
        }
        is SearchResult.Empty -> VisualSearchState.Empty(result.searchId)
    }
}
