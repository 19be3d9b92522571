/*
 * Maps each size-selection state onto the floating add-to-cart bar's select-size button. The
 * public extension chooses enabled, recommendation and text values for each state, and the private
 * helper applies them. When no custom value is given, the helper resets the text and color to
 * their defaults, so every state fully overwrites whatever an earlier state set.
 */
package eu.welsalor.mobile.features.productdetails.utils

import eu.welsalor.mobile.designsystem.guidelines.colors.ColorIds
import eu.welsalor.mobile.features.productdetails.sizeSelection.SelectSizeButtonState
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.view.floatingaddtocart.FloatingAddToCart
import eu.welsalor.mobile.utils.view.common.getViewString

internal fun FloatingAddToCart.applySizeSelectionState(state: SelectSizeButtonState) {
    when (state) {
        SelectSizeButtonState.NotFetched -> {
            applySelectSizeButton(enabled = false, recommendation = false, customText = null)
        }

        SelectSizeButtonState.MultiSize -> {
            applySelectSizeButton(enabled = true, recommendation = false, customText = null)
        }

        // OneSize disables the button but still labels it with the translated one-size text.
        SelectSizeButtonState.OneSize -> {
            applySelectSizeButton(
                enabled = false,
                recommendation = false,
                customText = getViewString(TranslationStrings.oneSize),
            )
        }

        is SelectSizeButtonState.SizeSelected -> {
            // A selected size shows its own text, colored with the recommendation color when
            // isEsizeMeRecommendation is true.
            applySelectSizeButton(
                enabled = true,
                recommendation = state.isEsizeMeRecommendation,
                customText = state.size,
            )
        }
    }
}

private fun FloatingAddToCart.applySelectSizeButton(
    enabled: Boolean,
    recommendation: Boolean,
    customText: String?,
) {
    setIsSelectSizeButtonEnabled(enabled)
    if (customText != null) {
        setCustomSelectSizeButtonText(customText)
    } else {
        resetSelectSizeButtonText()
    }
    if (recommendation) {
        setCustomSelectSizeButtonTextColor(ColorIds.recommendationText)
    } else {
        resetSelectSizeButtonTextColor()
    }
}
