/*
 * Diffs paged products, treating items as the same product by productId and as unchanged only when
 * fully equal. When the favorite flag is the only difference, it returns a favorite payload so the
 * row can refresh just that state. Any other change returns null, which triggers a full rebind.
 */
package eu.welsalor.mobile.features.products.list.listview

import androidx.recyclerview.widget.DiffUtil
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.products.withFavorite
import eu.welsalor.mobile.view.productlist.vertical2.ProductListFavoriteStatePayload

object ProductDiffCallback : DiffUtil.ItemCallback<ListProduct>() {

    /**
     * True only if setting the old item's favorite to the new value makes it equal to the new
     * item. For example, old false and new true with every other field equal gives true, while a
     * flipped flag plus a changed price gives false.
     */
    private fun isFavoriteChangeOnly(
        oldItem: ListProduct,
        newItem: ListProduct
    ) = oldItem.isFavorite != newItem.isFavorite &&
        oldItem.withFavorite(newItem.isFavorite) == newItem

    override fun areContentsTheSame(
        oldItem: ListProduct,
        newItem: ListProduct
    ) = oldItem == newItem

    override fun areItemsTheSame(
        oldItem: ListProduct,
        newItem: ListProduct
    ) = oldItem.productId == newItem.productId

    override fun getChangePayload(
        oldItem: ListProduct,
        newItem: ListProduct
    ) = when {
        isFavoriteChangeOnly(oldItem, newItem) -> ProductListFavoriteStatePayload(
            newItem.isFavorite
        )
        else -> null
    }
}
