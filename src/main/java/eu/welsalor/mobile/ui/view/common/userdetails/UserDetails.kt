/*
 * Bundles the user's name, contact, address and optional company data into one value;
 * basicCompanyData may be null.
 */
package eu.welsalor.mobile.ui.view.common.userdetails

import eu.welsalor.mobile.domain.model.account.BasicCompanyData
import eu.welsalor.mobile.domain.model.account.Contact
import eu.welsalor.mobile.domain.model.address.Address
import eu.welsalor.mobile.domain.model.user.UserName

data class UserDetails(
    val userName: UserName,
    val contact: Contact,
    val basicCompanyData: BasicCompanyData?,
    val address: Address
)
