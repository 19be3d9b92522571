/*
 * Marks the add-scan screen as external, so ExternalDestinationHandler opens it outside this
 * graph.
 */
package eu.welsalor.mobile.features.filters.compose.navigation

import eu.welsalor.mobile.ui.design.compose.navigation.Navigator
import kotlinx.parcelize.Parcelize

@Parcelize
internal object AddEsizeMeScanDestination : Navigator.Destination.External {
    override val route: String get() = "addEsizeMeScan"
}
