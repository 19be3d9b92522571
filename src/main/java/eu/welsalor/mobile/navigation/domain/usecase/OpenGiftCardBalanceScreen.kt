/*
 * Opens the external gift card balance screen with a fixed request; it takes no input and returns
 * nothing.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

class OpenGiftCardBalanceScreen(
    private val navigator: Navigator,
) {

    operator fun invoke() {
        navigator.navigate(request = NavigationRequest.External.GiftCardBalanceScreen)
    }
}
