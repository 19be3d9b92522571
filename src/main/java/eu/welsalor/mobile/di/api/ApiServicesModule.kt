/*
 * Builds HTTP service clients from a supplied Retrofit instance by handing each interface class to
 * Retrofit.create, which returns a proxy whose methods send the requests described by that
 * interface's annotations. The module keeps no state, so the base URL, HTTP client and converters
 * all come from the Retrofit passed in.
 */
package eu.welsalor.mobile.di.api

import eu.welsalor.mobile.api.enp.categories.CategoriesApi
import eu.welsalor.mobile.api.enp.orders.OrdersApi
import eu.welsalor.mobile.api.enp.productoffers.ProductOffersApi
import eu.welsalor.mobile.api.enp.search.SearchApi
import eu.welsalor.mobile.api.enp.transport.TransportApi
import eu.welsalor.mobile.backend.api.enp.sort.SortOptionsApi
import eu.welsalor.mobile.backend.api.enp.token.AuthTokenApi
import retrofit2.Retrofit

internal class ApiServicesModule {
    /**
     * Each call returns a new proxy, and nothing here caches it, so the caller decides whether
     * results are reused.
     */
    fun provideTokenApi(retrofit: Retrofit): AuthTokenApi {
        return retrofit.create(AuthTokenApi::class.java)
    }

    fun provideCategoriesApi(retrofit: Retrofit): CategoriesApi {
        return retrofit.create(CategoriesApi::class.java)
    }

    fun provideProductOffersApi(retrofit: Retrofit): ProductOffersApi {
        return retrofit.create(ProductOffersApi::class.java)
    }

    fun provideSearchApi(retrofit: Retrofit): SearchApi {
        return retrofit.create(SearchApi::class.java)
    }

    fun provideTransportApi(retrofit: Retrofit): TransportApi {
        return retrofit.create(TransportApi::class.java)
    }

    fun provideOrdersApi(retrofit: Retrofit): OrdersApi {
        return retrofit.create(OrdersApi::class.java)
    }

    fun provideSortApi(retrofit: Retrofit): SortOptionsApi {
        return retrofit.create(SortOptionsApi::class.java)
    }
}
