/*
 * Suspend operations on transport addresses: create, update and delete, plus loading the account
 * together with its addresses.
 */
package eu.welsalor.mobile.domain.data.transportaddress

import eu.welsalor.mobile.domain.model.account.AccountWithTransportAddresses
import eu.welsalor.mobile.domain.model.address.AddressId
import eu.welsalor.mobile.domain.model.transportaddress.TransportAddress
import eu.welsalor.mobile.forms.transportAddress.TransportAddressForm
import eu.welsalor.mobile.utils.either.Either
import eu.welsalor.mobile.utils.result.Result

interface TransportAddressRepository {
    /**
     * Existing addresses are identified by a plain Int here, while createAddress reports an
     * AddressId; update and create return Either instead of Result.
     */
    suspend fun updateAddress(addressId: Int, form: TransportAddressForm): Either<Unit, TransportAddress>
    suspend fun deleteAddress(addressId: Int): Result<Unit>
    suspend fun getAccount(): Result<AccountWithTransportAddresses>
    suspend fun createAddress(form: TransportAddressForm): Either<AddressId, TransportAddress>
}
