/*
 * Deletes a saved transport address by its id and returns the repository's Result.
 */
package eu.welsalor.mobile.domain.usecase

import eu.welsalor.mobile.domain.data.transportaddress.TransportAddressRepository
import eu.welsalor.mobile.utils.result.Result

class DeleteTransportAddress(
    private val transportAddressRepository: TransportAddressRepository,
) {

    /**
     * The id is forwarded as is, and failures are reported in the Result.
     */
    suspend fun delete(addressId: Int): Result<Unit> = transportAddressRepository.deleteAddress(addressId)
}
