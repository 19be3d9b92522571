package eu.welsalor.mobile.backend.api.enp.consents

import eu.welsalor.mobile.api.enp.model.carts.ConsentResponse
import eu.welsalor.mobile.api.enp.model.carts.ConsentsBody
import eu.welsalor.mobile.utils.result.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT

/**
 * The consent lists of the shop backend, one endpoint per place the app asks for consents.
 */
interface ConsentsApi {

    /**
     * The body may be empty, so the list is nullable.
     */
    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @GET("consents/esizeme-scanner")
    suspend fun getEsizeMeScannerConsents(): Result<List<ConsentResponse>?>

    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @GET("consents/availability-notification")
    suspend fun getAvailabilityNotificationConsents(): Result<List<ConsentResponse>>

    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @GET("consents/cart")
    suspend fun getCartConsents(): Result<List<ConsentResponse>>

    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @GET("consents/registration")
    suspend fun getRegistrationConsents(): Result<List<ConsentResponse>>

    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @PUT("consents/cart")
    suspend fun updateCartConsentStatuses(
        @Body consentsBody: ConsentsBody
    ): Result<Unit>
}
