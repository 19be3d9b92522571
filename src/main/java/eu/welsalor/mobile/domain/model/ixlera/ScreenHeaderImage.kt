package eu.welsalor.mobile.domain.model.ixlera

/**
 * Which screen's header image is being requested.
 */
public enum class ScreenHeaderImage {
    /**
     * Names differ from ScreenHeaderImageUrls properties, e.g. ExistingCard versus
     * existingCardClub.
     */
    ClubGuest,
    Favorites,
    Club,
    JoinClub,
    ConfirmEmail,
    ExistingCard,
    ClubTerms,
    CustomerSupport,
    PreferenceWoman,
    PreferenceMan,
    PreferenceChild,
}
