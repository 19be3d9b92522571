/*
 * Converts a domain transport method into its display model. The price is formatted through
 * MoneyFormatter, and the image URL object is reduced to its raw string, or null when there is no
 * image. The sticker text and name are copied unchanged, and the original method is kept for
 * selection.
 */
package eu.welsalor.mobile.screens.cart.ordersummary.changedelivery

import eu.welsalor.mobile.domain.model.order.transport.ChoosableTransportMethod
import eu.welsalor.mobile.libraries.utils.formatter.common.MoneyFormatter

class UiChoosableTransportMethodMapper(private val moneyFormatter: MoneyFormatter) {
    fun map(method: ChoosableTransportMethod): UiChoosableTransportMethod =
        UiChoosableTransportMethod(
            choosableTransportMethod = method,
            price = moneyFormatter.format(method.price),
            imageUrl = method.imageUrl?.rawUrl,
            stickerText = method.stickerText,
            name = method.name,
        )
}
