/*
 * Builds the club screen content for a given card from the first club member emission. A member
 * who is not logged in gets only the barcode, with an initial failure. A logged-in member without
 * a status gets the barcode alone. With a status, the configured levels are fetched and, on
 * success, combined with the status and a level degradation notice resolved against the injected
 * clock.
 */
package eu.welsalor.mobile.features.club

import eu.welsalor.mobile.domain.model.club.ClubCard
import eu.welsalor.mobile.domain.model.club.ClubConfigLevel
import eu.welsalor.mobile.domain.model.club.ClubMemberStatus
import eu.welsalor.mobile.domain.model.club.LoginState.LoggedIn
import eu.welsalor.mobile.domain.model.club.canAddBirthDate
import eu.welsalor.mobile.domain.usecase.club.GetClubCards
import eu.welsalor.mobile.domain.usecase.club.ObserveClubMember
import eu.welsalor.mobile.features.club.ClubScreenState.Content
import eu.welsalor.mobile.features.club.ClubScreenState.Content.BarcodeAndClubStatus
import eu.welsalor.mobile.features.club.ClubScreenState.Content.BarcodeOnly
import eu.welsalor.mobile.features.club.LoadingError.Failure
import eu.welsalor.mobile.features.club.level.resolveStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import org.threeten.bp.Clock
import eu.welsalor.mobile.utils.result.getOrNull

/*
First we look up the users [ClubMemberStatus], which could be null.
If the user does have a status, then we can fetch the
list of available club levels to find an upcoming level change.
This is eventually fed back to present a UI.
* */

class LoadClubLevelState @Inject constructor(
    private val getClubMemberFlow: ObserveClubMember,
    private val getClubConfigLevels: GetClubCards,
    private val clock: Clock
){

    suspend operator fun invoke(clubCard: ClubCard): Content {
        // Takes only the first emission, so later changes to the member do not update this result.
        val loginState = getClubMemberFlow.observe().first()
        return when {
            loginState !is LoggedIn -> {
                BarcodeOnly(
                    clubLoadingError = Failure.InitialFailure,
                    clubCard = clubCard
                )
            }
            else -> {
                // A null status is not treated as an error: the barcode is returned without
                // passing a loading error.
                loginState.status?.let {
                    loadClubLevels(clubCard, it, loginState.canAddBirthDate)
                } ?: BarcodeOnly(
                    canAddBirthDate = loginState.canAddBirthDate,
                    clubCard = clubCard
                )
            }
        }
    }

    private fun toVisibility(
        clubConfigLevels: List<ClubConfigLevel>,
        clubMemberStatus: ClubMemberStatus
    ): ClubLevelVisibility {
        // Only an upcoming change yields a visible notice; resolveStatus reads the time from the
        // injected clock.
        return resolveStatus(clubConfigLevels, clubMemberStatus, clock).toClubLevelVisibility()
    }

    private suspend fun loadClubLevels(
        clubCard: ClubCard,
        clubMemberStatus: ClubMemberStatus,
        canAddBirthDate: Boolean
    ): Content {
        // A failed or null result from the level lookup falls back to the barcode with an initial
        // failure and still keeps canAddBirthDate.
        val clubLevels = getClubConfigLevels().getOrNull()
            ?: return BarcodeOnly(
                clubLoadingError = Failure.InitialFailure,
                canAddBirthDate = canAddBirthDate,
                clubCard = clubCard
            )
        // The status and the raw levels are kept alongside the notice derived from them.
        return BarcodeAndClubStatus(
            canAddBirthDate = canAddBirthDate,
            clubCard = clubCard,
            clubMemberStatus = clubMemberStatus,
            clubConfigLevels = clubLevels,
            levelDegradationWarning = toVisibility(clubLevels, clubMemberStatus)
        )
    }
}
