/*
 * Holds the join-club screen's whole display state as one immutable value, which the view model
 * replaces through copy.
 */
package eu.welsalor.mobile.features.registration.joinclub

import eu.welsalor.mobile.domain.model.marketconfig.PhoneFormatRule

data class JoinClubUiState(
    val phoneNumberPrefix: String = "",
    val phoneFormatRule: PhoneFormatRule = PhoneFormatRule.EmptyMask,
    val consents: JoinClubState = JoinClubState.Loading,
    val joinClubProgress: JoinClubStatus = JoinClubStatus.FillingForm,
)
