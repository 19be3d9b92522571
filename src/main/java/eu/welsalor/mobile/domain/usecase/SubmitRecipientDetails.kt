/*
 * Forwards a recipient address together with a phone prefix and number to
 * OrderRepository.setDeliveryAddress. The return type is inferred from that call, so it changes
 * whenever the repository's return type does.
 */
package eu.welsalor.mobile.domain.usecase

import eu.welsalor.mobile.domain.data.order.OrderRepository
import eu.welsalor.mobile.domain.model.address.Address
import eu.welsalor.mobile.domain.model.phone.PhoneNumber

class SubmitRecipientDetails(
    private val orderRepository: OrderRepository,
) {
    suspend operator fun
        invoke(address: Address.WithRecipent, phonePrefix: String, phoneNumber: PhoneNumber) =
        orderRepository.setDeliveryAddress(
            address = address,
            phonePrefix = phonePrefix,
            phoneNumber = phoneNumber,
        )
}
