/*
 * Shows a horizontally scrolling row of small cards, each with a title and an image loaded from
 * its URL. setItems hands items to a fixed delegation adapter, and its single delegate binds each
 * SmallImageItem. At bind time and at click time, it passes the item and its adapter position to
 * the seen and click listeners. Listeners are read only when those events happen, so they can be
 * set before or after items.
 */
package eu.welsalor.mobile.view.smallhorizontalimagelistview

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.updatePaddingRelative
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import eu.welsalor.mobile.utils.imageloader.glide.setImageUrl
import eu.welsalor.mobile.utils.view.common.dpToPx
import eu.welsalor.mobile.utils.view.common.inflate
import eu.welsalor.mobile.view.smallhorizontalimagelistview.databinding.SmallHorizontalImageListItemBinding

class SmallHorizontalImageListView(context: Context, attrs: AttributeSet?) :
    RecyclerView(context, attrs) {

    private val adapter = ListDelegationAdapter<List<SmallImageItem>>(
        adapterDelegateViewBinding<SmallImageItem, SmallImageItem, SmallHorizontalImageListItemBinding>(
            ImageItemInflaterProvider,
            isSmallImageItem(),
            imageListInflaterProvider
        ) {
            bind {
                // Fires on every bind, so scrolling an item back into view reports it again.
                itemSeenListener?.invoke(item, bindingAdapterPosition)
                with(binding) {
                    root.setOnClickListener {
                        itemClickListener?.invoke(item, bindingAdapterPosition)
                    }
                    textView.text = item.title
                    imageView.setImageUrl(item.sourceUrl)
                }
            }
        }
    )

    init {
        inflate(SmallHorizontalImageListLayouts.cardLayout)

        // Calls super directly because this class's setAdapter override always throws.
        super.setAdapter(adapter)
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        updatePaddingRelative(
            start = 9.dpToPx(),
            end = 9.dpToPx()
        )
        // Lets cards scroll into the 9dp side padding instead of being clipped at it.
        clipToPadding = false
        // Stops this list from taking part in nested scrolling with its parents.
        isNestedScrollingEnabled = false
    }

    private var itemSeenListener: ((SmallImageItem, Int) -> Unit)? = null
    fun setOnItemSeenListener(onItemSeen: (SmallImageItem, Int) -> Unit) {
        itemSeenListener = onItemSeen
    }

    private var itemClickListener: ((SmallImageItem, Int) -> Unit)? = null
    fun setOnItemClickListener(onItemClick: (SmallImageItem, Int) -> Unit) {
        itemClickListener = onItemClick
    }

    /**
     * Blocks outside adapters so the built-in image adapter stays in place.
     */
    override fun setAdapter(adapter: RecyclerView.Adapter<*>?): Nothing =
        throw UnsupportedOperationException("Custom adapter not supported.")

    fun setItems(items: List<SmallImageItem>) {
        adapter.items = items
    }

}
