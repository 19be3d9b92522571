/*
 * Rebuilds the phone number for club verification from the saved state.
 */
package eu.welsalor.mobile.features.registration.clubverification

import androidx.lifecycle.SavedStateHandle
import eu.welsalor.mobile.domain.model.phone.PhoneNumber

internal data class ClubVerificationArgs(
    val phoneNumber: PhoneNumber,
) {
    /**
     * Reads the "phoneNumber" key and throws if it is missing, because of the non-null assertion.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        phoneNumber = PhoneNumber(savedStateHandle["phoneNumber"]!!),
    )
}
