/*
 * Defines the parcelable entries of the scan list: a scan to change, a selected scan and a single
 * banner, plus the diff rules that the adapter uses.
 */
package eu.welsalor.mobile.features.addtocart.sizes.esizeme

import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import eu.welsalor.mobile.domain.model.esizeme.EsizeMeScan
import kotlinx.parcelize.Parcelize

sealed class EsizeMeListItem : Parcelable {

    @Parcelize
    data class ChangeEsizeMeScan(val scan: EsizeMeScan) : EsizeMeListItem()

    @Parcelize
    data class SelectedEsizeMeScan(val scan: EsizeMeScan) : EsizeMeListItem()

    @Parcelize
    object EsizeMeBanner : EsizeMeListItem()

    /**
     * Both checks use equals. Two data-class items match only when their type and scan are equal,
     * so a changed scan counts as a new item and not as an update. The banner object matches only
     * itself.
     */
    object EsizeMeListItemDiffCallback : DiffUtil.ItemCallback<EsizeMeListItem>() {
        override fun areItemsTheSame(
            oldItem: EsizeMeListItem,
            newItem: EsizeMeListItem,
        ) = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: EsizeMeListItem,
            newItem: EsizeMeListItem,
        ) = oldItem == newItem
    }
}
