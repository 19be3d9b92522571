package eu.welsalor.mobile.backend.api.enp.token

import eu.welsalor.mobile.api.enp.model.authentication.AuthorizationBody
import eu.welsalor.mobile.api.enp.model.authentication.LoginUserResponse
import eu.welsalor.mobile.api.enp.model.authentication.SessionRefreshBody
import eu.welsalor.mobile.utils.result.Result
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Shop backend tokens: a client token for a new session, or a refreshed user session; the body's
 * grant type tells the two apart.
 */
interface AuthTokenApi {

    @POST("oauth/token")
    suspend fun authenticate(@Body body: AuthorizationBody): Result<LoginUserResponse>

    @POST("oauth/token")
    suspend fun refreshSession(@Body body: SessionRefreshBody): Result<LoginUserResponse>
}
