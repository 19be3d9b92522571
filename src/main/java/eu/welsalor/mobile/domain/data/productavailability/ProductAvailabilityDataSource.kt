/*
 * Signs an email up for an availability notice on a product with the given consent ids; Unit means
 * success, the other side carries a String.
 */
package eu.welsalor.mobile.domain.data.productavailability

import eu.welsalor.mobile.domain.model.products.ProductId
import eu.welsalor.mobile.utils.either.Either

interface ProductAvailabilityDataSource {
    /**
     * @return Returns [Unit] if operation succeeded.
     */
    suspend fun registerAvailabilityNotification(
        email: String, productId: ProductId, consentIds: List<Int>
    ): Either<Unit, String>
}
