/*
 * Implements the transport address repository over CustomersApi, with CustomerAddressMapper
 * turning forms into requests. Create and update reduce a failure to a TransportAddress error
 * value: a field-level CustomAddress when the error body names a street or last-name problem, and
 * GeneralAddress otherwise. Create also parses the returned body and keeps only the new id. Delete
 * and account fetch hand back the API Result, and the fetch passes the address list through the
 * mapper's account parser.
 */
package eu.welsalor.mobile.data.transportaddress

import eu.welsalor.mobile.api.enp.customers.CustomersApi
import eu.welsalor.mobile.api.enp.model.customers.PrivatePersonTransportAddressErrorEntity
import eu.welsalor.mobile.backend.network.common.requestresults.RequestFailure
import eu.welsalor.mobile.domain.data.transportaddress.TransportAddressRepository
import eu.welsalor.mobile.domain.model.account.AccountWithTransportAddresses
import eu.welsalor.mobile.domain.model.address.AddressId
import eu.welsalor.mobile.domain.model.address.SavedTransportAddress
import eu.welsalor.mobile.domain.model.transportaddress.TransportAddress
import eu.welsalor.mobile.forms.transportAddress.TransportAddressForm
import eu.welsalor.mobile.utils.either.Either
import eu.welsalor.mobile.utils.repositories.mappers.CustomerAddressMapper
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.mapCatching

class TransportAddressRepositoryImpl(
    private val customersService: CustomersApi,
    private val customerAddressMapper: CustomerAddressMapper,
) : TransportAddressRepository {

    override suspend fun createAddress(
        form: TransportAddressForm,
    ): Either<AddressId, TransportAddress> {
        val request = customerAddressMapper.toPrivatePersonTransportRequest(form)
        // Any throwable from parsing the success body, including ApiParseException, is caught. So
        // a server success with an incomplete address still reaches the caller as a failure that
        // ends up as GeneralAddress.
        val savedAddress: Either<SavedTransportAddress, RequestFailure<PrivatePersonTransportAddressErrorEntity>> =
            when (val response = customersService.addTransportAddress(request)) {
                is Either.Success -> try {
                    Either.Success(response.value.body.toSavedTransportAddress())
                } catch (e: Throwable) {
                    // An unparsable response is reported as a failure without an error body
                    Either.Failure(RequestFailure())
                }
                is Either.Failure -> Either.Failure(response.value)
            }
        // Only the id of the parsed address leaves this method; the other parsed fields serve
        // solely to validate the response.
        return when (savedAddress) {
            is Either.Success -> Either.Success(savedAddress.value.id)
            is Either.Failure -> Either.Failure(savedAddress.value.errorBody.toDomainError())
        }
    }

    override suspend fun deleteAddress(addressId: Int): Result<Unit> {
        return customersService.deleteTransportAddress(addressId)
    }

    override suspend fun getAccount(): Result<AccountWithTransportAddresses> {
        return customersService.getCustomerAddresses().mapCatching { list ->
            customerAddressMapper.parseAccountAddresses(list)
        }
    }

    override suspend fun updateAddress(
        addressId: Int,
        form: TransportAddressForm
    ): Either<Unit, TransportAddress> {
        val request = customerAddressMapper.toPrivatePersonTransportRequest(form)
        // Unlike create, the update response body is not parsed, so a success is reported without
        // any check of its content.
        return when (val response = customersService.updateTransportAddress(addressId, request)) {
            is Either.Success -> Either.Success(Unit)
            is Either.Failure -> Either.Failure(response.value.errorBody.toDomainError())
        }
    }

    /**
     * Maps an optional error body to a domain error. Null gives GeneralAddress, and so does a body
     * with both messages null. A body with only a street message gives
     * CustomAddress(streetNameError = that message, lastNameError = null). Other fields of the
     * body are not consulted.
     */
    private fun PrivatePersonTransportAddressErrorEntity?.toDomainError() = when {
            this == null -> TransportAddress.GeneralAddress
            streetNameErrorMessage == null && lastNameErrorMessage == null ->
                TransportAddress.GeneralAddress
            else -> TransportAddress.CustomAddress(
                streetNameError = streetNameErrorMessage,
                lastNameError = lastNameErrorMessage,
            )
        }
}
