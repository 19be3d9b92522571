/*
 * Keeps the current free products in a state flow. It exposes them as list items with favorite
 * flags merged in from the favorites stream. updateProducts replaces the whole list.
 * toggleFavorite sends one product to the toggle use case and writes the result back into the
 * state. Every change to the state restarts the merge, so the view gets a fresh list.
 */
package eu.welsalor.mobile.features.cart.forfreeproducts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.domain.model.products.ForFreeProduct
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.products.ProductContextData
import eu.welsalor.mobile.domain.model.products.ProductId
import eu.welsalor.mobile.domain.model.products.withFavorite
import eu.welsalor.mobile.domain.usecase.favorites.ToggleForFreeProductFavoriteState
import eu.welsalor.mobile.navigation.domain.usecase.OpenProductDetailsForProductIdScreen
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal class CartForFreeProductsViewModel @Inject constructor(
    private val openProductDetailsScreenForProductId: OpenProductDetailsForProductIdScreen,
    private val favoritesMerger: ForFreeProductsWithFavoritesMerger,
    private val toggleForFreeProductFavoriteState: ToggleForFreeProductFavoriteState,
) : ViewModel() {

    /**
     * Holds products without merged favorite state. It starts empty, so findProduct returns null
     * until updateProducts has emitted.
     */
    private val productsState = MutableStateFlow<List<ForFreeProduct>>(emptyList())

    /**
     * flatMapLatest cancels the merge for the previous list whenever the state changes and starts
     * a new merge for the new list.
     */
    val productListFlow: Flow<List<ListProduct>> = productsState
        .flatMapLatest { productsWithShade ->
            favoritesMerger.observeProductsFavoriteStateChangesBasedOnProductList(productsWithoutFavoriteState = productsWithShade)
        }
        .map { products -> products.map { product -> product.listProduct } }

    fun findProduct(productId: ProductId): ForFreeProduct? {
        // Matches by productId and returns the first hit, or null if none matches.
        return productsState.value.find { product -> product.productId == productId }
    }

    fun openProductDetails(index: Int, productId: ProductId) {
        openProductDetailsScreenForProductId.open(
            productId,
            ProductContextData(
                index = index,
                listName = "GRATIS",
            ),
        )
    }

    fun toggleFavorite(listProduct: ListProduct) {
        // Does nothing if the product is no longer in the current state.
        val product = findProduct(listProduct.productId) ?: return
        // Stored products lack the merged favorite flag, so the flag shown in the list is copied
        // in before toggling.
        val productToUpdate = product.withFavorite(listProduct.isFavorite)

        viewModelScope.launch {
            val updatedProduct = toggleForFreeProductFavoriteState.toggle(productToUpdate)
            // Writing the result back makes the state emit again, which re-runs the favorites
            // merge.
            replaceProduct(updatedProduct)
        }
    }

    fun updateProducts(
        products: List<ForFreeProduct>,
    ) {
        viewModelScope.launch {
            productsState.emit(products)
        }
    }

    private fun replaceProduct(updatedProduct: ForFreeProduct) {
        // Works on a copy and assigns a new list, so the state flow sees a changed value.
        val range = productsState.value.toMutableList()
        val productIndex = range.indexOfFirst { it.productId == updatedProduct.productId }
        // If the product was removed while the toggle ran, for example by updateProducts, the
        // result is dropped.
        if (productIndex == -1) return
        range[productIndex] = updatedProduct
        productsState.value = range
    }
}
