/*
 * Holds an address with its recipient and can build one by adding a recipient to any Address.
 */
package eu.welsalor.mobile.domain.model.address

import eu.welsalor.mobile.domain.model.user.UserName

import kotlinx.parcelize.Parcelize

@Parcelize
data class PostalAddress(
    override val recipient: UserName,
    override val apartmentNumber: String?,
    override val houseNumber: String,
    override val street: String,
    override val postCode: PostCode,
    override val city: City,
): Address.WithRecipent {

    /**
     * Copies all five address fields; if a PostalAddress is passed in, its own recipient is
     * replaced by the given one.
     */
    constructor(recipient: UserName, houseAddress: Address): this(
        recipient = recipient,
        apartmentNumber = houseAddress.apartmentNumber,
        houseNumber = houseAddress.houseNumber,
        street = houseAddress.street,
        postCode = houseAddress.postCode,
        city = houseAddress.city,
    )

}
