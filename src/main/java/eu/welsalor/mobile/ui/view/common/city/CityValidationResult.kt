/*
 * Result handed to the city validation listener: a valid value carrying the entered city, or one
 * shared invalid value.
 */
package eu.welsalor.mobile.ui.view.common.city

import eu.welsalor.mobile.domain.model.address.City

sealed interface CityValidationResult {

    data class ValidCityState(val city: City): CityValidationResult {

        override fun toString(): String {
            return "Valid(city=$city)"
        }
    }

    object InvalidCityState: CityValidationResult
}
