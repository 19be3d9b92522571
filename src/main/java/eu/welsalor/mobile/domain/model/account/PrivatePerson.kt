/*
 * Makes a private person the parcelable Customer variant, holding only contact and postal address.
 */
package eu.welsalor.mobile.domain.model.account

import eu.welsalor.mobile.domain.model.address.PostalAddress

import kotlinx.parcelize.Parcelize

@Parcelize
data class PrivatePerson(
    override val contact: Contact,
    override val address: PostalAddress
): Customer()
