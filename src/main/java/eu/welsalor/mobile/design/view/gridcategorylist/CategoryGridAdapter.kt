/*
 * Binds a list of CategoryItem to grid cells inflated from the banner image binding, with list
 * diffing done by CategoryItemDiff. Each holder gets a lambda that reads onItemClickListener at
 * click time, so a listener set after the holders were created still applies. aspectRatio is read
 * at bind time, so a new value affects only cells bound after the change.
 */
package eu.welsalor.mobile.design.view.gridcategorylist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import eu.welsalor.mobile.design.databinding.BannerImageBinding
import eu.welsalor.mobile.design.view.horizontalcategorylist.CategoryItem

class CategoryGridAdapter : ListAdapter<CategoryItem, CategoryViewHolder>(CategoryItem.CategoryItemDiff) {

    private var onItemBound: ((CategoryItem) -> Unit)? = null
    var onItemClickListener: ((CategoryItem) -> Unit)? = null
    var aspectRatio: Float = 1f

    // region LIFECYCLE
    override fun onBindViewHolder(holderGrid: CategoryViewHolder, position: Int) {
        val item = getItem(position)
        holderGrid.bind(item, aspectRatio)
        onItemBound?.invoke(item)
    }
    // endregion

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        // attachToParent is false because the RecyclerView adds the item view itself.
        val binding = BannerImageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return CategoryViewHolder(binding) { onItemClickListener?.invoke(it) }
    }
}
