/*
 * Sends external destinations raised inside the filters graph to the feature's outside navigator.
 * openExternal handles only AddEsizeMeScanDestination and throws an IllegalStateException naming
 * the class for anything else. openExternalSuspend throws for every destination, so it never
 * returns a result.
 */
package eu.welsalor.mobile.features.filters.compose.navigation

import eu.welsalor.mobile.features.filters.internal.FiltersNavigator as FiltersExternalNavigator
import eu.welsalor.mobile.ui.design.compose.navigation.ExternalNavigationHandler
import eu.welsalor.mobile.ui.design.compose.navigation.Navigator

internal class ExternalDestinationHandler(
    private val externalNavigator: FiltersExternalNavigator,
) : ExternalNavigationHandler {
    override fun openExternal(destination: Navigator.Destination.External) {
        when (destination) {
            // This matches the singleton object, so any new external destination needs its own
            // branch here or it reaches the throw.
            AddEsizeMeScanDestination -> externalNavigator.addEsizeMeScan()
            else -> throw UnhandledDestinationException(destination)
        }
    }

    override suspend fun openExternalSuspend(destination: Navigator.Destination.External): Any {
        throw UnhandledDestinationException(destination)
    }

    /**
     * The message uses simpleName, which is null for anonymous classes.
     */
    private class UnhandledDestinationException(
        destination: Navigator.Destination.External,
    ) : IllegalStateException("Destination ${destination::class.simpleName} not handled")
}
