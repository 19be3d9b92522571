/*
 * Shows the cart's free products and leaves their state to an injected view model. setData hands
 * new products to the view model. Its productListFlow is collected in the view's lifecycle scope,
 * and each emission replaces the list items. Item clicks go to the view model to open details, and
 * favorite clicks go there to toggle the favorite flag. Product clicks are looked up in the view
 * model to get an offer id and a benefit id, which are passed to the callback registered through
 * setOnAddToCartClick.
 */
package eu.welsalor.mobile.features.cart.forfreeproducts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import eu.welsalor.mobile.domain.model.products.ForFreeProduct
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.products.OfferId
import eu.welsalor.mobile.features.cart.databinding.CartProductListBinding
import eu.welsalor.mobile.utils.view.common.getViewLifecycleOwner
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class CartForFreeProductsView(context: Context, attrs: AttributeSet?) :
    HiltCartForFreeProductsLayout(context, attrs) {

    /**
     * Inflates the list layout with this view as its parent.
     */
    private val binding = CartProductListBinding.inflate(
        LayoutInflater.from(context),
        this,
    )

    @Inject
    internal lateinit var viewModel: CartForFreeProductsViewModel

    private var onAddToCartClick: ((OfferId, String?) -> Unit)? = null

    init {
        binding.productList.setOnItemClickListener { index, productItem ->
            viewModel.openProductDetails(index, productItem.productId)
        }
        binding.productList.setOnFavoriteClickListener { product ->
            viewModel.toggleFavorite(product)
        }
        // A clicked product that is missing from the view model's current list is ignored. The
        // offerId is asserted non-null, so a found product without an offer throws here.
        binding.productList.setOnProductClickListener { product ->
            val productInList = viewModel.findProduct(product.productId)
            if (productInList != null) {
                onAddToCartClick?.invoke(
                    productInList.listProduct.offerId!!,
                    productInList.benefitId,
                )
            }
        }

        // Collection is tied to the lifecycle owner's scope, so updates stop when that lifecycle
        // ends.
        viewModel.productListFlow
            .onEach { products -> showProducts(products) }
            .launchIn(getViewLifecycleOwner().lifecycleScope)
    }

    /**
     * Only one callback is held, so a later call replaces the earlier one.
     */
    fun setOnAddToCartClick(callback: (offerId: OfferId, benefitId: String?) -> Unit) {
        onAddToCartClick = callback
    }

    fun setData(products: List<ForFreeProduct>) {
        viewModel.updateProducts(products)
    }

    private fun showProducts(productsList: List<ListProduct>) {
        binding.productList.setItems(productsList)
    }
}
