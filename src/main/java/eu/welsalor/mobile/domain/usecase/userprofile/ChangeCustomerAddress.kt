/*
 * Sends an address change to the personal or company use case, chosen by the customer's type,
 * after wrapping the raw id in an AddressId and pairing it with the customer.
 */
package eu.welsalor.mobile.domain.usecase.userprofile

import eu.welsalor.mobile.domain.model.address.AddressId
import eu.welsalor.mobile.domain.model.account.Company
import eu.welsalor.mobile.domain.model.account.CompanyAccount
import eu.welsalor.mobile.domain.model.account.Customer
import eu.welsalor.mobile.domain.model.account.PersonalAccount
import eu.welsalor.mobile.domain.model.account.PrivatePerson
import eu.welsalor.mobile.domain.model.userprofile.ProfileUpdateResult
import eu.welsalor.mobile.utils.either.Either

class ChangeCustomerAddress(
    private val changePersonalAddress: ChangePersonalAddress,
    private val changeCompanyAddress: ChangeCompanyAddress,
) {
    /**
     * The when is used as an expression with no else branch, so it compiles only while
     * PrivatePerson and Company cover every Customer type, and a new customer type needs its own
     * branch.
     */
    suspend operator fun invoke(addressId: Int, customer: Customer): Either<Unit, ProfileUpdateResult> =
        when (customer) {
            is PrivatePerson -> changePersonalAddress(PersonalAccount(AddressId(addressId), customer))
            is Company -> changeCompanyAddress(CompanyAccount(AddressId(addressId), customer))
        }
}
