/*
 * Declares the try-on navigation destinations. External destinations are handed to the external
 * navigation handler and carry a product or a size choice. Internal destinations are screens
 * addressed by a route string. GeneralErrorScreen carries its FpsStats inside the route as JSON.
 */
package eu.welsalor.mobile.features.tryon.compose.navigation

import com.squareup.moshi.Moshi
import eu.welsalor.mobile.domain.model.products.Product
import eu.welsalor.mobile.domain.model.tryon.FpsStats
import eu.welsalor.mobile.features.tryon.navigation.TryOnSizeSelectionResult
import eu.welsalor.mobile.ui.design.compose.navigation.Navigator
import eu.welsalor.mobile.utils.moshi.kotlinadapter.addKotlinAdapter
import eu.welsalor.mobile.utils.moshi.sealedadapter.addSealedAdapter
import kotlinx.parcelize.Parcelize

sealed class TryOnDestination {
    sealed interface External : Navigator.Destination, Navigator.Destination.External {
        @Parcelize
        data class SelectSize(val product: Product) : External

        @Parcelize
        data class ExitSizeSelected(
            val sizeSelection: TryOnSizeSelectionResult,
        ) : External

        @Parcelize
        object ExitCancelled : External

        @Parcelize
        object SystemAppSettings : External
    }

    sealed class Internal {
        @Parcelize
        object FitScreen : Navigator.Destination {
            /**
             * Constant route for the fit screen.
             */
            override val route: String get() = "fit"
        }

        @Parcelize
        data class GeneralErrorScreen(val fpsStats: FpsStats) : Navigator.Destination {
            /**
             * The route is rebuilt on every read. Each read builds a new Moshi instance with the
             * sealed and Kotlin adapters, serialises fpsStats, and puts the JSON where {data}
             * sits, giving "error/" followed by the JSON text.
             */
            override val route: String get() {
                val moshi = Moshi.Builder()
                    .addSealedAdapter()
                    .addKotlinAdapter()
                    .build()
                val json = moshi.adapter(FpsStats::class.java).toJson(fpsStats)
                val route = "error/{data}".replace("{data}", json)
                return route
            }

            /**
             * An empty companion object lets extension functions be declared on
             * GeneralErrorScreen.Companion.
             */
            companion object
        }
    }
}
