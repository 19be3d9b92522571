package eu.welsalor.mobile.backend.api.enp.consents

import eu.welsalor.mobile.api.enp.model.carts.ConsentResponse
import eu.welsalor.mobile.api.enp.model.carts.ConsentsBody
import eu.welsalor.mobile.utils.result.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

/**
 * Consent texts the shop backend serves per place of use, and the cart's consent statuses.
 */
interface ConsentsApi {

    @GET("consents/esizeme")
    suspend fun getEsizeMeScannerConsents(): Result<List<ConsentResponse>?>

    @GET("consents/availability-notification")
    suspend fun getAvailabilityNotificationConsents(): Result<List<ConsentResponse>>

    @GET("carts/consents")
    suspend fun getCartConsents(): Result<List<ConsentResponse>>

    @GET("consents/registration")
    suspend fun getRegistrationConsents(): Result<List<ConsentResponse>>

    @PUT("carts/consents")
    suspend fun updateCartConsentStatuses(@Body body: ConsentsBody): Result<Unit>
}
