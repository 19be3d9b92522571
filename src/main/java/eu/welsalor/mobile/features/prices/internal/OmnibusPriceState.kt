/*
 * Discount outcome: no label, or a whole-number percentage value.
 */
package eu.welsalor.mobile.features.prices.internal

internal sealed interface OmnibusPriceState {
    data object None : OmnibusPriceState

    @JvmInline
    value class Percentage(val value: Int) : OmnibusPriceState
}
