/*
 * A postcode lookup either finds a list of cities or reports NotFound.
 */
package eu.welsalor.mobile.domain.data.postcode

import eu.welsalor.mobile.domain.model.address.City

sealed interface PostCodeLookupResult{
    data class Success(val cities: List<City>): PostCodeLookupResult
    object NotFound: PostCodeLookupResult
}
