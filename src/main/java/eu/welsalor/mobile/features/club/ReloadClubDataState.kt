/*
 * Reloads club screen content according to its current variant. NoClubData runs refreshUserProfile
 * and refreshClubMember.remove and then reloads through loadClubDataState. BarcodeOnly runs only
 * refreshClubMember.remove and reloads the level for the card it already has.
 */
package eu.welsalor.mobile.features.club

import eu.welsalor.mobile.domain.usecase.club.RemoveClubMembership
import eu.welsalor.mobile.domain.usecase.userprofile.ClearUserProfile

class ReloadClubDataState(
    private val refreshUserProfile: ClearUserProfile,
    private val refreshClubMember: RemoveClubMembership,
    private val loadClubDataState: LoadClubDataState,
    private val loadClubLevelState: LoadClubLevelState,
) {

    suspend operator fun invoke(state: ClubScreenState.Content): ClubScreenState.Content =
        when (state) {
            is ClubScreenState.Content.NoClubData -> {
                refreshUserProfile()
                refreshClubMember.remove()

                loadClubDataState()
                    .toReloadingFailed()
            }

            is ClubScreenState.Content.BarcodeOnly -> {
                refreshClubMember.remove()

                loadClubLevelState(clubCard = state.clubCard)
                    .toReloadingFailed()
            }

            is ClubScreenState.Content.BarcodeAndClubStatus -> {
                // Content that already has both barcode and club status is returned as it is, and
                // no use case runs.
                state
            }
        }
}
