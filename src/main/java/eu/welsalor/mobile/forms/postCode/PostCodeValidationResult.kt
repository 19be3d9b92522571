/*
 * Adds post code outcomes to ValidationResult: a list of cities, a length failure carrying the
 * required length, and a valid result.
 */
package eu.welsalor.mobile.forms.postCode

import eu.welsalor.mobile.domain.model.address.City
import eu.welsalor.mobile.forms.ValidationResult

sealed class PostCodeValidationResult : ValidationResult() {

    data class CitiesListResult(val cities: List<City>) : PostCodeValidationResult()

    data class IncorrectLength(val requiredLength: Int) : PostCodeValidationResult()

    object Valid : PostCodeValidationResult()
}
