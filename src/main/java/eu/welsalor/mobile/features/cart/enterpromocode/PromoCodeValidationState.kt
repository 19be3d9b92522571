/*
 * Result of validating entered promo-code text: Valid carries the parsed code to send, and Invalid
 * carries nothing.
 */
package eu.welsalor.mobile.features.cart.enterpromocode

import eu.welsalor.mobile.domain.model.cart.Discount

internal sealed interface PromoCodeValidationState {
    data class Valid(val promoCode: Discount.PromoCode) : PromoCodeValidationState
    data object Invalid : PromoCodeValidationState
}
