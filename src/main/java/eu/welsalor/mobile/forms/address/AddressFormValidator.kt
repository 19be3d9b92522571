/*
 * Decides whether an AddressForm is valid by chaining the per-field validators into one Boolean.
 * Post code and city are checked only when the caller asks for them. A field passes only when its
 * validator returns exactly ValidationResult.Valid.
 */
package eu.welsalor.mobile.forms.address

import eu.welsalor.mobile.domain.model.address.City
import eu.welsalor.mobile.domain.model.address.PostCode
import eu.welsalor.mobile.forms.ValidationResult
import eu.welsalor.mobile.forms.postCode.PostCodeValidator

class AddressFormValidator(
    private val validateStreet: StreetValidator,
    private val validateHouseNumber: HouseNumberValidator,
    private val validateApartmentNumber: ApartmentNumberValidator,
    private val validatePostCode: PostCodeValidator,
    private val validateCity: CityValidator,
) {
    /**
     * Any other result counts as failure, including ApiValidationError or any
     * AddressValidationResult.
     */
    private fun ValidationResult.isSuccess(): Boolean = this == ValidationResult.Valid

    private fun isPostCodeAndCityValid(postCode: PostCode, city: City): Boolean =
        validatePostCode.validate(postCode).isSuccess() && validateCity.validate(city)
            .isSuccess()

    /**
     * && short-circuits from left to right: street, house number, apartment number, then
     * optionally post code and city. For example, street "A" fails at once, so the house number is
     * never validated.
     */
    fun validate(form: AddressForm, shouldValidatePostCode: Boolean): Boolean =
        validateStreet.validate(form.street).isSuccess() &&
            validateHouseNumber.validate(form.houseNumber).isSuccess() &&
            validateApartmentNumber.validate(form.apartmentNumber).isSuccess() &&
            if (shouldValidatePostCode) {
                isPostCodeAndCityValid(form.postCode, form.city)
            } else {
                // With this branch, an empty City still yields true.
                true
            }
}
