/*
 * Models the filter toolbar button, which is either shown with an active flag or hidden.
 */
package eu.welsalor.mobile.features.orders.list

sealed class FilterButtonState {

    data class Visible(
        val isActive: Boolean,
    ) : FilterButtonState()

    object Hidden : FilterButtonState()
}
