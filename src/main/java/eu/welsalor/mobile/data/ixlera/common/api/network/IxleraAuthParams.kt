package eu.welsalor.mobile.data.ixlera.common.api.network

import eu.welsalor.mobile.data.ixlera.common.api.IxleraApiConfig
import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.data.ixlera.IxleraIdentity
import eu.welsalor.mobile.platform.api.DeviceInfo

/**
 * Supplies values for the authentication requests; getMarketCode returns null while no market
 * config is cached.
 */
class IxleraAuthParams(
    private val marketConfigStore: MarketConfigStore,
    private val device: DeviceInfo,
    private val ixleraConstants: IxleraApiConfig,
    private val ixleraRepository: IxleraIdentity,
) {
    fun getMarketCode(): String? {
        return marketConfigStore.cachedConfig?.ixleraKey
    }

    fun getApiKey(): String {
        return ixleraConstants.baseUrl
    }
    fun getDeviceId(): String {
        return device.getInstallationId()
    }

    fun getUuid(): String {
        return ixleraRepository.getUuid()
    }
}
