/*
 * A failed profile update is either a detail-free server failure or a set of optional messages for
 * the tax number, last name, street and phone fields.
 */
package eu.welsalor.mobile.domain.model.userprofile

sealed interface ProfileUpdateResult {

    data object ServerFailure : ProfileUpdateResult

    data class UpdatingFailed(
        val taxNumberErrorMessage: String?,
        val lastNameErrorMessage: String?,
        val streetNameErrorMessage: String?,
        val phoneNumberErrorMessage: String?,
    ) : ProfileUpdateResult
}
