/*
 * Builds the RegistrationApiV2 client from the given Retrofit, which generates the implementation
 * and supplies its configuration.
 */
package eu.welsalor.mobile.data.registration.di

import eu.welsalor.mobile.api.enp.authentication.RegistrationApiV2
import retrofit2.Retrofit

/**
 * Provides [RegistrationApiV2] implementation
 *
 */
internal object RegistrationApiProvider {

    fun provideAuthenticationService(
        retrofit: Retrofit
    ): RegistrationApiV2 {
        return retrofit.create(RegistrationApiV2::class.java)
    }
}
