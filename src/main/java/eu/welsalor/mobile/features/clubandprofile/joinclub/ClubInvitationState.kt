package eu.welsalor.mobile.features.clubandprofile.joinclub

import eu.welsalor.mobile.domain.model.common.Url

/**
 * Represents the presentation state for the Club Invitation screen.
 */
data class ClubInvitationState(
    val headerImageUrl: Url?,
    val isMoreAboutClubVisible: Boolean
) {
    companion object {
        /**
         * Default state: no header image, and the "More about Club" button hidden.
         */
        val empty = ClubInvitationState(
            headerImageUrl = null,
            isMoreAboutClubVisible = false
        )
    }
}
