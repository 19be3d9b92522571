/*
 * Declares the v2 registration call: the same PUT customers/registration path as
 * AuthenticationApiV1.register, but the Accept header requests version v2, the request and error
 * models come from the authenticationv2 package, and a success carries no body (Unit).
 */
package eu.welsalor.mobile.api.enp.authentication

import eu.welsalor.mobile.api.enp.model.authenticationv2.RegisterUserError
import eu.welsalor.mobile.api.enp.model.authenticationv2.RegisterUserRequest
import eu.welsalor.mobile.backend.network.common.requestresults.RequestFailure
import eu.welsalor.mobile.backend.network.common.requestresults.RequestSuccess
import eu.welsalor.mobile.utils.either.Either
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.PUT

internal interface RegistrationApiV2 {
    @Headers("Accept: application/vnd.enp.api+json;version=v2")
    @PUT("customers/registration")
    suspend fun register(
        @Body request: RegisterUserRequest,
    ): Either<RequestSuccess<Unit>, RequestFailure<RegisterUserError>>
}
