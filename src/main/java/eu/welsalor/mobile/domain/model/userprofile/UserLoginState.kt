package eu.welsalor.mobile.domain.model.userprofile

import eu.welsalor.mobile.domain.model.club.ClubCard
import eu.welsalor.mobile.domain.model.phone.PhoneNumber
import eu.welsalor.mobile.domain.model.user.UserName

/**
 * Login state of the user: either logged in with the user's data, or logged out.
 */
sealed interface UserLoginState {

    /**
     * Phone number and club card may be absent, but email and name are always present.
     */
    data class LoggedIn(
        val userId: UserId,
        val phoneNumber: PhoneNumber?,
        val userName: UserName,
        val email: String,
        val clubCard: ClubCard?,
    ) : UserLoginState

    data object LoggedOut : UserLoginState
}
