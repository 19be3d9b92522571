/*
 * Says whether an old price shows, and if so, whether it has a label and a strikethrough.
 */
package eu.welsalor.mobile.domain.model.prices

sealed interface OldPriceVisibility {

    data object Hidden : OldPriceVisibility

    data class Visible(
        val hasPercentageLabel: Boolean,
        val isCrossedOut: Boolean,
    ) : OldPriceVisibility
}
