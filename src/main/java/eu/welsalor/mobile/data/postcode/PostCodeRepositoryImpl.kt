/*
 * Looks up the cities for a country and postcode through the postcode API and turns the answer
 * into a domain lookup result. The API's city list is mapped to City values, then wrapped as
 * Success or NotFound.
 */
package eu.welsalor.mobile.data.postcode

import eu.welsalor.mobile.api.enp.model.postcode.CityEntity
import eu.welsalor.mobile.api.enp.model.postcode.PostCodeFilterQuery
import eu.welsalor.mobile.api.enp.postcode.PostcodeApi
import eu.welsalor.mobile.domain.data.postcode.PostCodeLookupResult
import eu.welsalor.mobile.domain.data.postcode.PostCodeRepository
import eu.welsalor.mobile.domain.model.address.City
import eu.welsalor.mobile.domain.model.address.PostCode
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.map

/**
 * Requests postcode information using the [PostcodeApi].
 */
internal class PostCodeRepositoryImpl constructor(
    private val postCodeService: PostcodeApi,
) : PostCodeRepository {

    override suspend fun lookupCities(
        country: String,
        postcode: PostCode
    ): Result<PostCodeLookupResult> {
        return postCodeService.getCities(
            country = country,
            postCodeFilterQuery = PostCodeFilterQuery(postcode = postcode.code),
        )
            .map { it.toCities() }
            .map { it.toCityResult() }
    }

    private fun List<CityEntity>?.toCities(): List<City> {
        // A null city list from the API is treated like an empty one, so it ends as NotFound.
        if (this == null) return emptyList()
        // Entries without a name are dropped; e.g. names "A" and null give one City.
        return mapNotNull { it.name }.map { City(it) }
    }

    private fun List<City>.toCityResult(): PostCodeLookupResult {
        return if (isEmpty()) PostCodeLookupResult.NotFound else PostCodeLookupResult.Success(this)
    }
}
