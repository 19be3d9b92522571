package eu.welsalor.mobile.domain.usecase.userprofile

import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.domain.model.club.ContactRequest
import eu.welsalor.mobile.domain.model.club.MembershipLookupError
import eu.welsalor.mobile.domain.usecase.club.BindExistingClubMember
import eu.welsalor.mobile.domain.usecase.club.SearchClubMember
import eu.welsalor.mobile.utils.either.Either

/**
 * Decides how to handle the "bind the existing Club card" step of the Club account setup.
 *
 * Returns [BindClubCardResult] telling the caller how to proceed:
 * - [BindClubCardResult.ClubCardBound] → the card is bound.
 * - [CardBlockedOutcome] → the member lookup found no card.
 * - [CardLinkRequired] → the member lookup reported a data mismatch.
 * - [BindClubCardResult.ServerFailure] → the lookup or the binding failed on the server side.
 * - [BindingDisabled] → binding is disabled in the config; no lookup or bind is made.
 */
class BindClubCard(
    private val searchClubMember: SearchClubMember,
    private val bindExistingClubMember: BindExistingClubMember,
    private val config: CartFeatureSet,
) {
    suspend operator fun invoke(): BindClubCardResult {
        // Checked before any lookup, so a disabled config makes no server call and never binds a
        // card.
        if (config.isRegistrationFlowEnabled()) return BindingDisabled
        return checkCardStatus()
    }

    /**
     * Reached only after the lookup reports FoundNotBound. Any bind failure becomes ServerFailure,
     * so its details are lost.
     */
    private suspend fun bindExistingCard(): BindClubCardResult = when (bindExistingClubMember.bindEmpty()) {
        is Either.Success -> BindClubCardResult.ClubCardBound
        is Either.Failure -> BindClubCardResult.ServerFailure
    }

    /**
     * Looks the club member up and maps the outcome to a [BindClubCardResult]. A member that was
     * found but is not bound yet gets the existing card bound.
     */
    private suspend fun checkCardStatus(): BindClubCardResult {
        val lookup = searchClubMember.search(data = ContactRequest.AuthV1)
        // A successful lookup means the card is already bound, so no bind call follows.
        return when (lookup) {
            is Either.Success -> BindClubCardResult.ClubCardBound
            is Either.Failure -> when (lookup.value) {
                // This is the only branch that makes a second server call.
                MembershipLookupError.FoundNotBound -> bindExistingCard()
                MembershipLookupError.NotFound -> CardBlockedOutcome
                MembershipLookupError.DataMismatch -> CardLinkRequired
                MembershipLookupError.ServerFailure -> BindClubCardResult.ServerFailure
            }
        }
    }
}
