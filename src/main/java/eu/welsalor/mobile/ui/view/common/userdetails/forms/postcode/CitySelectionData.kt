/*
 * Holds a default city and the list of cities a user may choose from.
 */
package eu.welsalor.mobile.ui.view.common.userdetails.forms.postcode

import eu.welsalor.mobile.domain.model.address.City

data class CitySelectionData(
    val defaultCity: City,
    val cities: List<City>,
)
