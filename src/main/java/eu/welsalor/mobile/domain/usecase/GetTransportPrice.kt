/*
 * Returns the shipping cost from the transport repository as a Result, passing success or failure
 * through unchanged.
 */
package eu.welsalor.mobile.domain.usecase

import eu.welsalor.mobile.domain.data.transport.TransportRepository
import eu.welsalor.mobile.domain.model.money.Money
import eu.welsalor.mobile.utils.result.Result

public class GetTransportPrice(
    private val transportRepository: TransportRepository,
) {
    public suspend operator fun invoke(): Result<Money> = transportRepository.getShippingCost()
}
