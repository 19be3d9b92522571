package eu.welsalor.mobile.design.view.horizontalcategorylist

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.design.R
import eu.welsalor.mobile.design.itemdecoration.SpacingItemDecoration
import eu.welsalor.mobile.utils.view.common.getDimensionPixelSize
import eu.welsalor.mobile.utils.view.common.inflate

/**
 * Custom RecyclerView for displaying items in a horizontal list.
 *
 * Automatically inflates its layout and configures the LayoutManager, adapter,
 * and item decoration on initialization.
 *
 * Direct use of [RecyclerView.setAdapter] is not allowed — use
 * [setItems], [setOnItemClickListener], [setOnItemSeenListener], [setStyle],
 * or [setTitleVisibility] instead.
 */
class HorizontalCategoryListView(
    context: Context,
    attrs: AttributeSet?
) : RecyclerView(context, attrs) {

    /**
     * Initialized before the init block runs, so super.setAdapter receives a ready adapter.
     */
    private val categoryAdapter = CategoryAdapter()

    init {
        inflate(R.layout.view_horizontal_category_list)
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        // Goes through super because the override below always throws.
        super.setAdapter(categoryAdapter)
        // The same spacing dimension feeds the item width calculation in CategoryViewHolder, so
        // the items and their gaps share one value.
        addItemDecoration(SpacingItemDecoration(getDimensionPixelSize(R.dimen.horizontal_category_list_spacing)))
    }

    /** Registers a callback for item clicks, receiving the item and its adapter position. */
    fun setOnItemClickListener(onItemClick: (item: CategoryItem, position: Int) -> Unit) {
        categoryAdapter.setOnItemClick(onItemClick)
    }

    /** Registers a callback for item seen events, receiving the item and its adapter position. */
    fun setOnItemSeenListener(onItemSeen: (item: CategoryItem, position: Int) -> Unit) {
        categoryAdapter.setOnItemSeen(onItemSeen)
    }

    /**
     * Custom adapters are not supported. Use [setItems] to manage data.
     * @throws UnsupportedOperationException always
     */
    fun rejectAdapter(adapter: RecyclerView.Adapter<*>?): Nothing {
        throw UnsupportedOperationException("Custom adapter not supported.")
    }

    /**
     * Every setAdapter call made after construction throws, including calls through a plain
     * RecyclerView reference.
     */
    override fun setAdapter(adapter: RecyclerView.Adapter<*>?) = rejectAdapter(adapter)

    /** Populates the list with a new set of [items]. */
    fun setItems(items: List<CategoryItem>) {
        // The list is diffed with CategoryItemDiff, so only the changed rows are rebound.
        categoryAdapter.submitList(items)
    }

    /** Sets the visual [style] used for items created afterwards. */
    fun setStyle(style: CategoryListStyle) {
        categoryAdapter.setStyle(style)
    }

    /** Shows or hides the title of items created afterwards. */
    fun setTitleVisibility(isTitleVisible: Boolean) {
        categoryAdapter.setTitleVisible(isTitleVisible)
    }
}
