/*
 * Converts a UserDetails into the account models Company and PrivatePerson. Both conversions build
 * the same PostalAddress, with the user name as recipient and each address field copied across, so
 * the two mappings have to be kept in step when address fields change.
 */
package eu.welsalor.mobile.ui.view.common.userdetails

import eu.welsalor.mobile.domain.model.account.Company
import eu.welsalor.mobile.domain.model.account.PrivatePerson
import eu.welsalor.mobile.domain.model.address.PostalAddress

/**
 * Returns null when basicCompanyData is null, so callers must handle the missing company case.
 */
fun UserDetails.toCompany(): Company? = basicCompanyData?.let { companyData ->
    Company(
        basicCompanyData = companyData,
        contact = contact,
        address = PostalAddress(
            recipient = userName,
            houseNumber = address.houseNumber,
            apartmentNumber = address.apartmentNumber,
            street = address.street,
            postCode = address.postCode,
            city = address.city,
        )
    )
}

/**
 * Always builds a result and ignores basicCompanyData, even when it is set.
 */
fun UserDetails.toPrivatePerson(): PrivatePerson = PrivatePerson(
    contact = contact,
    address = PostalAddress(
        recipient = userName,
        houseNumber = address.houseNumber,
        apartmentNumber = address.apartmentNumber,
        street = address.street,
        postCode = address.postCode,
        city = address.city,
    )
)
