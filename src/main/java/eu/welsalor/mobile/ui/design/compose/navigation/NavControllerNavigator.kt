/*
 * Adapts a NavController to Navigator. Graph destinations go to the controller by route, and
 * External ones go to the optional handler.
 */
package eu.welsalor.mobile.ui.design.compose.navigation

import androidx.navigation.NavController

class NavControllerNavigator(
    private val navController: NavController,
    private val externalNavigationHandler: ExternalNavigationHandler?
) : Navigator {
    override fun navigate(destination: Navigator.Destination) {
        when (destination) {
            is Navigator.Destination.External -> {
                // requireNotNull throws IllegalArgumentException when no handler was supplied, so
                // External destinations need one.
                requireNotNull(externalNavigationHandler).openExternal(destination)
            }

            else -> {
                navController.navigate(destination.route)
            }
        }
    }

    override suspend fun navigateExternal(destination: Navigator.Destination.External): Any? {
        // Same null rule as above; the result is whatever the handler returns.
        return requireNotNull(externalNavigationHandler).openExternalSuspend(destination)
    }

    override fun popBackStack() {
        navController.popBackStack()
    }
}
