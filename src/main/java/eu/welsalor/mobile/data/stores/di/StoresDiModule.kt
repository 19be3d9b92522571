/*
 * Builds the StoresApi implementation from whatever Retrofit instance it is given.
 */
package eu.welsalor.mobile.data.stores.di

import eu.welsalor.mobile.api.enp.stores.StoresApi
import retrofit2.Retrofit

internal interface StoresDiModule {

    companion object StoresApiProvider {
        fun provideStoresApi(
            retrofit: Retrofit,
        ): StoresApi = retrofit.create(StoresApi::class.java)
    }
}
