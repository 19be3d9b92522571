/*
 * Keeps one featured product list and turns it into what the view shows and what its clicks do. A
 * state flow starts as Unavailable; showProducts stores the list name and products, clear resets
 * it, and observeFeaturedProductsItems emits at most nine of those products, or an empty list.
 * Clicks look the product up by id in the current state, so they do nothing before showProducts or
 * after clear.
 */
package eu.welsalor.mobile.features.featuredproducts

import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.products.ProductContextData
import eu.welsalor.mobile.domain.model.products.ProductId
import eu.welsalor.mobile.domain.model.products.withFavorite
import eu.welsalor.mobile.domain.usecase.favorites.ToggleFavoriteState
import eu.welsalor.mobile.navigation.domain.usecase.OpenProductDetailsScreen
import eu.welsalor.mobile.tracking.ProductSource
import eu.welsalor.mobile.ui.view.error.ErrorPresenter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

class FeaturedProductsPresenter @Inject constructor(
    private val openProductDetailsScreen: OpenProductDetailsScreen,
    private val toggleFavoriteState: ToggleFavoriteState,
) {

    private val state = MutableStateFlow<FeaturedProductsState>(FeaturedProductsState.Unavailable)

    val errorState = ErrorPresenter { }

    fun clear() {
        state.value = FeaturedProductsState.Unavailable
    }

    fun observeFeaturedProductsItems(): Flow<List<ListProduct>> = state.map { state ->
        when (state) {
            is FeaturedProductsState.Available -> state.products.limitProducts()
            FeaturedProductsState.Unavailable -> emptyList()
        }
    }

    fun onProductClick(position: Int, productId: ProductId) {
        // Destructures the found product and its list name; if no list is shown or no product
        // matches, the call ends silently. The position is passed through as the view reported it.
        val (product, listName) = findProductWithList(productId) ?: return
        openProductDetailsScreen.openListProductDetails(
            product = product,
            productContextData = ProductContextData(
                position,
                listName = listName,
            ),
        )
    }

    fun onFavoriteClick(listProduct: ListProduct) {
        // The stored product is passed on with the favorite flag taken from the clicked item.
        val (product, _) = findProductWithList(listProduct.productId) ?: return
        toggleFavoriteState.toggleListProductFavorite(
            product.withFavorite(listProduct.isFavorite),
            ProductSource.ProductDetails,
        )
    }

    fun showProducts(listName: String?, products: List<ListProduct>) {
        state.value = FeaturedProductsState.Available(listName, products)
    }

    private fun findProductWithList(productId: ProductId): Pair<ListProduct, String?>? {
        return when (val state = state.value) {
            is FeaturedProductsState.Available -> {
                // Searches all stored products, not only the nine shown; with duplicate ids the
                // first match wins.
                val product = state.products.firstOrNull { it.productId == productId }
                if (product != null) {
                    product to state.listName
                } else {
                    null
                }
            }

            FeaturedProductsState.Unavailable -> null
        }
    }

    /**
     * Keeps the first min(9, size) items, so 12 products give indices 0 to 8 and 4 products stay
     * whole.
     */
    private fun List<ListProduct>.limitProducts() = subList(
        0,
        minOf(maxItems, size),
    )

    private companion object {
        const val maxItems = 9
    }
}
