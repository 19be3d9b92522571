/*
 * Wraps one inflated banner layout and fixes its width once at creation. On each bind it pushes
 * the item's URL, the aspect ratio and the title into the root view.
 */
package eu.welsalor.mobile.design.view.horizontalimagelist

import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.design.databinding.BannerImageCompactBinding

internal class ImageViewHolder(
    private val binding: BannerImageCompactBinding,
    viewWidth: Int,
    private val onItemClick: (ImageItem) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    private var boundItem: ImageItem? = null

    init {
        applyItemWidth(viewWidth)

        // Reads boundItem at click time, so a recycled holder reports the item it currently shows.
        // Clicks before the first bind are ignored.
        binding.root.setOnClickListener {
            boundItem?.let { imageItem ->
                onItemClick.invoke(imageItem)
            }
        }
    }

    private fun applyItemWidth(viewWidth: Int) {
        binding.root.run {
            layoutParams.width = viewWidth
        }
    }

    fun bind(imageItem: ImageItem, aspectRatio: Float): Unit = with(binding) {
        boundItem = imageItem

        root.run {
            setImageUrl(imageItem.sourceUrl)
            setAspectRatio(aspectRatio)
            setTitle(imageItem.title)
        }
    }
}
