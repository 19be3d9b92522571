package eu.welsalor.mobile.ui.design.compose.navigation

import android.os.Parcelable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

/** Navigation entry point for Compose screens.
 *
 * Each screen implements [Destination], a Parcelable with a route.
 *
 * Two navigation kinds:
 * - [navigate] — routes regular destinations through the nav graph and hands
 *   [Destination.External] ones to the external navigation handler
 * - [navigateExternal] — suspending navigation to an external destination */
interface Navigator {

    /**
     * External destinations go to the external handler; without one they throw.
     */
    fun navigate(destination: Destination)

    /**
     * Returns whatever the external handler produces; callers interpret the result.
     */
    suspend fun navigateExternal(destination: Destination.External): Any?

    fun popBackStack()

    interface Destination : Parcelable {
        val route: String

        interface External : Destination {
            override val route: String
                get() = ""

            val title: String
                get() = ""
        }

        companion object Destinations {
            /**
             * Shared argument list for routes that carry a single string argument named "data".
             */
            val dataArguments: List<NamedNavArgument> = listOf(
                navArgument("data") { type = NavType.StringType },
            )
        }
    }
}
