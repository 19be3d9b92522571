package eu.welsalor.mobile.appconfig.di

import eu.welsalor.mobile.data.legal.OneTrustConfig
import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.featureflags.environment.OneTrustEnvironment
import eu.welsalor.mobile.featureflags.market.LegalScreen
import io.mehow.laboratory.Laboratory

/**
 * The consent SDK's settings: the key from the market config, the domain from the OneTrust
 * environment switch, on while the LegalScreen flag is Enabled. Each read sees the current values.
 */
object LegalModule {
    fun provideLegalConfig(marketConfigStore: MarketConfigStore, laboratory: Laboratory): OneTrustConfig =
        object : OneTrustConfig {
            override val sdkKey: String
                get() = marketConfigStore.getCachedConfig()?.legalScreensSecretKey.orEmpty()
            override val domainId: String
                get() = laboratory.b().b(OneTrustEnvironment::class.java).name
            override val isEnabled: Boolean
                get() = laboratory.b().c(LegalScreen.Enabled)
        }
}
