/*
 * Extracts the sticker labels from a loaded state by returning its product's productStickers list,
 * so it applies only to ProductLoadState.Loaded values.
 */
package eu.welsalor.mobile.features.productdetails

import eu.welsalor.mobile.domain.model.stickers.StickerType
import eu.welsalor.mobile.features.productdetails.model.ProductLoadState

internal class StickersStateLambda : suspend (ProductLoadState.Loaded) -> List<StickerType.Label> {
    override suspend fun invoke(value: ProductLoadState.Loaded): List<StickerType.Label> =
        value.product.productStickers
}
