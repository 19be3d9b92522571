/*
 * Turns address-update error bodies from the customers API into ProfileUpdateResult values: each
 * method copies the per-field messages into UpdatingFailed, or returns ServerFailure when there is
 * no body.
 */
package eu.welsalor.mobile.data.userprofile.mapper

import eu.welsalor.mobile.api.enp.model.customers.CompanyAccountAddressErrorEntity
import eu.welsalor.mobile.api.enp.model.customers.PersonalAccountAddressErrorEntity
import eu.welsalor.mobile.domain.model.userprofile.ProfileUpdateResult

class AddressErrorMapper {

    fun toCompanyAddressError(error: CompanyAccountAddressErrorEntity?): ProfileUpdateResult {
        return if (error != null) {
            ProfileUpdateResult.UpdatingFailed(
                taxNumberErrorMessage = error.taxNumberErrorMessage,
                lastNameErrorMessage = error.lastNameErrorMessage,
                streetNameErrorMessage = error.streetNameErrorMessage,
                phoneNumberErrorMessage = error.phoneNumberErrorMessage,
            )
        } else {
            // A missing error body leaves no field to point at, so the caller gets a generic
            // server failure.
            ProfileUpdateResult.ServerFailure
        }
    }

    /**
     * Personal accounts carry no tax number, so that field is always null in the result; otherwise
     * it maps the same way as the company variant.
     */
    fun toPersonalAddressError(error: PersonalAccountAddressErrorEntity?): ProfileUpdateResult {
        return if (error != null) {
            ProfileUpdateResult.UpdatingFailed(
                taxNumberErrorMessage = null,
                lastNameErrorMessage = error.lastNameErrorMessage,
                streetNameErrorMessage = error.streetNameErrorMessage,
                phoneNumberErrorMessage = error.phoneNumberErrorMessage,
            )
        } else {
            ProfileUpdateResult.ServerFailure
        }
    }
}
