/*
 * Looks up the cities for a post code, scoping the query by the market config's global name. The
 * config must be present, a null global name is sent as an empty string, and the repository's
 * Result is returned as is.
 */
package eu.welsalor.mobile.domain.usecase

import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.data.postcode.PostCodeLookupResult
import eu.welsalor.mobile.domain.data.postcode.PostCodeRepository
import eu.welsalor.mobile.domain.model.address.PostCode
import eu.welsalor.mobile.utils.result.Result

class PostCodeLookup(
    private val marketConfigStore: MarketConfigStore,
    private val postCodeRepository: PostCodeRepository,
) {
    suspend fun lookupPostCode(postCode: PostCode): Result<PostCodeLookupResult> {
        val config = marketConfigStore.requireConfig()
        return postCodeRepository.lookupCities(config.globalName.orEmpty(), postCode)
    }
}
