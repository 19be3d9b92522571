/*
 * Immutable value that holds the user's login flag, club availability and login-profile state
 * together for the club use cases.
 */
package eu.welsalor.mobile.domain.usecase.club.model

import eu.welsalor.mobile.config.api.CartAvailability
import eu.welsalor.mobile.domain.model.userprofile.UserLoginState

data class UserClubState(
    val isUserLoggedIn: Boolean,
    val clubAvailability: CartAvailability,
    val userProfile: UserLoginState
)
