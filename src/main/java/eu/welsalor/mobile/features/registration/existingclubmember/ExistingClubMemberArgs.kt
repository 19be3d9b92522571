package eu.welsalor.mobile.features.registration.existingclubmember

import androidx.lifecycle.SavedStateHandle
import eu.welsalor.mobile.domain.model.phone.PhoneNumber

/**
 * Representation of navigation args that are passed when opening
 * [ExistingClubMemberScreen].
 *
 * @property phoneNumber User phone number that is used for registration.
 */
data class ExistingClubMemberArgs(val phoneNumber: PhoneNumber) {
    /**
     * The !! throws NullPointerException when the saved state has no "phoneNumber" string, so
     * every navigation here must pass it.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        phoneNumber = PhoneNumber(number = savedStateHandle.get<String>("phoneNumber")!!)
    )
}
