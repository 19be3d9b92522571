/*
 * Reports whether a transport method id is in the cached config's deliveryTrackingCompanies; a
 * missing cached config or list gives false.
 */
package eu.welsalor.mobile.domain.usecase.marketconfig

import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore

class TransportMethodChecker(
    private val configStore: MarketConfigStore,
) {
    fun isTransportMethodSupported(transportMethodId: Int): Boolean =
        configStore.getCachedConfig()?.deliveryTrackingCompanies?.contains(transportMethodId)
            ?: false
}
