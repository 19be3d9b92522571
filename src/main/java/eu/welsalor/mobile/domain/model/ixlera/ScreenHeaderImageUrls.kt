package eu.welsalor.mobile.domain.model.ixlera

import eu.welsalor.mobile.domain.model.common.Url

/**
 * Per-screen header image URL collection.
 */
public data class ScreenHeaderImageUrls(
    public val clubGuest: Url?,
    public val favorites: Url?,
    public val club: Url?,
    public val joinClub: Url?,
    public val existingCardClub: Url?,
    public val confirmEmail: Url?,
    public val clubTerms: Url?,
    public val customerSupport: Url?,
    public val userPreferenceWoman: Url?,
    public val userPreferenceMan: Url?,
    public val userPreferenceChild: Url?,
)
