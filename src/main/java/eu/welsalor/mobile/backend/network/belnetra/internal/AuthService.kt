/*
 * Retrofit contract for the form-encoded POST that BelneTraAuthInterceptor uses to exchange client
 * credentials for a bearer token.
 */
package eu.welsalor.mobile.backend.network.belnetra.internal

import eu.welsalor.mobile.utils.result.Result
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AuthService {

    /**
     * Callers pass only the two credentials; grant_type and scope fall back to their defaults.
     */
    @FormUrlEncoded
    @POST("/v3/oauth/tokens")
    suspend fun authorize(
        @Field("client_id")
        clientId: String,
        @Field("client_secret")
        clientSecret: String,
        @Field("grant_type")
        grantType: String = "client_credentials",
        @Field("scope")
        scope: String = "p3c"
    ): Result<AuthenticationResponse>
}
