/*
 * Tells DiffUtil how order list rows relate. Rows of different kinds never match; headers are the
 * same item when their order is equal, content rows when their productHash is equal, and contents
 * are compared by full equality. When only the product's favorite flag differs, getChangePayload
 * returns a favorite payload so the adapter can update that flag in place instead of rebinding the
 * whole row.
 */
package eu.welsalor.mobile.ui.view.orderitems

import androidx.recyclerview.widget.DiffUtil

internal object OrderItemDiffCallback : DiffUtil.ItemCallback<UiOrderItem>() {

    /**
     * True only when the favorite flag differs and the old product, copied with the new flag,
     * equals the new product, so nothing else in the product changed.
     */
    private fun hasOnlyQuantityChanged(
        oldItem: UiOrderItem.Content,
        newItem: UiOrderItem.Content
    ): Boolean {
        return oldItem.product.favorite != newItem.product.favorite &&
                oldItem.product.copy(
                    favorite = newItem.product.favorite
                ) == newItem.product
    }

    override fun areContentsTheSame(oldItem: UiOrderItem, newItem: UiOrderItem): Boolean {
        return if (
            oldItem is UiOrderItem.Header &&
            newItem is UiOrderItem.Header
        ) {
            oldItem == newItem
        } else if (
            oldItem is UiOrderItem.Content &&
            newItem is UiOrderItem.Content
        ) {
            oldItem == newItem
        } else {
            false
        }
    }

    override fun areItemsTheSame(oldItem: UiOrderItem, newItem: UiOrderItem): Boolean {
        return if (
            oldItem is UiOrderItem.Header &&
            newItem is UiOrderItem.Header
        ) {
            oldItem.order == newItem.order
        } else if (
            oldItem is UiOrderItem.Content &&
            newItem is UiOrderItem.Content
        ) {
            // Matching by productHash lets a row whose content changed be treated as an update of
            // the same row rather than a removal and insertion.
            oldItem.productHash == newItem.productHash

        } else {
            false
        }
    }

    override fun getChangePayload(
        oldItem: UiOrderItem,
        newItem: UiOrderItem
    ): Any? {
        if (oldItem is UiOrderItem.Content &&
            newItem is UiOrderItem.Content &&
            hasOnlyQuantityChanged(
                oldItem = oldItem,
                newItem = newItem
            )
        ) {
            return OrderItemFavoriteStatePayload(
                isFavorite = newItem.product.favorite
            )
        }
        // Null makes the adapter fall back to a full bind.
        return null
    }
}
