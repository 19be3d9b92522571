package eu.welsalor.mobile.data.esizeme.di

import eu.welsalor.mobile.api.enp.esizeme.EsizeMeApi
import retrofit2.Retrofit

/**
 * Creates the eSizeMe API from Retrofit.
 */
object EsizeMeModule {

    /**
     * Each call creates a new service proxy from the given Retrofit, which supplies its base URL
     * and converters.
     */
    fun provideEsizeMeService(
        retrofit: Retrofit
    ): EsizeMeApi = retrofit.create(EsizeMeApi::class.java)
}
