/*
 * Save button visibility, enabled and loading flags for the chooser screen.
 */
package eu.welsalor.mobile.features.marketconfig.chooserlist

data class MarketSaveButtonState(
    val isVisible: Boolean,
    val isEnabled: Boolean = false,
    val isLoading: Boolean = false,
)
