/*
 * Turns the try-on feature's external destinations into calls on a TryOnExternalNavigator.
 * openExternal handles exits that return nothing: cancel, report a chosen size, or open the system
 * app settings. openExternalSuspend handles SelectSize by suspending until the navigator returns a
 * size choice, then wraps it as a SizeSelected result. Any other destination type throws
 * IllegalStateException naming its class.
 */
package eu.welsalor.mobile.features.tryon.compose.navigation

import eu.welsalor.mobile.features.tryon.navigation.TryOnExternalNavigator
import eu.welsalor.mobile.features.tryon.navigation.TryOnSizeSelectionResult
import eu.welsalor.mobile.ui.design.compose.navigation.ExternalNavigationHandler
import eu.welsalor.mobile.ui.design.compose.navigation.Navigator

class ExternalNavigationHandlerImpl(
    private val externalNavigator: TryOnExternalNavigator,
) : ExternalNavigationHandler {
    override fun openExternal(destination: Navigator.Destination.External) {
        when (destination) {
            // ExitCancelled and SystemAppSettings are objects, so they match by equality.
            // ExitSizeSelected is a data class, so it needs an `is` check to smart-cast and read
            // sizeSelection.
            TryOnDestination.External.ExitCancelled -> {
                externalNavigator.cancel()
            }

            is TryOnDestination.External.ExitSizeSelected -> {
                externalNavigator.reportSizeSelection(destination.sizeSelection)
            }

            TryOnDestination.External.SystemAppSettings -> {
                externalNavigator.openAppSettings()
            }

            else -> throw IllegalStateException("Destination ${destination::class.simpleName} not handled")
        }
    }

    /**
     * SelectSize is the only destination accepted here.
     */
    override suspend fun openExternalSuspend(
        destination: Navigator.Destination.External,
    ): TryOnNavigationResult.SizeSelected = when (destination) {
        is TryOnDestination.External.SelectSize -> {
            externalNavigator.selectSize(destination.product).toSizeSelected()
        }

        else -> throw IllegalStateException("Destination ${destination::class.simpleName} not handled")
    }
}

private fun TryOnSizeSelectionResult.toSizeSelected(): TryOnNavigationResult.SizeSelected =
    TryOnNavigationResult.SizeSelected(this)
