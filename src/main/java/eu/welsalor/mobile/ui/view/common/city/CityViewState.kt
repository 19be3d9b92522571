/*
 * States CityView.applyState puts the city field into: no city, one city that fills the field,
 * several candidates with an optional preselected one, or an error. The toString overrides give
 * short labels such as Single(selectedCity=...).
 */
package eu.welsalor.mobile.ui.view.common.city

import eu.welsalor.mobile.domain.model.address.City

sealed class CityViewState {
    object EmptyState: CityViewState() {
        override fun toString(): String = "Empty"
    }

    data class SingleCityState(val selectedCity: City): CityViewState() {

        override fun toString(): String {
            return "Single(selectedCity=$selectedCity)"
        }
    }

    data class MultipleCitiesState(
        val selectedCity: City?,
        val cities: List<City>
    ): CityViewState() {

        override fun toString(): String {
            return "Multiple(selectedCity=$selectedCity, cities=$cities)"
        }
    }

    object ErrorState: CityViewState() {

        override fun toString(): String = "Error"
    }
}
