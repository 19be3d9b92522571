/*
 * Models whether discounts are hidden or shown, and the visible case carries their list.
 */
package eu.welsalor.mobile.features.cart

import eu.welsalor.mobile.domain.model.cart.Discount

sealed class DiscountsState {

    data object DiscountsHidden : DiscountsState()
    data class DiscountsVisible(val discounts: List<Discount>) :
        DiscountsState()
}
