package eu.welsalor.mobile.utils.repositories.mappers.product

import eu.welsalor.mobile.api.enp.model.product.Sticker
import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.model.stickers.StickerColor
import eu.welsalor.mobile.domain.model.stickers.StickerType

/**
 * A class responsible for mapping from the list of [Sticker]s to list of [StickerType.Label]s
 * to be used across the app.
 */
class StickerMapper(
    marketConfigStore: MarketConfigStore,
) {
    /**
     * An enumeration class describing current places for stickers.
     */
    enum class StickerPlace {
        Listing,
        ProductDetails,
        ListingAndProductDetails,
        Undefined,
    }

    /**
     * A private class describing a single Sticker as [StickerType.Label] with its corresponding
     * [StickerPlace].
     */
    private class PlacedLabel(
        val sticker: StickerType.Label,
        val place: StickerPlace,
    )

    /**
     * Maximum number of stickers, taken from the market configuration.
     */
    private val maxStickersCount by lazy {
        /**
         * Read on first use rather than at construction, so the market config must only be present
         * by the first mapLabels call. A negative limit would make take throw.
         */
        marketConfigStore.requireConfig().numberOfStickers
    }

    /**
     * Returns a list of [StickerType.Label] mapped from a given list of [Sticker]s.
     */
    fun mapLabels(stickers: List<Sticker>?): List<StickerType.Label> =
        (stickers ?: emptyList())
            .mapNotNull { sticker -> sticker.toPlacedLabel() }
            .limitLabels()

    /**
     * A private function that parses a [Sticker] object to a [PlacedLabel] distribuiting it in
     * the relevant [StickerPlace].
     *
     * Returns null if the Sticker does not match any of the available [StickerPlace]s or the
     * [Sticker] does not contain any information useful to create a [StickerType.Label].
     */
    private fun Sticker.toPlacedLabel(): PlacedLabel? {
        val place =
            when {
                // The first matching branch wins. Product details is checked before listing, and a
                // sticker matching neither of these nor the combined place is dropped.
                isProductDetailsSticker() -> StickerPlace.ProductDetails
                isListingSticker() -> StickerPlace.Listing
                // Only labels with this place survive limitLabels. Listing and ProductDetails
                // labels are classified here but filtered out there.
                isListingAndProductPhoto() -> StickerPlace.ListingAndProductDetails
                else -> return null
            }
        // rawContent takes priority over discount. A sticker with a valid place but neither value
        // yields no label and is skipped.
        val label = toLabel() ?: return null
        return PlacedLabel(label, place)
    }

    /**
     * A private function that filters a list of [PlacedLabel]s and getting only the ones relevant to
     * the [StickerPlace] and then truncating the final list to a size defined by the market configuration.
     */
    private fun List<PlacedLabel>.limitLabels() =
        filter { it.place == StickerPlace.ListingAndProductDetails }
            .map { it.sticker }
            .take(maxStickerCount)

    /**
     * A function that parses a [Sticker] object to a [StickerType.Label]
     *
     * Returns null the [Sticker] does not contain any information useful to create a
     * [StickerType.Label].
     */
    private fun Sticker.toLabel(): StickerType.Label? {
        val content = content ?: discount ?: return null
        return StickerType.Label(
            content = content,
            textColor = textColorRgbHex?.let { StickerColor.fromHex(it) },
            backgroundColor = backgroundColorRgbHex?.let { StickerColor.fromHex(it) },
        )
    }

    /**
     * A function that checks if a [Sticker]'s placement is matching a Product Details [StickerType].
     */
    private fun Sticker.isProductDetailsSticker() =
        place in productTypes && zone in productSubtypes

    /**
     * A function that checks if a [Sticker]'s placement is matching a Listing [StickerType].
     */
    private fun Sticker.isListingSticker() =
        place in listingTypes && zone in listingSubtypes

    /**
     * A function that checks if a [Sticker]'s placement is matching a both Listing and Product Details
     * [StickerType].
     */
    private fun Sticker.isListingAndProductPhoto() = place == "listing_and_product" && zone == "photo"

    /**
     * A getter for the [Sticker]'s maximum amount contained in a list.
     */
    private val maxStickerCount: Int get() = this.maxStickersCount
}
