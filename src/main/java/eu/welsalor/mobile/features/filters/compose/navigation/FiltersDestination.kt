/*
 * Start destination of the filters graph. Its fixed route also registers the list screen.
 */
package eu.welsalor.mobile.features.filters.compose.navigation

import eu.welsalor.mobile.ui.design.compose.navigation.Navigator
import kotlinx.parcelize.Parcelize

@Parcelize
internal object FiltersDestination : Navigator.Destination {
    override val route: String
        get() = "filters"
}
