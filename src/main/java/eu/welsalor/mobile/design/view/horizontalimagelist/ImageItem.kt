/*
 * Describes one image in the horizontal list and tells the adapter how to diff two lists of these
 * items.
 */
package eu.welsalor.mobile.design.view.horizontalimagelist

import androidx.recyclerview.widget.DiffUtil

public data class ImageItem(
    val sourceUrl: String,
    val title: String?,
    val actionUrl: String?
) {
    public object ImageItemDiffCallback : DiffUtil.ItemCallback<ImageItem>() {
        override fun areContentsTheSame(oldItem: ImageItem, newItem: ImageItem) =
            oldItem == newItem

        /**
         * Identity is the sourceUrl alone. An item whose title changes but whose URL stays the
         * same is rebound as changed contents, not removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: ImageItem, newItem: ImageItem) =
            oldItem.sourceUrl == newItem.sourceUrl

    }
}
