/*
 * Immutable state read by the screen; defaults are empty, Idle, null.
 */
package eu.welsalor.mobile.features.registration.existingclubmember

data class ExistingClubMemberUiState(
    val phoneNumber: String = "",
    val sms: SendStatus = SendStatus.Idle,
    val message: Int? = null,
)
