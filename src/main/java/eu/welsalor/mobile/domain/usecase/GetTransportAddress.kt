/*
 * Returns the account with its transport addresses straight from the transport address repository,
 * adding no logic; the repository's Result reaches the caller unchanged.
 */
package eu.welsalor.mobile.domain.usecase

import eu.welsalor.mobile.domain.data.transportaddress.TransportAddressRepository
import eu.welsalor.mobile.domain.model.account.AccountWithTransportAddresses
import eu.welsalor.mobile.utils.result.Result

class GetTransportAddress(private val transportAddressRepository: TransportAddressRepository) {
    suspend fun fetchAccount(): Result<AccountWithTransportAddresses> = transportAddressRepository.getAccount()
}
