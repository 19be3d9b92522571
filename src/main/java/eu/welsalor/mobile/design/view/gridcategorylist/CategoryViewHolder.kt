/*
 * Holds one banner cell and remembers the item it was last bound to, so a click reports the item
 * currently shown. The click listener is set once per holder in init. Because holders are
 * recycled, bind resets the image URL, the aspect ratio, the title and the scale type on every
 * call.
 */
package eu.welsalor.mobile.design.view.gridcategorylist

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.design.databinding.BannerImageBinding
import eu.welsalor.mobile.design.view.horizontalcategorylist.CategoryItem

class CategoryViewHolder(
    private val binding: BannerImageBinding,
    private val onItemClick: (CategoryItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    // region FIELDS
    private var boundItem: CategoryItem? = null
    // endregion

    // region LIFECYCLE
    init {
        // Set once here instead of in bind, so that recycling a holder does not add more
        // listeners.
        binding.root.setOnClickListener(::onItemClicked)
    }
    // endregion

    // region PUBLIC
    fun bind(item: CategoryItem, aspectRatio: Float) {
        boundItem = item

        binding.root.apply {
            setImageUrl(item.imageUrl)
            setAspectRatio(aspectRatio)
            // The title is cleared on every bind, so a recycled cell shows no title.
            setTitle(null)
            setImageScaleType(ImageView.ScaleType.FIT_CENTER)
        }
    }
    // endregion

    // region PRIVATE
    private fun onItemClicked(view: View) {
        // Before the first bind boundItem is null, so a click does nothing.
        boundItem?.let(onItemClick)
    }
    // endregion
}
