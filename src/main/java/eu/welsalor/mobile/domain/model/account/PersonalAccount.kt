/*
 * Wraps a private person as a parcelable complete account and passes its recipient and contact to
 * the base.
 */
package eu.welsalor.mobile.domain.model.account

import eu.welsalor.mobile.domain.model.address.AddressId

import kotlinx.parcelize.Parcelize

@Parcelize
data class PersonalAccount(
    override val id: AddressId,
    override val customer: PrivatePerson,
): CompleteAccount(id,customer.recipient,customer.contact)
