/*
 * Converts the header image link fields into domain URL values. Each field goes through
 * parseUrlOrNull on its own, so one field's result never depends on another. Most fields keep the
 * screen part of their name, for example favoritesBackgroundPhotoUrl becomes favorites and
 * clubCardCustomerSupportHeaderUrl becomes customerSupport.
 */
package eu.welsalor.mobile.data.ixlera.common.utils

import eu.welsalor.mobile.domain.model.common.parseUrlOrNull
import eu.welsalor.mobile.domain.model.ixlera.HeaderImages
import eu.welsalor.mobile.domain.model.ixlera.ScreenHeaderImageUrls

fun HeaderImages.toDomainModel(): ScreenHeaderImageUrls {
    return ScreenHeaderImageUrls(
        clubGuest = clubGuestPhotoHeaderUrl.parseUrlOrNull(),
        favorites = favoritesBackgroundPhotoUrl.parseUrlOrNull(),
        club = clubPhotoHeaderUrl.parseUrlOrNull(),
        joinClub = profileJoinClubHeaderUrl.parseUrlOrNull(),
        existingCardClub = existingCardClubHeaderUrl.parseUrlOrNull(),
        confirmEmail = profileConfirmEmailHeaderUrl.parseUrlOrNull(),
        clubTerms = profileClubTermsHeaderUrl.parseUrlOrNull(),
        customerSupport = clubCardCustomerSupportHeaderUrl.parseUrlOrNull(),
        userPreferenceWoman = userPreferenceWomanUrl.parseUrlOrNull(),
        userPreferenceMan = userPreferenceManUrl.parseUrlOrNull(),
        userPreferenceChild = userPreferenceChildUrl.parseUrlOrNull(),
    )
}
