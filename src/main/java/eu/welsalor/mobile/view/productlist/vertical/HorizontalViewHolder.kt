/*
 * View holders for the horizontal product row, one for product cards and one for the trailing
 * more-items button. ProductViewHolder fills the card's name, prices, favorite heart, image,
 * stickers and add-to-cart button in bind. It keeps the bound ProductItem so that the heart and
 * add buttons, whose listeners are set once in init, report the current product. updateFavorite
 * only swaps the favorite flag in that stored item and redraws the heart, and rebind refreshes
 * just the name and prices. Every callback is passed in by the creator, and the holders keep no
 * list state of their own.
 */
package eu.welsalor.mobile.view.productlist.vertical

import android.view.View
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.design.image.loadUrl
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.products.withFavorite
import eu.welsalor.mobile.libraries.utils.packshots.PackshotSource
import eu.welsalor.mobile.view.productlist.horizontal.databinding.HorizontalProductCardBinding
import eu.welsalor.mobile.view.productlist.horizontal.databinding.HorizontalProductListItemBinding

internal sealed class HorizontalViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    class ProductViewHolder(
        private val binding: HorizontalProductCardBinding,
        private val isItemAddToCartEnabled: Boolean,
        private val getBestMatchingImagesForScreen: PackshotSource,
        private val onItemClicked: (Int, ListProduct) -> Unit,
        private val onItemFavoriteClicked: (ListProduct) -> Unit,
        private val onItemAddToCartClicked: (ListProduct) -> Unit,
    ) : HorizontalViewHolder(binding.root) {
        /**
         * Null until the first bind; heart and add-to-cart clicks before that are ignored.
         */
        private var item: ProductItem? = null

        init {
            binding.favoritesHeart.setOnClickListener {
                item?.product?.let { onItemFavoriteClicked(it) }
            }
            binding.addButton.setOnClickListener {
                item?.product?.let { onItemAddToCartClicked(it) }
            }
        }

        fun rebind(item: ProductItem) {
            bindNameAndPrice(item)
        }

        fun updateFavorite(areFavoritesEnabled: Boolean, isFavorite: Boolean) {
            // Keeps the stored item in step with the icon, so a following heart click passes the
            // product with its new favorite state; if nothing was bound yet, the item stays null.
            this.item = item?.withFavorite(isFavorite)
            updateFavoriteIcon(areFavoritesEnabled, isFavorite)
        }

        fun bind(index: Int, item: ProductItem, areFavoritesEnabled: Boolean) {
            this.item = item

            bindNameAndPrice(item)
            updateFavoriteIcon(areFavoritesEnabled, item.isFavorite)
            // Only the first image that selectImages returns from the thumbnails and images is
            // loaded.
            val mainImage = getBestMatchingImagesForScreen.selectImages(
                item.product.thumbnails,
                item.product.images
            ).firstOrNull()

            loadImage(imageUrl = mainImage?.url ?: "")
            bindBadges(item)

            setAddToCartVisible(isItemAddToCartEnabled)
            // This listener captures the index and item of this bind, unlike the heart and add
            // buttons, which read the stored item at click time.
            binding.root.setOnClickListener { onItemClicked(index, item.product) }
        }

        private fun bindNameAndPrice(item: ProductItem) {
            bindName(item.product.displayName)
            bindPrices(item)
        }

        private fun loadImage(imageUrl: String) {
            binding.productImage.loadUrl(imageUrl)
        }

        private fun bindBadges(item: ProductItem) {
            binding.stickersSpace.setData(item.product.stickers)
        }

        private fun updateFavoriteIcon(areFavoritesEnabled: Boolean, isFavorite: Boolean) {
            binding.favoritesHeart.setFavorite(isFavorite)
            // isInvisible keeps the heart's layout space when favorites are off, whereas the add
            // button below is set to GONE and frees its space.
            binding.favoritesHeart.isInvisible = areFavoritesEnabled.not()
        }

        private fun bindPrices(item: ProductItem) {
            binding.prices.setPrices(item.product.prices)
        }

        private fun bindName(name: String) {
            binding.titleText.text = name
        }

        private fun setAddToCartVisible(isVisible: Boolean) {
            if (isVisible) {
                binding.addButton.visibility = View.VISIBLE
            } else {
                binding.addButton.visibility = View.GONE
            }
        }

        private fun ProductItem.withFavorite(isFavorite: Boolean): ProductItem =
            copy(product = product.withFavorite(isFavorite))
    }

    class MoreButtonViewHolder(
        binding: HorizontalProductListItemBinding,
        private val onMoreButtonClicked: () -> Unit,
    ) : HorizontalViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener { onMoreButtonClicked() }
        }
    }
}
