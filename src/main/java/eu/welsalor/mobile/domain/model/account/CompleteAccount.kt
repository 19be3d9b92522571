/*
 * Sealed Account subtype that must also expose the Customer behind the account.
 */
package eu.welsalor.mobile.domain.model.account

import eu.welsalor.mobile.domain.model.address.AddressId
import eu.welsalor.mobile.domain.model.user.UserName

sealed class CompleteAccount(
    id: AddressId,
    name: UserName,
    contact: Contact,
) : Account(id, name, contact) {
    abstract val customer: Customer
}
