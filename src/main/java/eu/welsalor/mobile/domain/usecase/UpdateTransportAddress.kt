/*
 * Updates a saved transport address by handing its id and form data to the repository.
 */
package eu.welsalor.mobile.domain.usecase

import eu.welsalor.mobile.domain.data.transportaddress.TransportAddressRepository
import eu.welsalor.mobile.domain.model.address.AddressId
import eu.welsalor.mobile.domain.model.transportaddress.TransportAddress
import eu.welsalor.mobile.forms.transportAddress.TransportAddressForm
import eu.welsalor.mobile.utils.either.Either

class UpdateTransportAddress(
    private val transportAddressRepository: TransportAddressRepository,
) {
    /**
     * Unwraps the id to its raw value; the repository's Either result is returned as is, with no
     * mapping.
     */
    suspend fun execute(params: Params): Either<Unit, TransportAddress> {
        return transportAddressRepository.updateAddress(params.addressId.value, params.transportAddressForm)
    }

    /**
     * Groups the inputs so execute takes a single argument.
     */
    data class Params(
        val addressId: AddressId,
        val transportAddressForm: TransportAddressForm,
    )
}
