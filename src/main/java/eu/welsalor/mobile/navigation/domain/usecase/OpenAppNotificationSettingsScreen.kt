package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

/**
 * A use case for opening the app notification settings app screen.
 */
class OpenAppNotificationSettingsScreen(private val navigator: Navigator) {
    fun open() {
        // External navigation with no result, and the call does not suspend.
        navigator.navigate(NavigationRequest.External.AppNotificationSettingsScreen)
    }
}
