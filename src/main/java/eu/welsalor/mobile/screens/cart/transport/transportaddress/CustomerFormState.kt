/*
 * Turns cart form data into a domain customer and reports whether a transport address is needed.
 * The class overrides hooks from AbstractFormContent. setUserDetails stores details that only
 * requiresTransportAddress reads, while resolveCustomer reads the details from the form content
 * passed to it.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress

import eu.welsalor.mobile.domain.model.account.Company
import eu.welsalor.mobile.domain.model.account.Customer
import eu.welsalor.mobile.domain.model.account.PrivatePerson
import eu.welsalor.mobile.domain.model.address.PostalAddress
import eu.welsalor.mobile.ui.view.common.userdetails.UserDetails

class CustomerFormState : AbstractFormContent() {

    private var userDetails: UserDetails? = null

    /**
     * Throws IllegalArgumentException when the form has no user details. Otherwise it builds a
     * Company if company data exists, else a PrivatePerson, and both use the user name as the
     * postal recipient.
     */
    override fun resolveCustomer(formContent: CustomerDataFormContent): Customer {
        val details = requireNotNull(formContent.userDetails)
        val companyDetails = details.basicCompanyData
        return if (companyDetails != null) {
            Company(
                basicCompanyData = companyDetails,
                contact = details.contact,
                address = PostalAddress(details.userName, details.address)
            )
        } else {
            PrivatePerson(
                details.contact,
                PostalAddress(details.userName, details.address)
            )
        }
    }

    override fun requiresTransportAddress() = userDetails != null

    fun setUserDetails(userDetails: UserDetails?) {
        this.userDetails = userDetails
    }
}
