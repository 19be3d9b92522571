/*
 * Extension properties read fields of a login state without casting, giving null or false when
 * logged out, and a helper drops the club card when club availability is Unavailable.
 */
package eu.welsalor.mobile.domain.model.userprofile

import eu.welsalor.mobile.config.api.CartAvailability
import eu.welsalor.mobile.domain.model.club.ClubCard

val UserLoginState.isLoggedIn: Boolean get() = this is UserLoginState.LoggedIn

val UserLoginState.isLoggedOut: Boolean get() = this is UserLoginState.LoggedOut

val UserLoginState.email: String?
    get() = (this as? UserLoginState.LoggedIn)?.email

val UserLoginState.clubCard: ClubCard?
    get() = (this as? UserLoginState.LoggedIn)?.clubCard

/**
 * This is false when logged out, so hasClubCard and hasNoClubCard can both be false.
 */
val UserLoginState.hasClubCard: Boolean
    get() = this.clubCard != null

// True only for a logged-in user without a club card
val UserLoginState.hasNoClubCard: Boolean
    get() = this is UserLoginState.LoggedIn && this.clubCard == null

fun UserLoginState.removeClubCardIfUnavailable(clubAvailability: CartAvailability): UserLoginState {
    return if (this is UserLoginState.LoggedIn && clubAvailability == CartAvailability.Unavailable) {
        copy(clubCard = null)
    } else {
        this
    }
}

/**
 * Takes the first space-separated word of the trimmed first name, so " Anna Maria " gives "Anna".
 */
val UserLoginState.LoggedIn.firstName: String get() = userName.firstName.trim().split(' ').first()
