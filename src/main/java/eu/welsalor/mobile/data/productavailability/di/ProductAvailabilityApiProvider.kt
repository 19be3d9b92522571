/*
 * Builds the ProductAvailabilityApi client by asking the given Retrofit to generate an
 * implementation, so that Retrofit's base URL, converters and HTTP client apply.
 */
package eu.welsalor.mobile.data.productavailability.di

import eu.welsalor.mobile.backend.api.enp.productavailability.ProductAvailabilityApi
import retrofit2.Retrofit

/**
 * Provides [ProductAvailabilityApi] implementation
 */
object ProductAvailabilityApiProvider {

    fun provideProductAvailabilityApi(
        retrofit: Retrofit
    ): ProductAvailabilityApi {
        return retrofit.create(ProductAvailabilityApi::class.java)
    }
}
