/*
 * Holds the fixed tab lists that ObserveProfileTabs picks from. The lists are built once, on first
 * use of the object, and every call returns the same list instance. Every list contains
 * Promotions. The profile tab's title is either the profile title or the club-and-profile title,
 * depending on the list.
 */
package eu.welsalor.mobile.domain.usecase

import eu.welsalor.mobile.domain.model.clubandprofile.ClubAndProfileTab
import eu.welsalor.mobile.domain.model.clubandprofile.ClubAndProfileTab.Club
import eu.welsalor.mobile.domain.model.clubandprofile.ClubAndProfileTab.JoinClub
import eu.welsalor.mobile.domain.model.clubandprofile.ClubAndProfileTab.ProfileData
import eu.welsalor.mobile.domain.model.clubandprofile.ClubAndProfileTab.ProfileSignedOut
import eu.welsalor.mobile.domain.model.clubandprofile.ClubAndProfileTab.Promotions
import eu.welsalor.mobile.translations.TranslationStrings

object ProfileTabLists {
    private val guestTabs: List<ClubAndProfileTab> =
        listOf(ProfileSignedOut(TranslationStrings.profileTitle), Promotions)
    private val signedOutTabs: List<ClubAndProfileTab> =
        listOf(ProfileSignedOut(TranslationStrings.clubAndProfileTitle), Promotions)
    private val profileDataTabs: List<ClubAndProfileTab> =
        listOf(ProfileData(TranslationStrings.profileTitle), Promotions)
    /**
     * Only the join-club and club-member lists have three tabs, with the club entry first and
     * profile data last; the other lists have a profile entry first and Promotions second.
     */
    private val joinClubTabs: List<ClubAndProfileTab> =
        listOf(JoinClub(), Promotions, ProfileData(TranslationStrings.profileTitle))
    private val clubSignedOutTabs: List<ClubAndProfileTab> =
        listOf(ProfileData(TranslationStrings.clubAndProfileTitle), Promotions)
    private val clubMemberTabs: List<ClubAndProfileTab> =
        listOf(Club, Promotions, ProfileData(TranslationStrings.profileTitle))

    fun signedOutTabs() = signedOutTabs

    fun clubSignedOutTabs() = clubSignedOutTabs

    fun clubMemberTabs() = clubMemberTabs

    fun guestTabs() = guestTabs

    fun profileDataTabs() = profileDataTabs

    fun joinClubTabs() = joinClubTabs
}
