/*
 * Turns the header image URL and club availability into screen state. Only AvailableV2 shows the
 * more-about-club link, while any value other than Unavailable counts as club available.
 */
package eu.welsalor.mobile.features.clubandprofile.profile.signedout

import eu.welsalor.mobile.config.api.CartAvailability
import eu.welsalor.mobile.domain.model.common.Url

internal class ProfileSignedOutStateMapper {
    fun toUiState(
        headerImageUrl: Url,
        clubAvailability: CartAvailability,
    ): ProfileSignedOutState =
        ProfileSignedOutState(
            headerImageUrl,
            isMoreAboutClubVisible = clubAvailability == CartAvailability.Available.AvailableV2,
            isClubAvailable = clubAvailability != CartAvailability.Unavailable,
        )
}
