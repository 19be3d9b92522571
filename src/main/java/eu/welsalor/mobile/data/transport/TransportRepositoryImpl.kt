/*
 * Serves transport methods and the free-shipping threshold, each first from its own timed
 * in-memory cache and from the transport API on a miss. A successful response is mapped, checked
 * and cached. An empty method list or a missing threshold becomes a failure and is not cached. API
 * failures pass through unchanged, and exceptions thrown while mapping or checking are wrapped
 * into failed results.
 */
package eu.welsalor.mobile.data.transport

import eu.welsalor.mobile.api.enp.transport.TransportApi
import eu.welsalor.mobile.domain.data.transport.TransportRepository
import eu.welsalor.mobile.domain.model.money.Money
import eu.welsalor.mobile.domain.model.order.transport.ChoosableTransportMethod
import eu.welsalor.mobile.libraries.cache.TimedCache
import eu.welsalor.mobile.utils.repositories.mappers.TransportMethodMapper
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.getOrThrow
import eu.welsalor.mobile.utils.result.failure

class TransportRepositoryImpl(
    private val transportService: TransportApi,
    private val productTransportMethodsInMemoryCache: TimedCache<List<ChoosableTransportMethod>>,
    private val minAmountForFreeTransportInMemoryCache: TimedCache<Money>,
    private val transportMapper: TransportMethodMapper,
) : TransportRepository {

    override suspend fun getTransportMethods(): Result<List<ChoosableTransportMethod>> {
        val cached = productTransportMethodsInMemoryCache.getValue()
        // A null cache value means nothing usable is cached, so the API is called.
        if (cached != null) return Result(cached)

        val transportResult = transportService.getTransports()
        return when {
            transportResult.isSuccess -> try {
                Result(transportResult.getOrThrow().let {
                    val choosableMethods = transportMapper.mapToChoosableMethods(it)
                    // Throws IllegalStateException, caught below, so an empty list is returned as
                    // a failure and never cached.
                    check(!choosableMethods.isEmpty()) { "No transport methods" }
                    productTransportMethodsInMemoryCache.setValue(choosableMethods)
                    choosableMethods
                })
            } catch (e: Throwable) {
                Result(failure(e))
            }
            else -> Result(transportResult.value)
        }
    }

    override suspend fun getShippingCost(): Result<Money> {
        val cached = minAmountForFreeTransportInMemoryCache.getValue()
        if (cached != null) return Result(cached)

        val shippingResult = transportService.getFreeTransportPromoActions()
        return when {
            shippingResult.isSuccess -> try {
                Result(shippingResult.getOrThrow().let {
                    val transportMethods = transportMapper.getFreeTransportThreshold(it)
                    // Throws when the mapper finds no threshold, so the cache stays untouched and
                    // the catch returns a failure.
                    checkNotNull(transportMethods) { "No free transport option" }
                    minAmountForFreeTransportInMemoryCache.setValue(transportMethods)
                    transportMethods
                })
            } catch (e: Throwable) {
                Result(failure(e))
            }

            else -> Result(shippingResult.value)
        }
    }
}
