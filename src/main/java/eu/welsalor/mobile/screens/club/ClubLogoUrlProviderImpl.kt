/*
 * Exposes the club logo URL from the market configuration store as a flow of strings, skipping
 * configurations that carry no logo URL.
 */
package eu.welsalor.mobile.screens.club

import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.view.joinclub.logo.ClubLogoUrlProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

class ClubLogoUrlProviderImpl(
    private val marketConfigStore: MarketConfigStore,
) : ClubLogoUrlProvider {

    /**
     * Null URLs are dropped, not emitted, so collectors only receive present values and may see
     * nothing until one appears.
     */
    override fun observeUrl(): Flow<String> = marketConfigStore
        .extractAsFlow { config -> config.clubLogoUrl?.rawUrl }
        .filterNotNull()
}
