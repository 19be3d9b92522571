/*
 * Sends the navigator a request for the birth date step of the club card register flow; the
 * request takes no arguments and nothing is returned.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

class OpenAddBirthDateClubCardScreenUseCase(
    private val navigator: Navigator,
) {

    fun openAddBirthDateClubCard() {
        navigator.navigate(
            request = NavigationRequest.CreateClubCardRegisterFlow.AddBirthDateClubCardScreen,
        )
    }
}
