package eu.welsalor.mobile.domain.model.address

import kotlinx.parcelize.Parcelize

/**
 * Address without information of recipient.
 **/
@Parcelize
data class HouseAddress(
    override val apartmentNumber: String?,
    override val houseNumber: String,
    override val street: String,
    override val postCode: PostCode,
    override val city: City,
): Address
