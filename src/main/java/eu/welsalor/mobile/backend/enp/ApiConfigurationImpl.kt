/*
 * Answers every ApiConfiguration query by reading the injected stores and the variant
 * configuration each time it is asked, so this class caches nothing itself. The token retriever
 * and the market config store are dagger Lazy wrappers, created on first use. Base URL and headers
 * come from the variant configuration, with the optional Laboratory passed along when the
 * environment is chosen.
 */
package eu.welsalor.mobile.backend.enp

import dagger.Lazy
import eu.welsalor.mobile.domain.data.authentication.SessionStore
import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.libraries.variantconfig.VariantConfig
import eu.welsalor.mobile.libraries.variantconfig.forEnvironment
import eu.welsalor.mobile.service.enp.authorization.TokenRetriever
import io.mehow.laboratory.Laboratory

class ApiConfigurationImpl @JvmOverloads constructor(
    private val tokenRetriever: Lazy<TokenRetriever>,
    private val loginStore: SessionStore,
    private val configStoreLazy: Lazy<MarketConfigStore>,
    private val variantConfig: VariantConfig,
    private val laboratory: Laboratory? = null,
) : ApiConfiguration {

    private val marketConfigStore: MarketConfigStore
        get() = configStoreLazy.get()

    override val sessionToken: String
        get() = loginStore.getAccessToken()

    override val baseUrl: String
        get() = variantConfig.forEnvironment(laboratory).apiBaseUrl

    override val websiteId: Int
        get() {
            // Falls back to website id 104 when no market config is available.
            return marketConfigStore.getCachedConfig()?.websiteId ?: 104
        }

    /**
     * Suspends on the lazily created retriever and never reads the session store, unlike
     * sessionToken.
     */
    override suspend fun fetchAccessToken(): String {
        return tokenRetriever.get().getToken()
    }

    override val defaultHeaders: Iterable<Pair<String, String>>
        get() =  variantConfig.headers
}
