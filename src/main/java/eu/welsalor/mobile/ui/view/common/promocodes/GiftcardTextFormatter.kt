/*
 * Renders a gift card's value as negative money text by putting a minus sign before
 * MoneyFormatter's output.
 */
package eu.welsalor.mobile.ui.view.common.promocodes

import eu.welsalor.mobile.domain.model.cart.Discount
import eu.welsalor.mobile.libraries.utils.formatter.common.MoneyFormatter

internal class GiftcardTextFormatter(
    private val moneyFormatter: MoneyFormatter
) {

    fun formatGiftcard(giftcard: Discount.Giftcard): String =
        "-${moneyFormatter.format(giftcard.value)}"
}
