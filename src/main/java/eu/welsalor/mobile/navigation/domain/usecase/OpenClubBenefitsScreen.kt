package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.HeaderType

/**
 * A use case for opening the club benefits app screen.
 */
class OpenClubBenefitsScreen(private val navigator: Navigator) {

    /**
     * The header type is fixed to UserHeaderType, and callers cannot choose another.
     */
    fun open() = navigator.navigate(NavigationRequest.External.ClubBenefitsScreen(HeaderType.UserHeaderType))
}
