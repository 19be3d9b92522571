/*
 * Display model that pairs a domain transport method with its formatted price, optional image and
 * sticker text, and name.
 */
package eu.welsalor.mobile.screens.cart.ordersummary.changedelivery

import eu.welsalor.mobile.domain.model.order.transport.ChoosableTransportMethod

data class UiChoosableTransportMethod(
    val choosableTransportMethod: ChoosableTransportMethod,
    val price: String,
    val imageUrl: String?,
    val stickerText: String?,
    val name: String,
)
