/*
 * Reduces the login, club membership and loyalty level flows to a single UserState, which is
 * recomputed whenever any of the three emits.
 */
package eu.welsalor.mobile.features.modularview.data.userstates

import eu.welsalor.mobile.features.modularview.data.conditions.ClubMembership
import eu.welsalor.mobile.features.modularview.data.conditions.LoginState
import eu.welsalor.mobile.features.modularview.data.conditions.LoyaltyLevel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

fun UserStateSource.combinedUserState(): Flow<UserState> =
    combine(loginState, clubMembershipState, clubLevelState) { login, clubMembership, clubLevel ->
        selectUserState(login, clubMembership, clubLevel)
    }

/**
 * The checks run in order: being logged out wins over everything, then non-members become
 * Unavailable, and only members get their level mapped.
 */
private fun selectUserState(
    loginState: LoginState,
    clubMembershipState: ClubMembership,
    clubLevelState: LoyaltyLevel,
): UserState = when {
    loginState == LoginState.LoggedOut -> UserState.LoggedOut

    clubMembershipState == ClubMembership.NotClubMember -> Unavailable

    else -> when (clubLevelState) {
        // For example, a logged-in club member at Level2 yields ClubLevelState.Level2, while a
        // logged-out user at Level3 still yields LoggedOut.
        LoyaltyLevel.Level1 -> ClubLevelState.Level1
        LoyaltyLevel.Level2 -> ClubLevelState.Level2
        LoyaltyLevel.Level3 -> ClubLevelState.Level3
        // A member with no loyalty level is treated the same as a non-member.
        LoyaltyLevel.Unavailable -> Unavailable
    }
}
