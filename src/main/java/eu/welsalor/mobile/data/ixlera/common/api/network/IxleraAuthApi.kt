/*
 * Declares the suspend HTTP calls for anonymous login and client token refresh, both returning an
 * AuthenticationResponse wrapped in Result.
 */
package eu.welsalor.mobile.data.ixlera.common.api.network

import eu.welsalor.mobile.utils.result.Result
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

internal interface IxleraAuthApi {
    @POST("sauth/v2/auth/login/client/anonymous")
    suspend fun authenticate(
        @Body authenticationRequest: AuthenticationRequest,
    ): Result<AuthenticationResponse>

    /**
     * The caller supplies the full Authorization header value itself.
     */
    @POST("sauth/v2/auth/refresh/client")
    suspend fun refreshToken(
        @Body request: RefreshTokenRequest,
        @Header("Authorization") bearerToken: String,
    ): Result<AuthenticationResponse>
}
