/*
 * Turns a discount state into what a StickerView shows. A percentage becomes a formatted label
 * sticker and the view is made visible, while no discount hides the view. applyDiscount picks the
 * case and hands the drawing to renderPercentage, which builds the label and passes it to the
 * view's styling call.
 */
package eu.welsalor.mobile.features.prices.internal

import androidx.core.view.isVisible
import eu.welsalor.mobile.designsystem.guidelines.colors.ColorIds
import eu.welsalor.mobile.domain.model.stickers.StickerColor
import eu.welsalor.mobile.domain.model.stickers.StickerType
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.utils.view.common.getColor
import eu.welsalor.mobile.utils.view.common.getViewStringFormatted
import eu.welsalor.mobile.view.stickersview.StickerView

internal fun StickerView.applyDiscount(discount: OmnibusPriceState) {
    when (discount) {
        is OmnibusPriceState.Percentage -> {
            renderPercentage(discount.value)
            // Set after styling, so the view is only shown once its new label is in place.
            isVisible = true
        }
        OmnibusPriceState.None -> {
            isVisible = false
        }
    }
}

internal fun StickerView.renderPercentage(discount: Int) {
    // The discount number fills the translated label's format argument, and the text and
    // background colours come from fixed color slots.
    val sticker = StickerType.Label(
        content = getViewStringFormatted(
            TranslationStrings.translationPriceStickerLabelDiscountPercentageLabel,
            discount,
        ),
        textColor = StickerColor.ofColor(getColor(ColorIds.colorSlotStardustWhite)),
        backgroundColor = StickerColor.ofColor(getColor(ColorIds.colorSlotMalibuYellow)),
    )

    setStickerStyleByType(type = sticker)
}
