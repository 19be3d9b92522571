/*
 * Converts a customers API transport address entity into the domain SavedTransportAddress and
 * throws ApiParseException as soon as a required field is null. The checks run in declaration
 * order, so the message names the first missing field. For example, an entity lacking both street
 * and city is reported as "street == null". Only the apartment number may be absent.
 */
package eu.welsalor.mobile.data.transportaddress

import eu.welsalor.mobile.api.enp.model.customers.TransportAddressEntity
import eu.welsalor.mobile.backend.apiparseexception.ApiParseException
import eu.welsalor.mobile.domain.model.address.AddressId
import eu.welsalor.mobile.domain.model.address.City
import eu.welsalor.mobile.domain.model.address.PostCode
import eu.welsalor.mobile.domain.model.address.SavedTransportAddress
import eu.welsalor.mobile.domain.model.user.UserName

@Throws(ApiParseException::class)
fun TransportAddressEntity.toSavedTransportAddress(): SavedTransportAddress {
    val id = AddressId(id ?: throw ApiParseException("id == null"))
    val default = this.default ?: throw ApiParseException("default == null")
    val firstName = firstName ?: throw ApiParseException("first_name == null")
    val lastName = lastName ?: throw ApiParseException("last_name == null")
    // First and last name are each required on their own before they are combined into the
    // recipient.
    val userName = UserName(firstName, lastName)
    val streetName = street ?: throw ApiParseException("street == null")
    val houseNumber = houseNumber ?: throw ApiParseException("house_number == null")
    // This is the only field copied without a null check, so a missing apartment number stays null
    // in the result instead of failing the parse.
    val apartmentNumber = apartmentNumber
    val postCode = PostCode(postCode ?: throw ApiParseException("postCode == null"))
    val city = City(city ?: throw ApiParseException("city == null"))

    return SavedTransportAddress(
        id = id,
        isDefault = default,
        recipient = userName,
        apartmentNumber = apartmentNumber,
        houseNumber = houseNumber,
        street = streetName,
        postCode = postCode,
        city = city,
    )
}
