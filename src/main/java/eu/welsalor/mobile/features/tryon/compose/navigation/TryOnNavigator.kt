/*
 * Builds the try-on navigation graph with two internal routes: the fit screen and an error screen.
 * The error route carries its data as a JSON string that is decoded into FpsStats before the
 * screen is shown. External destinations go to a handler built once from externalNavigator and
 * passed to ComposeNavigator. The Navigator extensions at the end let screens ask to exit, open
 * the app settings, or pick a size. selectSize suspends until the external flow returns and
 * expects a SizeSelected result.
 */
package eu.welsalor.mobile.features.tryon.compose.navigation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.squareup.moshi.Moshi
import eu.welsalor.mobile.domain.model.products.Product
import eu.welsalor.mobile.domain.model.tryon.FpsStats
import eu.welsalor.mobile.domain.usecase.permissions.CheckCameraPermission
import eu.welsalor.mobile.features.tryon.compose.errorscreen.TryOnErrorScreen
import eu.welsalor.mobile.features.tryon.navigation.TryOnExternalNavigator
import eu.welsalor.mobile.features.tryon.navigation.TryOnSizeSelectionResult
import eu.welsalor.mobile.ui.design.compose.navigation.ComposeNavigator
import eu.welsalor.mobile.ui.design.compose.navigation.Navigator
import eu.welsalor.mobile.utils.moshi.kotlinadapter.addKotlinAdapter
import eu.welsalor.mobile.utils.moshi.sealedadapter.addSealedAdapter

@Composable
fun TryOnNavigator(
    externalNavigator: TryOnExternalNavigator,
    product: Product,
    checkCameraPermission: CheckCameraPermission,
    animate: Boolean = false,
) {
    val navController = rememberNavController()
    // remember has no key, so the handler is built from the first externalNavigator passed and
    // reused across recompositions; a different navigator passed later is not picked up.
    val externalNavigationHandler =
        remember { ExternalNavigationHandlerImpl(externalNavigator) }

    ComposeNavigator(
        startDestination = TryOnDestination.Internal.FitScreen,
        navController = navController,
        externalHandler = externalNavigationHandler,
    ) {
        // The animate flag reaches the fit screen as its enabled parameter.
        composable(TryOnDestination.Internal.FitScreen.route) {
            NavigationScreen(
                modifier = Modifier.fillMaxSize(),
                enabled = animate,
                product = product,
                checkCameraPermission = checkCameraPermission
            )
        }
        // A new Moshi instance with sealed and Kotlin adapters is built each time this entry's
        // content recomposes.
        composable(
            route = "error/{data}",
            arguments = Navigator.Destination.dataArguments,
        ) { navStackEntry ->
            val moshi = Moshi.Builder()
                .addSealedAdapter()
                .addKotlinAdapter()
                .build()

            // requireNotNull throws IllegalArgumentException if the data argument is missing or if
            // fromJson returns null, for example for the JSON literal null.
            val fpsStats = requireNotNull(
                navStackEntry.arguments?.getString("data")?.let { data ->
                    moshi
                        .adapter(FpsStats::class.java)
                        .fromJson(data)
                }
            )

            TryOnErrorScreen(
                product = product,
                fpsStats = fpsStats
            )
        }
    }
}

fun Navigator.exitCancelled() = navigate(TryOnDestination.External.ExitCancelled)

fun Navigator.openSystemAppSettings() = navigate(TryOnDestination.External.SystemAppSettings)

suspend fun Navigator.selectSize(product: Product): TryOnNavigationResult.SizeSelected {
    // The cast throws ClassCastException if the external flow returns any TryOnNavigationResult
    // other than SizeSelected.
    return navigateExternal(TryOnDestination.External.SelectSize(product)) as TryOnNavigationResult.SizeSelected
}

fun Navigator.exitSizeSelected(sizeSelection: TryOnSizeSelectionResult) {
    navigate(TryOnDestination.External.ExitSizeSelected(sizeSelection))
}
