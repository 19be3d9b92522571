/*
 * Opens the club benefits screen as an external request through the navigator.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.HeaderType

class NavigateToClubBenefits(
    private val navigator: Navigator
) {

    fun navigateToClubBenefits() {
        // The header type is fixed here, so callers cannot pick anything other than the guest
        // header.
        navigator.navigate(
            request = NavigationRequest.External.ClubBenefitsScreen(
                clubBenefitsHeaderType = HeaderType.GuestHeaderType
            )
        )
    }

}
