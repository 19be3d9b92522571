/*
 * Shows ImageItem values in a horizontal RecyclerView that creates and owns its single
 * ImageListAdapter. Items, listeners and the aspect ratio are all forwarded to that adapter, and
 * any attempt to install another adapter throws.
 */
package eu.welsalor.mobile.design.view.horizontalimagelist

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.design.BoolResources
import eu.welsalor.mobile.design.itemdecoration.SpacingItemDecoration
import eu.welsalor.mobile.utils.view.calculateItemWidth
import eu.welsalor.mobile.utils.view.common.getDimensionPixelSize

public class HorizontalImageListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : RecyclerView(context, attrs) {

    private val itemSpacing = getDimensionPixelSize(BoolResources.imageListSpacing)

    /**
     * Computed once at construction from the spacing and a factor of 1.2, then fixed for every
     * holder the adapter creates.
     */
    private val itemWidth: Int = calculateItemWidth(1.2f, itemSpacing)

    private val adapter = ImageListAdapter(itemWidth)

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)

        // Calls the superclass directly because this class's own setAdapter always throws. The
        // property initializers above run first, so the adapter already exists here.
        super.setAdapter(adapter)

        addItemDecoration(SpacingItemDecoration(itemSpacing))
    }

    public fun setOnItemClickListener(onItemClick: ((imageItem: ImageItem, position: Int) -> Unit)) {
        adapter.setOnItemClickListener(onItemClick)
    }

    public fun setOnItemSeenListener(onItemSeen: (imageItem: ImageItem, position: Int) -> Unit) {
        adapter.setOnItemSeenListener(onItemSeen)
    }

    public fun rejectAdapter(adapter: Adapter<*>?): Nothing {
        throw UnsupportedOperationException("Custom adapter not supported.")
    }

    // The list always works with its own adapter.
    override fun setAdapter(adapter: Adapter<*>?): Unit = rejectAdapter(adapter)

    public fun setAspectRatio(aspectRatio: Float) {
        adapter.setAspectRatio(aspectRatio)
    }

    /**
     * The adapter diffs the new list against the current one using ImageItemDiffCallback.
     */
    public fun setItems(items: List<ImageItem>) {
        adapter.submitList(items)
    }
}
