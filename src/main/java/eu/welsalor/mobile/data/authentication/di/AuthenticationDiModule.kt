/*
 * Builds the authentication API client by having the supplied Retrofit instance generate an
 * implementation of AuthenticationApiV1, so the base URL, converters and client all come from the
 * caller's Retrofit setup.
 */
package eu.welsalor.mobile.data.authentication.di

import eu.welsalor.mobile.api.enp.authentication.AuthenticationApiV1
import retrofit2.Retrofit

internal interface AuthenticationDiModule {

    public companion object {
        public fun createAuthenticationApi(
            retrofit: Retrofit,
        ): AuthenticationApiV1 = retrofit.create(
            AuthenticationApiV1::class.java,
        )
    }
}
