/*
 * Navigates to the EsizeMe scan list in the main tab, passing along the screen type it is opened
 * from.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.tracking.ScreenType

internal class OpenEsizeMeScanListScreen(
    private val navigator: Navigator,
) {

    /**
     * No result is awaited, so the call returns once the request is handed to the navigator.
     */
    operator fun invoke(context: ScreenType) {
        navigator.navigate(
            request = NavigationRequest.Main.Tab.EsizeMe.ScanList(
                context = context,
            ),
        )
    }
}
