/*
 * Whether the pre-discount price shows, and if so, with a percentage label.
 */
package eu.welsalor.mobile.domain.model.prices

sealed interface PriceBeforeDiscountState {

    data object Hidden : PriceBeforeDiscountState

    data class Visible(val hasPercentageLabel: Boolean) : PriceBeforeDiscountState
}
