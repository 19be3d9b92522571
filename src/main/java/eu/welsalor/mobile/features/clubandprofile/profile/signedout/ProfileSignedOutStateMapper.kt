package eu.welsalor.mobile.features.clubandprofile.profile.signedout

import eu.welsalor.mobile.config.api.ClubAvailability
import eu.welsalor.mobile.domain.model.common.Url

internal class ProfileSignedOutStateMapper {
    fun toUiState(
        headerImageUrl: Url,
        clubAvailability: ClubAvailability,
    ): ProfileSignedOutState =
        ProfileSignedOutState(
            headerImageUrl,
            isMoreAboutClubVisible = clubAvailability == ClubAvailability.Available.AvailableV2,
            isClubAvailable = clubAvailability != ClubAvailability.Unavailable,
        )
}
