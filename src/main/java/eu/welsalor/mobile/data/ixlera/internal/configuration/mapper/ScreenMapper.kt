/*
 * Carries screen header image URLs between the response, the HeaderImages model and a lookup map
 * keyed by ScreenHeaderImage. mapScreenHeaders copies response fields into HeaderImages, mostly
 * renaming them with a Url suffix, and mapScreenLinksToUrls turns the domain ScreenHeaderImageUrls
 * into a map that can be queried by key.
 */
package eu.welsalor.mobile.data.ixlera.internal.configuration.mapper

import eu.welsalor.mobile.data.ixlera.internal.configuration.AppConfigurationResponse.AppConfigurationContent.ScreenHeaders
import eu.welsalor.mobile.domain.model.ixlera.HeaderImages
import eu.welsalor.mobile.domain.model.ixlera.ScreenHeaderImage
import eu.welsalor.mobile.domain.model.ixlera.ScreenHeaderImageUrls

/**
 * Every header URL is passed through unchanged, with no validation. When adding a screen, pair the
 * response field with its HeaderImages counterpart here.
 */
internal fun ScreenHeaders.mapScreenHeaders() = HeaderImages(
    favoritesBackgroundPhotoUrl = favoritesBackgroundPhotoUrl,
    clubGuestPhotoHeaderUrl = clubGuestPhotoHeader,
    clubPhotoHeaderUrl = clubPhotoHeader,
    profileJoinClubHeaderUrl = profileJoinClubHeader,
    existingCardClubHeaderUrl = existingCardClubHeader,
    profileConfirmEmailHeaderUrl = profileConfirmEmailHeader,
    profileClubTermsHeaderUrl = profileClubTermsHeader,
    clubCardCustomerSupportHeaderUrl = clubCardCustomerSupportHeader,
    userPreferenceWomanUrl = preferenceScreenWoman,
    userPreferenceManUrl = preferenceScreenMan,
    userPreferenceChildUrl = preferenceScreenChild,
)

/**
 * The map always holds all eleven keys, one per property, whatever the values are; a new
 * ScreenHeaderImage entry needs a matching pair here, or lookups for it return null.
 */
fun ScreenHeaderImageUrls.mapScreenLinksToUrls() = mapOf(
    ScreenHeaderImage.ClubGuest to clubGuest,
    ScreenHeaderImage.Favorites to favorites,
    ScreenHeaderImage.Club to club,
    ScreenHeaderImage.JoinClub to joinClub,
    ScreenHeaderImage.ExistingCard to existingCardClub,
    ScreenHeaderImage.ConfirmEmail to confirmEmail,
    ScreenHeaderImage.ClubTerms to clubTerms,
    ScreenHeaderImage.CustomerSupport to customerSupport,
    ScreenHeaderImage.PreferenceWoman to userPreferenceWoman,
    ScreenHeaderImage.PreferenceMan to userPreferenceMan,
    ScreenHeaderImage.PreferenceChild to userPreferenceChild
)
