/*
 * Stages of a join-club request that the destination reacts to; only FoundNotBound carries data,
 * the phone number passed to the existing-member flow.
 */
package eu.welsalor.mobile.features.registration.joinclub

import eu.welsalor.mobile.domain.model.phone.PhoneNumber

sealed interface JoinClubStatus {
    data object FillingForm : JoinClubStatus

    data object ProcessingRequest : JoinClubStatus

    data object Success : JoinClubStatus

    data object ServerFailure : JoinClubStatus

    data class FoundNotBound(val phoneNumber: PhoneNumber) : JoinClubStatus

    data object DataMismatch : JoinClubStatus
}
