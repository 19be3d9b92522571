/*
 * Creates a transport address from the filled-in form by delegating to the repository. It returns
 * the repository's Either, with an AddressId on one side and a TransportAddress on the other,
 * exactly as produced.
 */
package eu.welsalor.mobile.domain.usecase

import eu.welsalor.mobile.domain.data.transportaddress.TransportAddressRepository
import eu.welsalor.mobile.domain.model.address.AddressId
import eu.welsalor.mobile.domain.model.transportaddress.TransportAddress
import eu.welsalor.mobile.forms.transportAddress.TransportAddressForm
import eu.welsalor.mobile.utils.either.Either

public class SaveTransportAddress(
    private val transportAddressRepository: TransportAddressRepository,
) {
    public suspend operator fun invoke(form: TransportAddressForm): Either<AddressId, TransportAddress> {
        return transportAddressRepository.createAddress(form)
    }
}
