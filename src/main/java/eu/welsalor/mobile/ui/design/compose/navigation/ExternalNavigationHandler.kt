/*
 * Opens destinations outside the nav graph, either directly or by suspending for a result.
 */
package eu.welsalor.mobile.ui.design.compose.navigation

interface ExternalNavigationHandler {
    fun openExternal(destination: Navigator.Destination.External)
    suspend fun openExternalSuspend(destination: Navigator.Destination.External): Any?
}
