/*
 * Suspend reads of the choosable transport methods and of the shipping cost as Money, each wrapped
 * in Result.
 */
package eu.welsalor.mobile.domain.data.transport

import eu.welsalor.mobile.domain.model.money.Money
import eu.welsalor.mobile.domain.model.order.transport.ChoosableTransportMethod
import eu.welsalor.mobile.utils.result.Result

interface TransportRepository {
    suspend fun getTransportMethods(): Result<List<ChoosableTransportMethod>>
    suspend fun getShippingCost(): Result<Money>
}
