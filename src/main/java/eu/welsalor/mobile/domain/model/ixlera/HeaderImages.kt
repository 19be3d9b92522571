/*
 * Collects header and background image URLs for several screens as plain strings; each one is
 * nullable, so callers must handle any image being absent.
 */
package eu.welsalor.mobile.domain.model.ixlera

data class HeaderImages(
    val favoritesBackgroundPhotoUrl: String?,
    val clubGuestPhotoHeaderUrl: String?,
    val clubPhotoHeaderUrl: String?,
    val profileJoinClubHeaderUrl: String?,
    val existingCardClubHeaderUrl: String?,
    val profileConfirmEmailHeaderUrl: String?,
    val profileClubTermsHeaderUrl: String?,
    val clubCardCustomerSupportHeaderUrl: String?,
    val userPreferenceWomanUrl: String?,
    val userPreferenceManUrl: String?,
    val userPreferenceChildUrl: String?,
)
