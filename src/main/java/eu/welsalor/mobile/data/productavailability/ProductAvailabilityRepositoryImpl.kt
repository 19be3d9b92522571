/*
 * Registers an e-mail address to be notified about a product's availability, sending the product
 * id and the consent ids in one request. The API's Either answer is reshaped so that its left side
 * becomes success with Unit and its right side a failure carrying the error message.
 */
package eu.welsalor.mobile.data.productavailability

import eu.welsalor.mobile.api.enp.model.productavailability.ConsentFormEntity
import eu.welsalor.mobile.api.enp.model.productavailability.ProductAvailabilityRequest
import eu.welsalor.mobile.backend.api.enp.productavailability.ProductAvailabilityApi
import eu.welsalor.mobile.domain.data.productavailability.ProductAvailabilityDataSource
import eu.welsalor.mobile.domain.model.products.ProductId
import eu.welsalor.mobile.utils.either.Either
import eu.welsalor.mobile.utils.either.transform

/**
 * Requests product availability registration using the [ProductAvailabilityApi].
 */
internal class ProductAvailabilityRepositoryImpl constructor(
    private val productAvailabilityService: ProductAvailabilityApi,
) : ProductAvailabilityDataSource {

    /**
     * The product id is sent as the string form of its value; a missing error body or message
     * yields an empty failure string.
     */
    override suspend fun registerAvailabilityNotification(
        email: String,
        productId: ProductId,
        consentIds: List<Int>
    ): Either<Unit, String> = productAvailabilityService.createProductAvailabilityNotification(
        request = ProductAvailabilityRequest(
            email = email,
            productId = productId.value.toString(),
            consentForm = createConsentForm(ids = consentIds)
        )
    ).transform(
        left = { Either.Success(Unit) },
        right = { Either.Failure(it.errorBody?.message.orEmpty()) }
    )

    private fun createConsentForm(ids: List<Int>): ConsentFormEntity {
        return ConsentFormEntity(
            ids = ids
        )
    }
}
