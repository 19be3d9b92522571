/*
 * Supplies Google Pay merchant and gateway identifiers, picking sandbox or production constants by
 * the environment read from the laboratory. The merchant ID prefers a point-of-sale ID from the
 * cached market config when that config marks it Available, and otherwise falls back to the
 * environment's constant. The gateway ID always comes from the environment's constant.
 */
package eu.welsalor.mobile.service.payu

import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.model.marketconfig.GooglePayPosIdAvailability
import eu.welsalor.mobile.featureflags.environment.GooglePayEnvironment
import eu.welsalor.mobile.payment.GooglePayConfiguration
import io.mehow.laboratory.Laboratory

/**
 * Resolves Google Pay merchant details based on the configured environment and market config.
 *
 * merchantId: market config availability → hardcoded fallback per environment.
 * gatewayId: hardcoded per environment.
 */
class GooglePayMerchantConfig(
    private val laboratory: Laboratory,
    private val marketConfigStore: MarketConfigStore,
) : GooglePayConfiguration {

    /**
     * Read again on each access, so every call to getMerchantId or getGatewayId uses the current
     * environment rather than one fixed at construction.
     */
    private val environment: GooglePayEnvironment
        get() = laboratory.b().b(GooglePayEnvironment::class.java)

    override fun getMerchantId(): String {
        val defaultMerchantId = when (environment) {
            GooglePayEnvironment.Sandbox -> SANDBOX_MERCHANT_ID
            GooglePayEnvironment.Production -> PRODUCTION_MERCHANT_ID
        }
        val marketConfig = marketConfigStore.getCachedConfig()
        // A null cached config, or any availability other than Available, gives null here and
        // falls through to the default.
        val marketConfigId = (marketConfig?.googlePayPosIdAvailability as? GooglePayPosIdAvailability.Available)?.posId
        return marketConfigId ?: defaultMerchantId
    }

    override fun getGatewayId(): String = when (environment) {
        GooglePayEnvironment.Sandbox -> SANDBOX_GATEWAY_ID
        GooglePayEnvironment.Production -> PRODUCTION_GATEWAY_ID
    }

    private companion object {
        const val SANDBOX_MERCHANT_ID = "12345678901234567890"
        const val PRODUCTION_MERCHANT_ID = "YOUR_PRODUCTION_MERCHANT_ID"
        const val SANDBOX_GATEWAY_ID = "Example Merchant"
        const val PRODUCTION_GATEWAY_ID = "merchant.example"
    }
}
