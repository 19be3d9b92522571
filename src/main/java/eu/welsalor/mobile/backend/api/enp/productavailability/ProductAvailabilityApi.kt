/*
 * Declares one Retrofit POST that sends a notification sign-up request as the JSON body.
 */
package eu.welsalor.mobile.backend.api.enp.productavailability

import eu.welsalor.mobile.api.enp.model.productavailability.ProductAvailabilityError
import eu.welsalor.mobile.api.enp.model.productavailability.ProductAvailabilityRequest
import eu.welsalor.mobile.backend.network.common.requestresults.RequestFailure
import eu.welsalor.mobile.backend.network.common.requestresults.RequestSuccess
import eu.welsalor.mobile.utils.either.Either
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Sign-up for an email when an unavailable product is back in stock.
 */
interface ProductAvailabilityApi {

    /**
     * The result has two sides: the first holds a success with no body (Unit), and the second
     * holds a failure typed with ProductAvailabilityError.
     */
    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @POST("product-availability/notifications")
    suspend fun createProductAvailabilityNotification(
        @Body request: ProductAvailabilityRequest
    ): Either<RequestSuccess<Unit>, RequestFailure<ProductAvailabilityError>>
}
