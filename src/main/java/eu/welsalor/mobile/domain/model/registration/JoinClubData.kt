package eu.welsalor.mobile.domain.model.registration

import eu.welsalor.mobile.domain.model.phone.PhoneNumber

/**
 * Model representing data needed to join club
 */
data class JoinClubData(
    val phoneNumber: PhoneNumber,
    val consentIds: Set<Int>)
