/*
 * Builds the CustomersApi client by letting the given Retrofit instance generate its
 * implementation.
 */
package eu.welsalor.mobile.data.userprofile.di

import eu.welsalor.mobile.api.enp.customers.CustomersApi
import retrofit2.Retrofit

object CustomersApiModule {

    fun provideCustomersApi(retrofit: Retrofit): CustomersApi {
        return retrofit.create(CustomersApi::class.java)
    }
}
