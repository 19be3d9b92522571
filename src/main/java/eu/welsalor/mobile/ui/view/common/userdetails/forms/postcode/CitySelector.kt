/*
 * Suspends until a City is returned, given a default and the choices.
 */
package eu.welsalor.mobile.ui.view.common.userdetails.forms.postcode

import eu.welsalor.mobile.domain.model.address.City

interface CitySelector {
    suspend fun selectCity(defaultCity: City, cities: List<City>): City
}
