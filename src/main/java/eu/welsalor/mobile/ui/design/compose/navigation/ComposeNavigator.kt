/*
 * Hosts a Compose navigation graph and exposes a Navigator, built over the same controller, to
 * every screen inside it.
 */
package eu.welsalor.mobile.ui.design.compose.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

@Composable
fun ComposeNavigator(
    startDestination: Navigator.Destination,
    navController: NavHostController = rememberNavController(),
    externalHandler: ExternalNavigationHandler? = null,
    graph: NavGraphBuilder.() -> Unit,
) {
    // The provider wraps NavHost so any destination that reads LocalNavigator drives this host's
    // back stack. Without externalHandler, navigating to an External destination fails.
    CompositionLocalProvider(LocalNavigator provides NavControllerNavigator(navController, externalHandler)) {
        NavHost(
            navController = navController,
            startDestination = startDestination.route,
            builder = graph
        )
    }
}
