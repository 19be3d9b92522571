/*
 * Resolves a country and PostCode to cities, wrapped in Result, whose value is Success with cities
 * or NotFound.
 */
package eu.welsalor.mobile.domain.data.postcode

import eu.welsalor.mobile.domain.model.address.PostCode
import eu.welsalor.mobile.utils.result.Result

interface PostCodeRepository {

    suspend fun lookupCities(
        country: String,
        postcode: PostCode
    ): Result<PostCodeLookupResult>

}
