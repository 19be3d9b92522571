/*
 * Mutable holder for address fields that the UI fills in. It validates on demand through
 * AddressFormValidator and converts to a HouseAddress. isValid is recomputed on every read, so it
 * always reflects the current field values. shouldValidate decides whether post code and city take
 * part in the check.
 */
package eu.welsalor.mobile.forms.address

import eu.welsalor.mobile.domain.model.address.City
import eu.welsalor.mobile.domain.model.address.HouseAddress
import eu.welsalor.mobile.domain.model.address.PostCode

class AddressForm(
    private val validateAddressForm: AddressFormValidator,
) {
    var street: String = ""
    var houseNumber: String = ""
    var apartmentNumber: String = ""
    var postCode = PostCode("")
    var city = City("")
    /**
     * Starts true; when set to false, the validator skips the post code and city checks.
     */
    private var shouldValidate: Boolean = true

    val isValid get() = validateAddressForm.validate(this, shouldValidate)

    fun setShouldValidate(shouldValidate: Boolean) {
        this.shouldValidate = shouldValidate
    }

    fun toHouseAddress(): HouseAddress =
        HouseAddress(
            apartmentNumber = apartmentNumber,
            houseNumber = houseNumber,
            street = street,
            postCode = postCode,
            city = city,
        )

    /**
     * Runs validation once per call and returns null when any included check fails.
     */
    fun toHouseAddressIfValid(): HouseAddress? = if (isValid) toHouseAddress() else null

}
