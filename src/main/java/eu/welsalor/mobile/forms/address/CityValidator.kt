/*
 * Requires a city name of at least two characters; its content is not checked.
 */
package eu.welsalor.mobile.forms.address

import eu.welsalor.mobile.domain.model.address.City
import eu.welsalor.mobile.forms.ValidationResult

class CityValidator {
    fun validate(city: City): ValidationResult = when {
        // count() counts chars, so "Ab" passes, while "A" or an empty name gives TooShort.
        city.name.count() < 2 -> AddressValidationResult.TooShort
        else -> ValidationResult.Valid
    }
}
