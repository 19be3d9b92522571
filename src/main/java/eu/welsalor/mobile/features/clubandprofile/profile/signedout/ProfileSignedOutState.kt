/*
 * Holds the three values the signed-out profile screen renders, plus a fixed default (no image,
 * both flags true) that is shown before real data arrives.
 */
package eu.welsalor.mobile.features.clubandprofile.profile.signedout

import eu.welsalor.mobile.domain.model.common.Url

internal data class ProfileSignedOutState(
    val headerImageUrl: Url?,
    val isMoreAboutClubVisible: Boolean,
    val isClubAvailable: Boolean,
) {
    companion object {
        private val DEFAULT =
            ProfileSignedOutState(
                null,
                true,
                true,
            )

        fun getDefault() = DEFAULT
    }
}
