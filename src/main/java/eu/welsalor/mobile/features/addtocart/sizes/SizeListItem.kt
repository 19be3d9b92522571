/*
 * One row of the size list, parcelable so it can be put into a Bundle, with a scan flag derived
 * from the optional scan id.
 */
package eu.welsalor.mobile.features.addtocart.sizes

import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil

import eu.welsalor.mobile.domain.model.esizeme.SafeSizeScanId
import eu.welsalor.mobile.domain.model.products.OfferId
import eu.welsalor.mobile.domain.model.products.ProductId

import kotlinx.parcelize.Parcelize

@Parcelize
data class SizeListItem(
    val size: String,
    val offerId: OfferId,
    val productId: ProductId,
    val isAvailable: Boolean,
    val isLastItem: Boolean,
    val safeSizeScanId: SafeSizeScanId?,
) : Parcelable {

    /**
     * Computed on each read, so it always matches safeSizeScanId.
     */
    val hasSafeSizeScanId get() = safeSizeScanId != null

    object SizeListItemDiffCallback : DiffUtil.ItemCallback<SizeListItem>() {
        /**
         * Identity is full equality, so when any field changes DiffUtil treats the row as removed
         * and reinserted rather than updated in place.
         */
        override fun areItemsTheSame(oldItem: SizeListItem, newItem: SizeListItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: SizeListItem, newItem: SizeListItem): Boolean {
            return oldItem == newItem
        }
    }
}
