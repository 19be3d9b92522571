package eu.welsalor.mobile.data.ixlera.common.utils

import eu.welsalor.mobile.domain.model.common.parseUrlOrNull
import eu.welsalor.mobile.domain.model.ixlera.HeaderImages
import eu.welsalor.mobile.domain.model.ixlera.ScreenHeaderImageUrls

/**
 * Each URL is parsed separately with parseUrlOrNull, so one unusable value does not affect the
 * others.
 */
fun HeaderImages.toDomainModel(): ScreenHeaderImageUrls {
    return ScreenHeaderImageUrls(
        clubGuestPhotoHeaderUrl = clubGuestPhotoHeaderUrl.parseUrlOrNull(),
        favoritesBackgroundPhotoUrl = favoritesBackgroundPhotoUrl.parseUrlOrNull(),
        clubPhotoHeaderUrl = clubPhotoHeaderUrl.parseUrlOrNull(),
        profileJoinClubHeaderUrl = profileJoinClubHeaderUrl.parseUrlOrNull(),
        existingCardClubHeaderUrl = existingCardClubHeaderUrl.parseUrlOrNull(),
        profileConfirmEmailHeaderUrl = profileConfirmEmailHeaderUrl.parseUrlOrNull(),
        profileClubTermsHeaderUrl = profileClubTermsHeaderUrl.parseUrlOrNull(),
        clubCardCustomerSupportHeaderUrl = clubCardCustomerSupportHeaderUrl.parseUrlOrNull(),
        userPreferenceWomanUrl = userPreferenceWomanUrl.parseUrlOrNull(),
        userPreferenceManUrl = userPreferenceManUrl.parseUrlOrNull(),
        userPreferenceChildUrl = userPreferenceChildUrl.parseUrlOrNull(),
    )
}
