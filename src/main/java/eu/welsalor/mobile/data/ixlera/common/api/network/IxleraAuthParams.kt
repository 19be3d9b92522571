/*
 * Gathers, on every read, the values the auth requests need from the market config store, device
 * info, API config and identity store. Nothing is stored here, so each property access queries its
 * source again.
 */
package eu.welsalor.mobile.data.ixlera.common.api.network

import eu.welsalor.mobile.data.ixlera.common.api.IxleraApiConfig
import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.data.ixlera.IxleraIdentity
import eu.welsalor.mobile.platform.api.DeviceInfo

class IxleraAuthParams(
    private val marketConfigStore: MarketConfigStore,
    private val device: DeviceInfo,
    private val ixleraConstants: IxleraApiConfig,
    private val ixleraRepository: IxleraIdentity,
) {
    /**
     * Null when getCachedConfig returns null or when its ixleraKey is null.
     */
    val marketCode: String?
        get() = marketConfigStore.getCachedConfig()?.ixleraKey

    val apiKey: String
        get() = ixleraConstants.baseUrl
    val deviceId: String
        get() = device.installationId

    val uuid: String
        get() = ixleraRepository.uuid
}
