/*
 * DiffUtil callback that matches list products by product id and sends a favorite payload when
 * that flag alone changed.
 */
package eu.welsalor.mobile.view.productlist.vertical2

import androidx.recyclerview.widget.DiffUtil
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.products.withFavorite

object ProductDiffCallback : DiffUtil.ItemCallback<ListProduct>() {
  override fun areItemsTheSame(oldItem: ListProduct, newItem: ListProduct) =
    oldItem.productId == newItem.productId

  override fun areContentsTheSame(oldItem: ListProduct, newItem: ListProduct) =
    oldItem == newItem

  override fun getChangePayload(oldItem: ListProduct, newItem: ListProduct) = when {
    hasFavoriteChange(oldItem, newItem) -> ProductListFavoriteStatePayload(newItem.isFavorite)
    else -> null
  }

  /**
   * If old is unfavorited and new is favorited and they are otherwise equal, this is true and the
   * payload carries true. Any other difference returns null and causes a full rebind.
   */
  private fun hasFavoriteChange(oldItem: ListProduct, newItem: ListProduct) =
    oldItem.isFavorite != newItem.isFavorite && oldItem.withFavorite(newItem.isFavorite) == newItem
}
