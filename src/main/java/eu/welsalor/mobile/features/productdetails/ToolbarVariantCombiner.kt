/*
 * Builds a ToolbarVariant from three inputs. Only share-link availability is taken from the option
 * buttons state, while the Boolean flag and the favourite state pass through unchanged, in the
 * same order.
 */
package eu.welsalor.mobile.features.productdetails

import eu.welsalor.mobile.features.productdetails.model.OptionButtonsState
import eu.welsalor.mobile.features.productdetails.model.ProductDetailsFavoriteState
import eu.welsalor.mobile.features.productdetails.model.ToolbarVariant

internal class ToolbarVariantCombiner :
    suspend (OptionButtonsState, Boolean, ProductDetailsFavoriteState) -> ToolbarVariant {
    override suspend fun invoke(
        buttons: OptionButtonsState,
        otherFlag: Boolean,
        favoriteState: ProductDetailsFavoriteState,
    ): ToolbarVariant =
        ToolbarVariant(buttons.isShareLinkAvailable, otherFlag, favoriteState)
}
