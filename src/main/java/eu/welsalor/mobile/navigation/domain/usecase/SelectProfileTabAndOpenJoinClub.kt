/*
 * Switches to the profile tab and then opens the join-club entry, using two navigate calls in a
 * row.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

class SelectProfileTabAndOpenJoinClub(
    private val navigator: Navigator
) {

    fun selectProfileTabAndOpenJoinClub() {
        navigator.navigate(NavigationRequest.Main.SelectProfileTab)
        // The order matters here, because the tab switch must be issued before the join-club
        // request.
        navigator.navigate(NavigationRequest.Main.Tab.JoinClubDeepLink)
    }

}
