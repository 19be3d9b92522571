/*
 * Registers a request to be told when a product becomes available. It passes the email, product id
 * and consent ids unchanged to the availability data source and returns that source's Either
 * result.
 */
package eu.welsalor.mobile.domain.usecase.productavailability

import eu.welsalor.mobile.domain.data.productavailability.ProductAvailabilityDataSource
import eu.welsalor.mobile.domain.model.products.ProductId
import eu.welsalor.mobile.utils.either.Either

class ProductAvailabilityUseCase(
    private val productAvailabilityRepository: ProductAvailabilityDataSource
) {
    suspend operator fun invoke(
        email: String,
        productId: ProductId,
        consentIds: List<Int>
    ): Either<Unit, String> = productAvailabilityRepository.registerAvailabilityNotification(
        email = email,
        productId = productId,
        consentIds = consentIds
    )
}
