package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator2

internal class OpenClubHistoryScreen(private val navigator: Navigator2) {

    /**
     * Opens the club history screen without awaiting any result.
     */
    operator fun invoke() {
        navigator.navigate(
            request = NavigationRequest.External.ClubHistoryScreen,
        )
    }
}
