/*
 * Sends a navigation request for the external club history screen; it takes no arguments and waits
 * for no result.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

internal class OpenClubHistoryScreen(private val navigator: Navigator) {

    operator fun invoke() {
        navigator.navigate(
            request = NavigationRequest.External.ClubHistoryScreen,
        )
    }
}
