/*
 * Wraps a list product for diffing and detects when only its favorite flag changed. In that case
 * the change goes out as a small payload instead of a full rebind.
 */
package eu.welsalor.mobile.view.productlist.vertical

import androidx.recyclerview.widget.DiffUtil
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.products.ProductId
import eu.welsalor.mobile.domain.model.products.withFavorite

internal data class ProductItem(val product: ListProduct) : ProductListItem {
  object DiffCallback : DiffUtil.ItemCallback<ProductListItem>() {
    /**
     * Two product items match by product id; a MoreItemMarker on either side never matches
     * anything.
     */
    override fun areItemsTheSame(oldItem: ProductListItem, newItem: ProductListItem) =
      // "More" items are never treated as the same item
      oldItem !is MoreItemMarker && newItem !is MoreItemMarker &&
        (oldItem as? ProductItem)?.productId ==
          (newItem as? ProductItem)?.productId

    override fun areContentsTheSame(oldItem: ProductListItem, newItem: ProductListItem) =
      (oldItem as ProductItem) == (newItem as ProductItem)

    override fun getChangePayload(oldItem: ProductListItem, newItem: ProductListItem) =
      with(oldItem as ProductItem) {
        val newProductItem = newItem as ProductItem
        if (hasFavoriteChange(oldItem, newProductItem))
          ProductItemFavoriteStatePayload(newItem.isFavorite)
        else null
      }

    /**
     * True only when favorite is the sole difference. For example, if old is false and new is
     * true, and the old product with favorite set to true equals the new product, the result is
     * true. Any other differing field makes it false, giving a null payload and a full rebind.
     */
    private fun hasFavoriteChange(oldItem: ProductItem, newProductItem: ProductItem) =
      oldItem.isFavorite != newProductItem.isFavorite &&
        oldItem.product.withFavorite(newProductItem.isFavorite) == newProductItem.product
  }

  val productId: ProductId get() = product.productId
  val isFavorite: Boolean get() = product.isFavorite
}
