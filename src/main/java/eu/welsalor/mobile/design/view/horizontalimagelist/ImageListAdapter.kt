/*
 * Binds ImageItem values from a diffed list to ImageViewHolder instances of a fixed width, passing
 * the stored aspect ratio at each bind. The click and seen callbacks are kept here and stay null,
 * doing nothing, until they are set.
 */
package eu.welsalor.mobile.design.view.horizontalimagelist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import eu.welsalor.mobile.design.databinding.BannerImageCompactBinding

internal class ImageListAdapter(
    private val itemWidth: Int
) : ListAdapter<ImageItem, ImageViewHolder>(ImageItem.ImageItemDiffCallback) {

    private var onItemSeenListener: ((ImageItem, Int) -> Unit)? = null
    private var onItemClickListener: ((ImageItem, Int) -> Unit)? = null

    private var aspectRatio: Float = 1.0f

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val itemId = getItem(position)
        holder.bind(itemId, aspectRatio)
        // Fires on every bind, so an item that scrolls off and back into view is reported again.
        onItemSeenListener?.invoke(itemId, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val rootView = LayoutInflater.from(parent.context).let {
            BannerImageCompactBinding.inflate(it, parent, false)
        }

        // The position is looked up in currentList at click time. For an item not in the list
        // indexOf gives -1, and for equal duplicates it gives the first match.
        return ImageViewHolder(rootView, itemWidth) { imageItem: ImageItem ->
            onItemClickListener?.invoke(imageItem, currentList.indexOf(imageItem))
        }
    }

    fun setOnItemClickListener(onItemClick: ((imageItem: ImageItem, position: Int) -> Unit)) {
        onItemClickListener = onItemClick
    }

    public fun setOnItemSeenListener(onItemSeen: (imageItem: ImageItem, position: Int) -> Unit) {
        onItemSeenListener = onItemSeen
    }

    fun setAspectRatio(aspectRatio: Float) {
        this.aspectRatio = aspectRatio
    }
}
