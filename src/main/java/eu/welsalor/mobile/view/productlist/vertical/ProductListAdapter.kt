/*
 * Feeds the horizontal product row from a ListAdapter whose list holds ProductItem entries and,
 * optionally, one MoreItemMarker at the end. submitList appends the marker only when a more-items
 * listener is set and the list is not empty. setMoreItemsClickListener resubmits the current list
 * without the marker, so the marker follows the listener. Each entry's class decides its view
 * type, the type's ordinal picks which holder onCreateViewHolder builds, and binding goes through
 * the payload-aware onBindViewHolder. Click callbacks are stored in nullable fields and read only
 * when a click happens, so listeners set after holders exist still take effect.
 */
package eu.welsalor.mobile.view.productlist.vertical

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.libraries.utils.packshots.PackshotSource
import eu.welsalor.mobile.view.productlist.vertical.HorizontalViewHolder.MoreButtonViewHolder
import eu.welsalor.mobile.view.productlist.vertical.HorizontalViewHolder.ProductViewHolder
import eu.welsalor.mobile.view.productlist.horizontal.databinding.HorizontalProductCardBinding
import eu.welsalor.mobile.view.productlist.horizontal.databinding.HorizontalProductListItemBinding

typealias MoreButtonClickListener = () -> Unit

internal class ProductListAdapter(
    private val isItemAddToCartEnabled: Boolean,
    private val areFavoritesEnabled: Boolean,
    private val getBestMatchingImagesForScreen: PackshotSource,
) : ListAdapter<ProductListItem, HorizontalViewHolder>(ProductItem.DiffCallback) {
    private var onMoreItemsClickListener: MoreButtonClickListener? = null
    private var onProductClickListener: ((ListProduct) -> Unit)? = null
    private var onItemClickListener: ((Int, ListProduct) -> Unit)? = null
    private var onFavoriteClickListener: ((ListProduct) -> Unit)? = null
    private var onItemSeenListener: ((Int, ListProduct) -> Unit)? = null

    override fun getItemCount(): Int = currentList.size

    /**
     * The view type is the ItemType ordinal, which onCreateViewHolder turns back into the enum;
     * any other ProductListItem subtype throws IllegalStateException.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is ProductItem -> ItemType.Product.ordinal
        is MoreItemMarker -> ItemType.MoreItemsButton.ordinal
        else -> error("Unsupported item type: ${getItem(position)::class.simpleName}")
    }

    override fun onBindViewHolder(holder: HorizontalViewHolder, position: Int) {
        when (holder) {
            is ProductViewHolder -> holder.bind(position, getItem(position) as ProductItem, areFavoritesEnabled)
            else -> Unit
        }
    }

    override fun onBindViewHolder(holder: HorizontalViewHolder, position: Int, payloads: MutableList<Any>) {
        when (holder) {
            is ProductViewHolder -> {
                // Only the first payload is checked: a favorite-state payload redraws just the
                // heart, and anything else, including no payload at all, rebinds the whole card.
                val item = payloads.getOrNull(0)
                if (item is ProductItemFavoriteStatePayload) {
                    holder.updateFavorite(areFavoritesEnabled, item.isFavorite)
                } else {
                    val productItem = getItem(position) as ProductItem
                    holder.bind(position, productItem, areFavoritesEnabled)
                    // The seen callback fires on every full bind that passes through here, but not
                    // on favorite-only updates.
                    onItemSeenListener?.invoke(position, productItem.product)
                }
            }
            else -> Unit
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HorizontalViewHolder {
        return when (ItemType.values()[viewType]) {
            ItemType.Product -> {
                val itemBinding = HorizontalProductCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The add button reports through the product click listener, not through a
                // separate add-to-cart listener.
                ProductViewHolder(
                    binding = itemBinding,
                    isItemAddToCartEnabled = isItemAddToCartEnabled,
                    getBestMatchingImagesForScreen = getBestMatchingImagesForScreen,
                    onItemClicked = { i: Int, p: ListProduct -> onItemClickListener?.invoke(i, p) },
                    onItemFavoriteClicked = { p: ListProduct -> onFavoriteClickListener?.invoke(p) },
                    onItemAddToCartClicked = { p: ListProduct -> onProductClickListener?.invoke(p) }
                )
            }
            ItemType.MoreItemsButton -> {
                val itemBinding = HorizontalProductListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MoreButtonViewHolder(itemBinding) {
                    onMoreItemsClickListener?.invoke()
                }
            }
        }
    }

    override fun submitList(list: List<ProductListItem>?) {
        submitList(list, null)
    }

    override fun submitList(list: List<ProductListItem>?, commitCallback: Runnable?) {
        // Example: three products with a more-items listener set become four entries with the
        // marker last; an empty or null list gets no marker, so no lone button appears.
        val listWithMarker = if (onMoreItemsClickListener != null && !list.isNullOrEmpty()) {
            list + MoreItemMarker
        } else {
            list
        }

        super.submitList(listWithMarker, commitCallback)
    }

    fun setMoreItemsClickListener(onClick: MoreButtonClickListener?) {
        onMoreItemsClickListener = onClick
        // Stripping the marker first and resubmitting lets submitList add it back only if the new
        // listener is non-null, so the marker is kept, added or removed to match the new listener.
        val listWithoutMarker = currentList.minus(MoreItemMarker)
        submitList(listWithoutMarker)
    }

    fun setProductClickListener(onClick: (ListProduct) -> Unit) {
        onProductClickListener = onClick
    }

    fun setItemClickListener(onClick: (Int, ListProduct) -> Unit) {
        onItemClickListener = onClick
    }

    fun setFavoriteClickListener(onClick: (ListProduct) -> Unit) {
        onFavoriteClickListener = onClick
    }

    fun setItemSeenListener(onSeen: (Int, ListProduct) -> Unit) {
        onItemSeenListener = onSeen
    }

    enum class ItemType {
        Product,
        MoreItemsButton,
    }
}
