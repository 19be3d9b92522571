/*
 * Outcomes of the quantity sheet: cancellation, or a newly chosen quantity.
 */
package eu.welsalor.mobile.features.cart.quantitybottomsheet

sealed interface QuantitySheetResult {

    data object Cancelled : QuantitySheetResult

    data class ValueChanged(val quantity: Int) : QuantitySheetResult
}
