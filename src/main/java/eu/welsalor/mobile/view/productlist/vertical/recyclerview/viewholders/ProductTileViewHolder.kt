/*
 * Fills a tile-style RecyclerView item from one ListProduct with the same views and flow as the
 * card holder: bind sets everything and stores the item, and bindPayload refreshes only the
 * favorite heart. The heart listener is set once in init and reads product when tapped, so it acts
 * on the last bound item. Gallery pages are remembered per product id in a Bundle that the caller
 * keeps across recycling. Product clicks come only from the gallery, not from the whole tile.
 */
package eu.welsalor.mobile.view.productlist.vertical.recyclerview.viewholders

import android.os.Bundle
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.products.withFavorite
import eu.welsalor.mobile.libraries.utils.packshots.PackshotSource
import eu.welsalor.mobile.utils.view.setOnDebouncedClickListener
import eu.welsalor.mobile.view.productlist.vertical2.ProductListActions
import eu.welsalor.mobile.view.productlist.vertical2.ProductListFavoriteStatePayload
import eu.welsalor.mobile.view.productlist.vertical.databinding.ProductListItemBinding

internal class ProductTileViewHolder(
    private val binding: ProductListItemBinding,
    private val actions: ProductListActions,
    private val bestMatchingImages: PackshotSource,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Null until the first bind, and clicks do nothing until then.
     */
    private var product: ListProduct? = null

    init {
        binding.favoritesHeart.setOnDebouncedClickListener {
            product?.let { actions.onFavoriteClick(it) }
        }
    }

    fun bind(
        index: Int,
        item: ListProduct,
        stateBundle: Bundle,
        areFavoritesEnabled: Boolean,
    ) {
        product = item
        bindTitle(item)
        updateFavorite(areFavoritesEnabled, item.isFavorite)
        bindGallery(item, stateBundle)
        bindUnavailable(item)
        bindPrices(item)
        bindDetails(item)
        bindClick(index)
    }

    fun bindPayload(
        payload: ProductListFavoriteStatePayload,
        areFavoritesEnabled: Boolean,
    ) {
        // Copies the new favorite flag into the stored product so the next heart or gallery tap
        // sends the current state.
        product = product?.withFavorite(payload.isFavorite)
        updateFavorite(areFavoritesEnabled, payload.isFavorite)
    }

    private fun updateFavorite(
        areFavoritesEnabled: Boolean,
        isFavorite: Boolean,
    ) {
        binding.favoritesHeart.setFavorite(isFavorite)
        // When favorites are off, the heart is hidden but still takes up its space.
        binding.favoritesHeart.isInvisible = !areFavoritesEnabled
    }

    private fun bindGallery(
        item: ListProduct,
        stateBundle: Bundle,
    ) = with(binding.productGallery) {
        val image =
            bestMatchingImages.selectImages(
                thumbnails = item.thumbnails,
                images = item.images,
            ).map { it.url }

        // The gallery position is kept in the state bundle, keyed by product id
        setImageUrls(
            imageUrls = image,
            requestedItemPosition = stateBundle.getInt(item.productId.value.toString()),
        )
        // Each page change overwrites the saved position, and an id that was never saved reads
        // back as 0.
        setPositionListener {
            stateBundle.putInt(item.productId.value.toString(), it)
        }
    }

    private fun bindTitle(item: ListProduct) {
        binding.titleText.text = item.displayName
    }

    private fun bindPrices(item: ListProduct) = with(binding.listingPrices) {
        setPrices(item.prices)
    }

    private fun bindDetails(item: ListProduct) = with(binding.stickersSpace) {
        setData(item.stickers)
    }

    private fun bindUnavailable(item: ListProduct) {
        binding.subtitleText.isVisible = !item.isAvailable
    }

    private fun bindClick(index: Int) {
        // Only the gallery is wired for product clicks, and index is fixed to the value from this
        // bind.
        binding.productGallery.setClickAction {
            product?.let { actions.onProductClick(index, it) }
        }
    }
}
