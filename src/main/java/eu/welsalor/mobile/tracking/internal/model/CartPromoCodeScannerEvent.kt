/*
 * A single categorized event for opening the cart's promo code scanner, with a fixed action and
 * label and no parameters.
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.CategorizedEvent

internal object CartPromoCodeScannerEvent : CategorizedEvent {
    override val ixleraAction: String = "cart.scanner"
    override val ixleraLabel: String = "CartPromoCodeScannerOpened"
    override val ixleraParams: Map<String, Any?> = emptyMap()
}
