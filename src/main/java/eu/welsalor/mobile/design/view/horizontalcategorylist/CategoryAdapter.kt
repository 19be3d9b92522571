package eu.welsalor.mobile.design.view.horizontalcategorylist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import eu.welsalor.mobile.design.databinding.CardImageTextBinding

/**
 * ListAdapter implementation for category items.
 *
 * Uses DiffUtil for efficient item updates and renders data using CategoryViewHolder.
 */
class CategoryAdapter : ListAdapter<CategoryItem, CategoryViewHolder>(CategoryItem.CategoryItemDiff) {

    private var onItemClick: ((item: CategoryItem, position: Int) -> Unit)? = null
    private var onItemSeen: ((item: CategoryItem, position: Int) -> Unit)? = null

    private var isTitleVisible: Boolean = false
    private var style: CategoryListStyle = CategoryListStyle.Small

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // This fires on every bind, so scrolling an item back into view reports it again.
        onItemSeen?.invoke(item, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = CardImageTextBinding.inflate(inflater, parent, false)

        // The style and title flag are captured here. A recycled holder keeps the values that
        // applied when it was created.
        return CategoryViewHolder(
            binding = binding,
            isTitleVisible = isTitleVisible,
            style = style,
            onItemClick = { item ->
                onItemClick?.invoke(item, currentList.indexOf(item))
            }
        )
    }

    /** Registers a callback for item clicks, receiving the item and its position. */
    fun setOnItemClick(onItemClick: (item: CategoryItem, position: Int) -> Unit) {
        this.onItemClick = onItemClick
    }

    /** Registers a callback for item seen events, receiving the item and its position. */
    fun setOnItemSeen(onItemSeen: (item: CategoryItem, position: Int) -> Unit) {
        this.onItemSeen = onItemSeen
    }

    /** Sets the visual style used for view holders created afterwards. */
    fun setStyle(style: CategoryListStyle) {
        this.style = style
    }

    /** Shows or hides the title for view holders created afterwards. */
    fun setTitleVisible(isTitleVisible: Boolean) {
        this.isTitleVisible = isTitleVisible
    }
}
