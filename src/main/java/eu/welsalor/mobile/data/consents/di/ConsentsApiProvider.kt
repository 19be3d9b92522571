/*
 * Builds the consents API implementation from an already configured Retrofit instance.
 */
package eu.welsalor.mobile.data.consents.di

import eu.welsalor.mobile.backend.api.enp.consents.ConsentsApi
import retrofit2.Retrofit

internal object ConsentsApiProvider {

    fun createConsentsApi(retrofit: Retrofit): ConsentsApi = retrofit.create(ConsentsApi::class.java)
}
