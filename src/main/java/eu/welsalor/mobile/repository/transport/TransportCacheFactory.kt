/*
 * Builds empty TimedCache instances driven by the given system time provider: one holds a Money
 * value, the other a list of choosable transport methods.
 */
package eu.welsalor.mobile.repository.transport

import eu.welsalor.mobile.domain.model.money.Money
import eu.welsalor.mobile.domain.model.order.transport.ChoosableTransportMethod
import eu.welsalor.mobile.libraries.cache.TimedCache

object TransportCacheFactory {
    fun createMoneyCache(timeProvider: TimedCache.SystemTimeProvider): TimedCache<Money> = TimedCache(timeProvider)

    fun createTransportMethodsCache(timeProvider: TimedCache.SystemTimeProvider): TimedCache<List<ChoosableTransportMethod>> =
        TimedCache(timeProvider)
}
