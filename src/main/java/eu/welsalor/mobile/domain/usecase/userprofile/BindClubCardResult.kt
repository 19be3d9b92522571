/*
 * Outcomes of the Club card binding step: two are nested in the sealed interface and three sit at
 * top level but still implement it.
 */
package eu.welsalor.mobile.domain.usecase.userprofile

sealed interface BindClubCardResult {
    data object ClubCardBound : BindClubCardResult
    data object ServerFailure : BindClubCardResult
}

data object CardBlockedOutcome : BindClubCardResult

data object CardLinkRequired : BindClubCardResult

data object BindingDisabled : BindClubCardResult
