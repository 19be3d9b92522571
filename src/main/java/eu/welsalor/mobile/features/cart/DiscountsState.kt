package eu.welsalor.mobile.features.cart

import eu.welsalor.mobile.domain.model.cart.Discount

/**
 * Hidden carries no data; Visible wraps the discounts to display.
 */
sealed class DiscountsState {

    data object Hidden : DiscountsState()
    data class Visible(val data: List<Discount>) :
        DiscountsState()
}
