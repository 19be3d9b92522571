/*
 * Moves the club card registration flow to its regulations confirmation screen, with no arguments
 * and no result awaited.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

internal class OpenConfirmRegulationsClubCardUseCase(
    private val navigator: Navigator,
) {
    fun open() {
        navigator.navigate(NavigationRequest.CreateClubCardRegisterFlow.ConfirmRegulationsClubCardScreen)
    }
}
