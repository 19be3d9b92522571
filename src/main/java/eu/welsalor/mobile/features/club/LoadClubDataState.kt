package eu.welsalor.mobile.features.club

import eu.welsalor.mobile.domain.model.userprofile.UserLoginState
import eu.welsalor.mobile.domain.model.userprofile.isLoggedOut
import eu.welsalor.mobile.domain.usecase.userprofile.ObserveUserProfileDetails
import eu.welsalor.mobile.features.club.ClubScreenState.Content
import eu.welsalor.mobile.features.club.ClubScreenState.Content.NoClubData
import eu.welsalor.mobile.features.club.LoadingError.Failure
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * We look up whether the user is logged in and then if they have a [ClubCard].
 * If they have a [ClubCard] we'll continue to fetch information about the users level in the program.
 * If they *do not* have a [ClubCard] then we return [NoClubData] without any club info.
 *
 * If they are logged out, we return [NoClubData] with an initial failure.
 * */


class LoadClubDataState @Inject constructor(
    private val getUserProfileFlow: ObserveUserProfileDetails,
    private val loadClubLevelState: LoadClubLevelState
) {

    suspend operator fun invoke(): Content {
        // first() reads only the current profile. Later profile changes are not picked up until
        // this runs again.
        val userProfile = getUserProfileFlow.observe().first()
        return when {
            // A logged-out user gets NoClubData marked as an initial failure.
            userProfile.isLoggedOut() -> {
                NoClubData(
                    clubLoadingError = Failure.InitialFailure
                )
            }
            else -> {
                (userProfile as UserLoginState.LoggedIn).clubCard?.let {
                    loadClubLevelState(it)
                } ?: NoClubData()
            }
        }
    }
}
