package eu.welsalor.mobile.features.clubandprofile.joinclub

import eu.welsalor.mobile.config.api.CartAvailability
import eu.welsalor.mobile.domain.model.common.Url
import eu.welsalor.mobile.domain.usecase.userprofile.BindClubCardResult
import eu.welsalor.mobile.domain.usecase.userprofile.BindingDisabled
import eu.welsalor.mobile.domain.usecase.userprofile.CardBlockedOutcome
import eu.welsalor.mobile.domain.usecase.userprofile.CardLinkRequired

/**
 * Maps business logic outcomes to UI-specific destinations.
 */
class ClubInvitationMapper {

    /**
     * Translates binding outcomes into navigation events.
     * A successful binding ([BindClubCardResult.ClubCardBound]) yields null,
     * meaning no further navigation.
     */
    fun resolveDestination(bindClubCardResult: BindClubCardResult): ClubInvitationDestination? =
        when (bindClubCardResult) {
            // The when is an expression with no else branch, so a new BindClubCardResult subtype
            // will not compile until it is mapped here. Only ClubCardBound yields null, which
            // means no navigation event.
            BindClubCardResult.ServerFailure -> ClubInvitationDestination.ErrorScreen
            BindingDisabled -> ClubInvitationDestination.RegistrationFlow
            CardBlockedOutcome -> ClubInvitationDestination.CreateClubCardScreen
            // A card that still needs linking leads to customer support, not to the registration
            // flow.
            CardLinkRequired -> ClubInvitationDestination.CustomerSupportScreen
            BindClubCardResult.ClubCardBound -> null // No further navigation
        }

    /**
     * Constructs the UI state.
     * The "More about Club" button is visible only when the club availability
     * is [CartAvailability.Available.AvailableV2].
     */
    fun buildState(headerUrl: Url, clubAvailability: CartAvailability): ClubInvitationState =
        ClubInvitationState(
            headerImageUrl = headerUrl,
            isMoreAboutClubVisible = clubAvailability == CartAvailability.Available.AvailableV2
        )
}
