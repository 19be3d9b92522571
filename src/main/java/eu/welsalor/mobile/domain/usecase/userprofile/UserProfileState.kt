/*
 * Result of a profile lookup: Found holds either a logged-in profile or NoProfile, while Empty
 * sits apart from Found.
 */
package eu.welsalor.mobile.domain.usecase.userprofile

import eu.welsalor.mobile.domain.model.userprofile.UserLoginState

sealed class UserProfileState {

    sealed class Found : UserProfileState() {

        data class ProfileAvailable(val userProfile: UserLoginState.LoggedIn) : Found()

        object NoProfile : Found()
    }

    object Empty : UserProfileState()
}
