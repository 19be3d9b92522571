/*
 * Declares the Retrofit endpoints for customer registration, login and logout, each a suspend call
 * on a path relative to the client's base URL. Registration returns an Either whose failure side
 * carries a typed RegisterUserError, while login and logout use the plain Result wrapper.
 */
package eu.welsalor.mobile.api.enp.authentication

import eu.welsalor.mobile.api.enp.model.authentication.LoginUserRequest
import eu.welsalor.mobile.api.enp.model.authentication.LoginUserResponse
import eu.welsalor.mobile.api.enp.model.customers.RegisterUserError
import eu.welsalor.mobile.api.enp.model.customers.RegisterUserRequest
import eu.welsalor.mobile.api.enp.model.customers.RegisterUserResponse
import eu.welsalor.mobile.backend.network.common.requestresults.RequestFailure
import eu.welsalor.mobile.backend.network.common.requestresults.RequestSuccess
import eu.welsalor.mobile.utils.either.Either
import eu.welsalor.mobile.utils.result.Result
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT

internal interface AuthenticationApiV1 {

    /**
     * The Accept header asks for the v1 vendor media type. RegistrationApiV2 calls the same path
     * and differs in this version and in its models.
     */
    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @PUT("customers/registration")
    suspend fun register(@Body registerUserRequest: RegisterUserRequest): Either<RequestSuccess<RegisterUserResponse>, RequestFailure<RegisterUserError>>

    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @POST("customers/login")
    suspend fun login(@Body loginUserRequest: LoginUserRequest): Result<LoginUserResponse>

    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @POST("customers/logout")
    suspend fun logout(): Result<Unit>
}
