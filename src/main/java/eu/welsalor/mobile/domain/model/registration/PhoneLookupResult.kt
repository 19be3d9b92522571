package eu.welsalor.mobile.domain.model.registration

import eu.welsalor.mobile.domain.model.phone.PhoneNumber

/**
 * Result of looking up the phone number
 */
sealed interface PhoneLookupResult {

    /**
     * Phone number was found in subscribers, but it's not linked with any user
     */
    data class PhoneFoundNotBound(val phoneNumber: PhoneNumber) : PhoneLookupResult

    /**
     * Phone number was reject by the server or couldn't be found in subscribers list.
     * This should be treated exactly as [ServerFailure] to prevent exposing information if number
     * exists or not in CRM system
     */
    data object PhoneDataMismatch: PhoneLookupResult

    /**
     * The response from the server was not valid.
     */
    data object PhoneServerFailure : PhoneLookupResult
}
