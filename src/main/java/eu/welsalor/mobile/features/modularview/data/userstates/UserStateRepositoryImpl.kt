/*
 * Turns four upstream sources (the user profile, the club member record, the session's logged-in
 * flag and the notification setting) into the condition values exposed through UserStateSource.
 * Each property observes one source and maps every item through a private extension function at
 * the bottom of the file. The two club-based flows first emit a logged-out value, so collectors
 * get a result before the real data has loaded. The flows share no state with each other.
 */
package eu.welsalor.mobile.features.modularview.data.userstates

import eu.welsalor.mobile.domain.data.authentication.SessionStore
import eu.welsalor.mobile.domain.data.inapppermissions.NotificationPreferences
import eu.welsalor.mobile.domain.model.club.ClubLevel
import eu.welsalor.mobile.domain.model.club.LoginState as ClubMemberState
import eu.welsalor.mobile.domain.model.userprofile.UserLoginState
import eu.welsalor.mobile.domain.model.userprofile.hasClubCard
import eu.welsalor.mobile.domain.usecase.club.ObserveClubMember
import eu.welsalor.mobile.domain.usecase.userprofile.ObserveUserProfileDetails
import eu.welsalor.mobile.features.modularview.data.conditions.ClubMembership
import eu.welsalor.mobile.features.modularview.data.conditions.LoginState
import eu.welsalor.mobile.features.modularview.data.conditions.LoyaltyLevel
import eu.welsalor.mobile.features.modularview.data.conditions.RegistrationState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class UserStateRepositoryImpl(
    private val loginStore: SessionStore,
    private val getUserProfileFlow: ObserveUserProfileDetails,
    private val getClubMemberFlow: ObserveClubMember,
    private val notificationPermissionStore: NotificationPreferences,
) : UserStateSource {

    /**
     * Because this is a getter, each read builds a new pipeline. distinctUntilChanged drops
     * repeats: if the initial LoggedOut and the first loaded profile map to the same
     * ClubMembership, collectors see that value once.
     */
    override val clubMembershipState: Flow<ClubMembership> get() {
        return getUserProfileFlow
            .observe()
            .onStart {
                // start as logged out until the real user has been loaded
                emit(UserLoginState.LoggedOut)
            }
            .map { mapMembership(it) }
            .distinctUntilChanged()
    }

    /**
     * There is no duplicate filtering here. A logged-out start followed by a loaded member without
     * a club level yields Unavailable twice, and both values are emitted.
     */
    override val clubLevelState: Flow<LoyaltyLevel> get() {
        return getClubMemberFlow
            .observe()
            .onStart {
                // start as non-member until the real club member has been loaded
                emit(ClubMemberState.LoggedOut)
            }
            .map { mapClubLevel(it) }
    }

    /**
     * This has no starting value, unlike the club flows, so nothing arrives until the session
     * store emits.
     */
    override val loginState: Flow<LoginState> get() {
        return loginStore.observeLoggedIn()
            .map { mapLoginState(it) }
    }

    override val tierState: Flow<RegistrationState> get() {
        return notificationPermissionStore.observeNotificationsEnabled()
            .map { mapPushState(it) }
    }

    private fun mapClubLevel(clubMember: ClubMemberState): LoyaltyLevel {
        return clubMember.toClubLevel()
    }

    private fun mapMembership(
        userProfile: UserLoginState,
    ): ClubMembership {
        return userProfile.toMembership()
    }

    private fun mapLoginState(loggedIn: Boolean): LoginState {
        return loggedIn.toLoginState()
    }

    private fun mapPushState(isRegisteredForPushNotifications: Boolean): RegistrationState {
        return isRegisteredForPushNotifications.toPushState()
    }
}

/**
 * A logged-in member maps to Unavailable when status is null or yields no club level, the same as
 * a logged-out one. For example, LoggedIn with a Silver level gives Level2. The inner when lists
 * every ClubLevel case, so a new ClubLevel constant stops this from compiling until it is mapped.
 */
private fun ClubMemberState.toClubLevel(): LoyaltyLevel = when (this) {
    ClubMemberState.LoggedOut -> LoyaltyLevel.Unavailable
    is ClubMemberState.LoggedIn -> status?.clubLevel.let { level ->
        when (level) {
            null -> LoyaltyLevel.Unavailable
            ClubLevel.Standard -> LoyaltyLevel.Level1
            ClubLevel.Silver -> LoyaltyLevel.Level2
            ClubLevel.Gold -> LoyaltyLevel.Level3
        }
    }
}

/**
 * Only the hasClubCard check decides membership. Any other profile detail is ignored.
 */
private fun UserLoginState.toMembership(): ClubMembership =
    if (hasClubCard) ClubMembership.ClubMember else ClubMembership.NotClubMember

private fun Boolean.toLoginState(): LoginState = if (this) {
    LoginState.LoggedIn
} else {
    LoginState.LoggedOut
}

private fun Boolean.toPushState(): RegistrationState = when (this) {
    true -> RegistrationState.Registered
    false -> RegistrationState.NotRegistered
}
