/*
 * A profile failure is either a server failure or optional error messages for the phone number and
 * last name.
 */
package eu.welsalor.mobile.domain.model.userprofile

sealed interface UserProfileFailure {
    data object ServerFailure : UserProfileFailure
    data class CustomErrors(
        val phoneNumberErrorMessage: String? = null,
        val lastNameErrorMessage: String? = null,
    ) : UserProfileFailure
}
